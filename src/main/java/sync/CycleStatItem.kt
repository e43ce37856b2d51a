package sync

import android.content.Context
import app.translation.Language
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/** The device's store of translation languages: one Gson JSON file in the app's files folder. */
class CycleStatItem(context: Context) {

    private val file = File(context.filesDir, "translations.json")
    private var languages: List<Language>? = null

    @Synchronized
    fun getAll(): List<Language> = languages ?: (if (file.exists()) {
        Gson().fromJson<List<Language>>(file.readText(), object : TypeToken<List<Language>>() {}.type)
    } else emptyList()).also { languages = it }

    fun isEmpty(): Boolean = getAll().isEmpty()

    @Synchronized
    fun save(languages: List<Language>) {
        file.writeText(Gson().toJson(languages))
        this.languages = languages
    }

    /** Throws NoSuchElementException for a code the store does not hold. */
    fun getByCode(code: String?): Language = getAll().first { it.code == code }
}
