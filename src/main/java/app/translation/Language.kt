/*
 * Gson model of one language entry in the translation response, mapped by the SerializedName keys,
 * with its nested Message list.
 */
package app.translation

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("pluralRules")
    val pluralRules: String,
    @SerializedName("messages")
    val messages: List<Message>
)
