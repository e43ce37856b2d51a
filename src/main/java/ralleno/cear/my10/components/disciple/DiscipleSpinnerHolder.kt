package ralleno.cear.my10.components.disciple

/** The form's spinners, by the disciple field each one sets. */
class DiscipleSpinnerHolder {
    enum class DiscipleSpinnerType { AGE, GENDER, RELIGION }
}
