package app.repository

import org.koin.core.module.Module
import app.disciple.repository.DiModuleHolder

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object RepositoryModule {
    @JvmField
    val module: Module = DiModuleHolder.appModule
}
