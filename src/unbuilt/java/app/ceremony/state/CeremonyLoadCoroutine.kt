package app.ceremony.state

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel

/**
 * Coroutine that loads the disciple and publishes the details of the given ceremony type
 */
class CeremonyLoadCoroutine (private val ceremony: CeremonyViewModel, private val ceremonyId: Long, private val type: CeremonyType) {

    suspend fun load() {
        // The ceremonyId is passed to the disciple lookup, and the !! throws a
        // NullPointerException when no disciple is found.
        ceremony.disciple = ceremony.discipleRepo.findById(ceremonyId)!!

        ceremony.disciple.also {disciple ->
            // Baptism details
            if (type == CeremonyType.BAPTISED) {
                // Each ceremony type reads its four values from a different section: address info
                // for baptism, personal info for commission, contact info for dedication.
                ceremony.date.value = disciple.addressInfo.baptisedAt
                ceremony.person.value = disciple.addressInfo.baptisedPerson
                ceremony.place.value = disciple.addressInfo.baptisedChurch
                ceremony.done.value = disciple.addressInfo.isBaptised

            }

            // Commission details
            else if (type == CeremonyType.COMMISSIONED) {
                ceremony.date.value = disciple.personalInfo.commissionedAt
                ceremony.person.value = disciple.personalInfo.commissionPerson
                ceremony.place.value = disciple.personalInfo.commissionMinistry
                ceremony.done.value = disciple.personalInfo.isCommissioned
            }

            // Dedication details
            else {
                ceremony.date.value = disciple.contactInfo.dedicatedAt
                ceremony.person.value = disciple.contactInfo.dedicationPerson
                ceremony.place.value = disciple.contactInfo.dedicationGroup
                ceremony.done.value = disciple.contactInfo.isDedicated
            }
        }
    }
}
