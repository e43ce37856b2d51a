package app.common

import org.adventist.cear.my10.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ralleno.localization.i18n.I18n

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object CommonModule {
    @JvmField
    val module: Module = module {
        // Translations: the bundled default file seeds the store; the translation server's address is a
        // setting (system property translation.base.url, else the string translation_base_url).
        single {
            val context = androidContext()
            I18n.getInstance(
                context,
                System.getProperty("translation.base.url") ?: context.getString(R.string.translation_base_url),
                context.getString(R.string.translation_path),
                context.resources.openRawResource(R.raw.default_translations).bufferedReader().use { it.readText() },
            )
        }
    }
}
