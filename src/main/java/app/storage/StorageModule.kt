package app.storage

import org.koin.core.module.Module
import app.flow.DataStoreModule

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object StorageModule {
    @JvmField
    val module: Module = DataStoreModule.userPreferencesModule
}
