/*
 * Gson model of one translated message: a key plus nullable plain value and Plurals forms.
 */
package app.translation

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("plurals")
    val plurals: Plurals?
)
