/*
 * Serves translated strings from a single shared instance. On first run it seeds the stored
 * languages from the default JSON and records the default and current language codes and a
 * last-modified stamp in SharedPreferences. The t overloads look a key up in currentLang, then in
 * the stored default language, and otherwise return the key itself, substituting {name}
 * placeholders from FormatArgs. Plural lookups choose a form with ICU PluralRules. After setup, a
 * ModificationDateCheckTask is started on the IO dispatcher with this instance, and
 * setCurrentLanguage changes the stored code and currentLang together.
 */
package ralleno.localization.i18n

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.Keep
import app.translation.Language
import app.translation.Message
import app.translation.Plurals
import android.icu.text.PluralRules
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.CycleStatItem
import sync.DeviceLangAddedCallback
import sync.FormatArgs
import sync.MainRepository
import sync.ModificationDateCheckTask

@SuppressLint("DefaultLocale")
@Keep
class I18n private constructor(context: Context, urlBase: String, path: String, defaultJson: String) {

    @Keep
    companion object {

        const val DEFAULT_LANG_CODE: String = "default_lang_code"

        const val CURRENT_LANG_CODE: String = "current_lang_code"

        const val LAST_MODIFIED: String = "last_modified"

        const val ON_ERROR_DEFAULT_LANG_CODE: String = "en"

        // Stored translations with this value are shown as an empty string
        const val EMPTY_KEYWORD: String = "[[EMPTY]]"

        @Volatile
        private var INSTANCE: I18n? = null

        /**
         * Double-checked locking: once an instance exists, later calls ignore their arguments and
         * return it.
         */
        fun getInstance(context: Context, urlBase: String, path: String, defaultJson: String): I18n = INSTANCE
            ?: synchronized(this) {
            INSTANCE ?: buildInstance(context, urlBase, path, defaultJson).also { INSTANCE = it }
        }

        private fun buildInstance(context: Context, urlBase: String, path: String, defaultJson: String): I18n =
            I18n(context, urlBase, path, defaultJson)
    }

    @JvmField
    public var deviceLangAddedCallback: DeviceLangAddedCallback? = null

    @JvmField
    val repo: CycleStatItem = CycleStatItem(context)
    @JvmField
    val prefs: SharedPreferences = app.repository.dao.sharedPrefs(context)
    @JvmField
    val loader: MainRepository = MainRepository(urlBase, path)

    @JvmField
    var currentLang: Language

    init {
        // Runs only when nothing is stored yet. It seeds from defaultJson, stamps the time, and
        // writes the chosen code as both the default and the current language.
        if (repo.isEmpty()) {
            repo.save(loader.parseFromDefJson(defaultJson))

            updateLastModified(
                    getCurrentTimeAsString()
            )

            val defaultCode = getDefaultLangCode()
            prefs.edit()
                    .putString(DEFAULT_LANG_CODE, defaultCode)
                    .putString(CURRENT_LANG_CODE, defaultCode)
                    .apply()
        }

        // currentLang is assigned before the background task is launched, so the task receives a
        // fully set-up instance.
        currentLang = repo.getByCode(prefs.getString(CURRENT_LANG_CODE, null))

        CoroutineScope(Dispatchers.IO).launch { ModificationDateCheckTask(this@I18n, context).run() }
    }

    /**
     * The device language is compared against the lowercased stored codes. For example, device
     * "fr" with codes "EN" and "FR" returns "fr" as the device reports it. Otherwise the first
     * language flagged default is used, and indexing throws if none is flagged.
     */
    private fun getDefaultLangCode(): String {
        val deviceLang = Locale.getDefault().language
        val langList = repo.getAll()
        val codeList = mutableListOf<String>()
        langList.forEach { codeList.add(it.code.lowercase()) }
        return when {
            codeList.contains(deviceLang) -> deviceLang
            else -> langList.filter { it.default }[0].code
        }
    }

    /**
     * single throws when the key is missing or duplicated, and callers catch that. With English
     * rules, arg 1 selects "one". A null form falls back to other, then to the key, and a message
     * without plurals returns the key.
     */
    private fun getPlural(language: Language, key: String, arg: Int): String {
        val messages = language.messages
        val message: Message = messages.single { it.key == key }
        val plurals: Plurals? = message.plurals
        plurals?.run {
            val rules = PluralRules.createRules(language.pluralRules)
            val rule: String? = rules.select(arg.toDouble())
            val result = when (rule) {
                "few" -> plurals.few
                "many" -> plurals.many
                "one" -> plurals.one
                "two" -> plurals.two
                "zero" -> plurals.zero
                else -> plurals.other
            }

            return result ?: plurals.other ?: key
        }
        return key
    }

