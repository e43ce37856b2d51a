/*
 * Top-level Gson model of the translation response, wrapping its "languages" array.
 */
package app.translation

import com.google.gson.annotations.SerializedName

data class TranslationApiResponse(
    @SerializedName("languages")
    val languages: List<Language>
)
