package app.config

import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ralleno.cear.my10.components.main.MainFragment
import session.viewmodel.RepositoryViewModel

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object ConfigModule {
    @JvmField
    val module: Module = module {
        // The start screen.
        fragment { MainFragment(get()) }
        viewModel { RepositoryViewModel(get()) }
    }
}