    /**
     * Each argument replaces only the first occurrence of its {name}, and later arguments see text
     * already changed by earlier ones. For example, "Hi {u}, {u}" with u=Ann becomes "Hi Ann,
     * {u}". Names not found are skipped.
     */
    private fun getValueWithPlaceholder(text: String, variables: Array<out FormatArgs>): String {
        var text: String = text
        for (r: FormatArgs in variables) {
            val name: String = "{${r.name}}"
            val value = r.value

            val indexName: Int = text.indexOf(name)
            if (indexName < 0) {
                continue;
            }

            text = text.replaceRange(indexName, indexName + name.length, value)
        }

        return text
    }

    /**
     * True only when the device language is absent from the old list and present in the new one.
     * For example, old [en] and new [en, de] with device "de" gives true.
     */
    fun isDeviceLangAddedOnUpdate(oldLangs: List<Language>, newLangs: List<Language>): Boolean {
        val oldCodes: List<String> = oldLangs.map { l -> l.code.lowercase() }
        val oldHas: Boolean = oldCodes.contains(Locale.getDefault().language)
        val newCodes: List<String> = newLangs.map { l -> l.code.lowercase() }
        val newHas: Boolean = newCodes.contains(Locale.getDefault().language)

        return !oldHas && newHas
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as not connected.
        return activeNetworkInfo?.isConnected == true
    }

    fun setDeviceLangAddedCallback(callback: DeviceLangAddedCallback) {

    }

    fun t(key: String): String {
        return getValue(key)
    }

    fun t(key: String, vararg variables: FormatArgs): String {
        val str: String = getValue(key)
        return getValueWithPlaceholder(str, variables)
    }

    /**
     * The fallback uses the stored default code, or "en" if none is stored. If both attempts
     * throw, the raw key is returned without substitution. Unlike getValue, this path does not
     * turn EMPTY_KEYWORD into an empty string.
     */
    fun t(key: String, variables: Array<FormatArgs>, count: Int): String {
        var str: String = key
        try {
            str = getValueWithPlaceholder(getPlural(currentLang, key, count), variables)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                str = getValueWithPlaceholder(
                        getPlural(
                                repo.getByCode(
                                        prefs.getString(
                                                DEFAULT_LANG_CODE,
                                                ON_ERROR_DEFAULT_LANG_CODE
                                        )
                                ), key, count
                        ), variables
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return str
    }

    /**
     * Formats the current time in GMT with HTTP-style fields, but day and month names follow the
     * device locale.
     */
    private fun getCurrentTimeAsString(): String {
        val format: DateFormat =
                SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        val instance: Calendar = Calendar.getInstance()
        return format.format(instance.time)
    }

    fun getLastModified(): String? {
        // Returns "init-value" when no stamp has been stored.
        return prefs.getString(LAST_MODIFIED, "init-value")
    }

    /**
     * The result stays the key when lookup fails in both languages, and a null message value also
     * keeps the previous result.
     */
    private fun getValue(key: String): String {
        var value: String = key

        try {
            value = currentLang.messages
                .single {
                    it.key == key
                }
                .value ?: value
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                value = repo.getByCode(
                        prefs.getString(
                                DEFAULT_LANG_CODE,
                                ON_ERROR_DEFAULT_LANG_CODE
                        )
                )
                    .messages
                    .single {
                        it.key == key
                    }
                    .value ?: value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Applied after either lookup, so a stored EMPTY_KEYWORD in the current or the default
        // language yields "".
        value = if (value == EMPTY_KEYWORD) "" else value

        return value
    }

    fun updateLastModified(value: String) {
        prefs.edit()
                .putString(LAST_MODIFIED, value)
                .apply()
    }

    /**
     * Read from the repository on every access, not cached.
     */
    val allLanguages: List<Language> get() {
        return repo.getAll()
    }

    val currentLangCode: String get() {
        return prefs.getString(CURRENT_LANG_CODE, ON_ERROR_DEFAULT_LANG_CODE)
                ?: ON_ERROR_DEFAULT_LANG_CODE
    }

    /**
     * The code match is exact and case-sensitive. An unknown code throws before anything is
     * written, leaving the prefs and currentLang unchanged.
     */
    public fun setCurrentLanguage(languageCode: String) {
        val lang = repo.getAll().firstOrNull { it.code == languageCode }
                ?: throw  RuntimeException("Trying to set not existing language code: $languageCode.")

        prefs.edit()
                .putString(CURRENT_LANG_CODE, languageCode)
                .apply()

        currentLang = lang
    }
}
