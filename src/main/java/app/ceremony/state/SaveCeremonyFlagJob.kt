package app.ceremony.state

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CeremonyViewModel.saveCeremonyFlagJob(
    enabled: Boolean,
    onComplete: (() -> Unit)? = null
) {
    // The flag that is updated depends on the position of the ceremony type
    when (type.ordinal) {
        0 -> disciple!!.contactInfo.isDedicated = enabled
        1 -> disciple!!.addressInfo.isBaptised = enabled
        2 -> disciple!!.personalInfo.isCommissioned = enabled
        else -> Unit
    }

    repo.save(disciple!!)
    // onComplete runs on the main thread, only after the repository save has returned.
    withContext(Dispatchers.Main) {
        onComplete?.invoke()
    }
}
