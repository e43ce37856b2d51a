package ralleno.cear.my10.components.disciple

/** The form's text inputs, by the disciple field each one fills. */
class DiscipleInputHolder {
    enum class DiscipleInputType { NAME, NOTE, COUNTRY, STATE, CITY, LANGUAGE, ETHNICITY, SHARED_PARTNER }
}
