package ralleno.af.countries.data

/**
 * One country of the bundled list: its ISO 3166 code and its name in the asked language.
 */
data class SimpleCountry(val code: String, val name: String)
