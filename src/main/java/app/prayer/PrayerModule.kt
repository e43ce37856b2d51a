package app.prayer

import app.prayer.details.PrayerEditViewModel
import app.prayer.subjects.AddPrayerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object PrayerModule {
    @JvmField
    val module: Module = module {
        viewModel { PrayerEditViewModel(get(), get()) }
        viewModel { AddPrayerViewModel(androidContext(), get()) }
    }
}
