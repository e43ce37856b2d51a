package ralleno.af.countries

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import countries.CountriesResId
import countries.CountryNameComparator
import ralleno.af.countries.data.SimpleCountry
import java.util.Locale

/**
 * Reads the bundled country list (raw/countries: a JSON array of {code, name} with English names).
 */
class CountriesUtil(private val context: Context) {

    /**
     * The countries with their names in the language of langCode (the English name where the
     * platform has none), sorted by name.
     */
    fun getCountriesNames(langCode: String): List<SimpleCountry> {
        val json = context.resources.openRawResource(CountriesResId.countries).bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<SimpleCountry>>() {}.type
        val locale = Locale.forLanguageTag(langCode)
        return Gson().fromJson<List<SimpleCountry>>(json, type).map {
            val name = Locale("", it.code).getDisplayCountry(locale)
            SimpleCountry(it.code, if (name.isBlank() || name == it.code) it.name else name)
        }.sortedWith(CountryNameComparator())
    }
}
