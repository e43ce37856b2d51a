/*
 * Gson model of a message's plural forms, one nullable string per CLDR plural category from zero
 * to other.
 */
package app.translation

import com.google.gson.annotations.SerializedName

data class Plurals(
    @SerializedName("zero")
    val zero: String?,
    @SerializedName("one")
    val one: String?,
    @SerializedName("two")
    val two: String?,
    @SerializedName("few")
    val few: String?,
    @SerializedName("many")
    val many: String?,
    @SerializedName("other")
    val other: String?
)
