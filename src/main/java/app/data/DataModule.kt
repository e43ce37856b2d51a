package app.data

import org.koin.core.module.Module
import org.koin.dsl.module

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object DataModule {
    @JvmField
    val module: Module = module {
    }
}
