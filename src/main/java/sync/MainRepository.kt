package sync

import app.translation.Language
import app.translation.TranslationApiResponse
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException

/**
 * Reads translation files: the bundled default one, and the one the translation server keeps at
 * urlBase + path (its Last-Modified header tells when it changed).
 */
class MainRepository(private val urlBase: String, private val path: String) {

    private val client = OkHttpClient()

    fun parseFromDefJson(json: String): List<Language> =
        Gson().fromJson(json, TranslationApiResponse::class.java).languages

    /** Hands the server file's Last-Modified date to the callback; nothing when the server can't be reached. */
    fun getLastModificationDateFromServer(callback: ModificationDateCallback) {
        val date = try {
            client.newCall(Request.Builder().url(urlBase + path).head().build()).execute()
                .use { if (it.isSuccessful) it.header("Last-Modified") else null }
        } catch (e: IOException) {
            Timber.w(e, "Translation server not reached")
            null
        }
        if (date != null) callback.onLastModified(date)
    }

    /** The server's translation file, or null when it can't be had. */
    fun getLanguagesFromServer(): List<Language>? = try {
        client.newCall(Request.Builder().url(urlBase + path).build()).execute()
            .use { if (it.isSuccessful) parseFromDefJson(it.body!!.string()) else null }
    } catch (e: IOException) {
        Timber.w(e, "Translation file not loaded")
        null
    }
}
