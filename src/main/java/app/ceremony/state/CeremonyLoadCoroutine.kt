/*
 * Loads one disciple by id through the view model's repository and keeps it on the view model. It
 * then posts four values into the view model's four fields, chosen by ceremony type: a formatted
 * date, a person, a church, ministry or group, and a flag. ceremonyDate turns a nullable date into
 * the day/month/year text that the first field receives.
 */
package app.ceremony.state

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Coroutine that loads the disciple and publishes the details of the given ceremony type
 */
class CeremonyLoadCoroutine (private val ceremony: CeremonyViewModel, private val ceremonyId: Long, private val type: CeremonyType) {

    suspend fun load() {
        // The disciple is stored before anything is posted, so the record is in place by the time
        // the fields change. The id must match a stored disciple: a null result throws here, and
        // no field is posted.
        ceremony.disciple = ceremony.repo.findById(ceremonyId)!!

        ceremony.disciple!!.also {disciple ->
            // Baptism details
            if (type == CeremonyType.BAPTISED) {
                ceremony.firstField.postValue(ceremonyDate(disciple.addressInfo.baptisedAt))
                // A missing name or place is posted as an empty string, so the second and third
                // fields never receive null from any branch.
                ceremony.secondField.postValue(disciple.addressInfo.baptisedPerson ?: "")
                ceremony.thirdField.postValue(disciple.addressInfo.baptisedChurch ?: "")
                ceremony.fourthField.postValue(disciple.addressInfo.isBaptised)

            }

            // Commission details
            else if (type == CeremonyType.COMMISSIONED) {
                ceremony.firstField.postValue(ceremonyDate(disciple.personalInfo.commissionedAt))
                ceremony.secondField.postValue(disciple.personalInfo.commissionPerson ?: "")
                ceremony.thirdField.postValue(disciple.personalInfo.commissionMinistry ?: "")
                ceremony.fourthField.postValue(disciple.personalInfo.isCommissioned)
            }

            // Dedication details
            else {
                // Every type other than BAPTISED and COMMISSIONED lands here, so any further
                // CeremonyType value would show the dedication details.
                ceremony.firstField.postValue(ceremonyDate(disciple.contactInfo.dedicatedAt))
                ceremony.secondField.postValue(disciple.contactInfo.dedicationPerson ?: "")
                ceremony.thirdField.postValue(disciple.contactInfo.dedicationGroup ?: "")
                ceremony.fourthField.postValue(disciple.contactInfo.isDedicated)
            }
        }
    }
}

/** The ceremony date as the dialog shows it, day/month/year; empty when there is none. */
fun ceremonyDate(date: Date?): String = date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
