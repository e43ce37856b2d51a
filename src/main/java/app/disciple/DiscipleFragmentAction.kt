/*
 * Carries out one of five disciple-screen actions, chosen by an integer code at construction and
 * run through invoke(). Code 0 validates the disciple, then on the IO dispatcher rewrites matching
 * prayers and saves the avatar. Codes 1 and 3 request navigation, 2 clears the birth date, and any
 * other code opens the app's system settings.
 */
package app.disciple

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.FieldLogMessage
import utils.FragmentUtils
import com.google.gson.Gson
import ralleno.cear.my10.components.disciple.DiscipleFragment
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType` as ObjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Prayer

class DiscipleFragmentAction(
    private val fragment: DiscipleFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> save()
            1 -> fragment.viewModel.requestNavigation(-1002)
            2 -> fragment.run {
                // Clears the birth date on the fragment's disciple, then assigns that same object
                // back to discipleData so observers are notified; nothing happens when the
                // fragment has no disciple.
                val disciple = disciple?.also { it.birthDate = null }
                if (disciple != null) {
                    viewModel.discipleData.value = disciple
                }
            }
            3 -> fragment.viewModel.requestNavigation(-1001)
            else -> fragment.run {
                // Opens this app's system settings page
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                requireContext().startActivity(intent)
            }
        }
    }

    private fun save() = fragment.run {
        FragmentUtils.hideKeyboard(this)

        val disciple = viewModel.disciple.value ?: return@run

        var shouldNotSave = false

        // These checks do not return, so each missing field posts its own message; for example, a
        // blank name with no age posts two messages and skips saving.
        if (disciple.searchName.isNullOrBlank()) {
            viewModel.postMessage(FieldLogMessage("disciple_name_hint", "Name can't be empty"))
            shouldNotSave = true
        }

        if (disciple.age == null) {
            viewModel.postMessage(FieldLogMessage("disciple_age_hint", "Select age"))
            shouldNotSave = true
        }

        if (disciple.gender == null) {
            viewModel.postMessage(FieldLogMessage("disciple_gender_hint", "Select gender"))
            shouldNotSave = true
        }

        if (disciple.religion == null) {
            viewModel.postMessage(FieldLogMessage("disciple_religion_hint", "Select religion"))
            shouldNotSave = true
        }
        // Unlike the checks above, this one returns at once, so a baptized disciple with a blank
        // occupation is not saved even when every other field is filled.
        if (disciple.isBaptized && disciple.occupation.isNullOrBlank()) {
            viewModel.postMessage(
                FieldLogMessage(
                    "disciple_shared_name_hint",
                    "Name of person who shared disciple with user can't be empty"
                )
            )
            return@run
        }


        if (!shouldNotSave) {
            viewModel.discipleData.value?.let { disciple ->
                // Updates the disciple's name and photo stored in the prayers that refer to it
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val discipleId = disciple.id
                    // Keeps only active prayers of disciple type and decodes each one's JSON
                    // content to find those whose id matches this disciple.
                    val prayers = viewModel.prayersRepository.getActivePrayers().filterIsInstance<Prayer>()
                        .filter { it.objectType == ObjectType.DISCIPLE }
                    prayers.forEach {
                        val discipleItem = Gson().fromJson(
                            it.objectContent,
                            DisciplePrayerItem::class.java
                        )
                        if (discipleItem.id == discipleId) {
                            // The rewritten content keeps the id and takes the current searchName,
                            // or an empty string when it is null, together with firstName.
                            val content = DisciplePrayerItem(
                                discipleId,
                                disciple.searchName ?: "",
                                disciple.firstName
                            )
                            val contentString =
                                Gson().toJson(content)
                            it.objectContent = contentString
                            // Each changed prayer is saved in its own IO coroutine, so the saves
                            // are not awaited and may finish in any order.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.prayersRepository.savePrayer(it)
                            }
                        }
                    }
                }
            }
            // Starts the avatar save on the IO dispatcher without waiting for the prayer updates
            // above.
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    SaveDiscipleAvatarJob(viewModel, disciple, null).invoke(this, null)
                }
            }

        }
    }
}
