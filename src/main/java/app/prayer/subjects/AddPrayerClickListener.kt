/*
 * One click listener serves several controls on the add-prayer screen, and the action number given
 * at construction picks the behaviour: 0 goes back, 1 opens the subject dialog, 2 validates and
 * saves, and any other value opens the info dialog. Saving reads the selection mode that the
 * subject dialog left in the shared view model and turns it into an object type and object id.
 * When the chosen subject differs from the original one, the old subject is reset and the new one
 * is re-saved in background coroutines. The prayer is then saved and the screen navigates away.
 */
package app.prayer.subjects

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import kotlinx.coroutines.launch
import model.Prayer
import org.adventist.cear.my10.R
import utils.hideKeyboard
import java.util.ArrayList
import java.util.Date

class AddPrayerClickListener(private val fragment: AddPrayerFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

            0 -> fragment.findNavController().navigateUp()

            1 -> PrayerSubjectDialogFragment().show(fragment.childFragmentManager, null)

            2 -> {
                fragment.hideKeyboard()
                // hasError only records a missing subject, so both the snackbar and the request
                // field error can show on the same click.
                var hasError = false
                if (fragment.addPrayerViewModel.selectionModeLiveData.value == null) {
                    Snackbar.make(fragment.requireView(), fragment.translate(R.string.i18_prayer_object_error), Snackbar.LENGTH_SHORT).show()
                    hasError = true
                }
                if (fragment.binding.addPrayerRequestEt.text!!.isBlank()) {
                    fragment.binding.addPrayerRequestLayout.error = fragment.i18n.t(fragment.getString(R.string.i18_prayer_request_error))
                } else if (!hasError) {
                    // A prayerId above -1 means an existing prayer is being edited; otherwise 0 is
                    // used, so -1 becomes 0 and 5 stays 5.
                    val id = if (fragment.navArgs.prayerId > -1L) fragment.navArgs.prayerId else 0L
                    val mode = fragment.addPrayerViewModel.selectionModeLiveData.value!!
                    val request = fragment.binding.addPrayerRequestEt.text.toString()
                    val objectType: `PrayerEntity$ObjectType`
                    val objectId: String
                    when (mode) {
                        0 -> {
                            objectType = `PrayerEntity$ObjectType`.DISCIPLE
                            // The disciples tab prefers the subject picked in the dialog and falls
                            // back to the item passed in the navigation arguments.
                            objectId = Gson().toJson(fragment.addPrayerViewModel.selectedSubject ?: fragment.navArgs.disciplePrayerItem)
                        }
                        1 -> {
                            objectType = `PrayerEntity$ObjectType`.DISCIPLE
                            // The phone tab requires both the contact list and the index to be
                            // set, or the !! throws.
                            objectId =
                                    Gson().toJson(fragment.addPrayerViewModel.contactsLiveData.value!![fragment.addPrayerViewModel.contactIndex!!])
                        }
                        else -> {
                            objectType = `PrayerEntity$ObjectType`.TEXT
                            // Every mode other than 0 and 1 stores the typed text directly instead
                            // of JSON.
                            objectId = fragment.addPrayerViewModel.clearSelectionLiveData.value!!
                        }
                    }
                    val selectedSubject = fragment.addPrayerViewModel.selectedSubject
                    // Ids are compared as nullable values, so two null subjects skip both
                    // coroutines, and a null original skips only the reset.
                    if (selectedSubject?.id != fragment.addPrayerViewModel.originalSubject?.id) {
                        val viewModel = fragment.addPrayerViewModel
                        viewModel.originalSubject?.id?.let { originalId ->
                            viewModel.viewModelScope.launch {
                                // The reset and sync launches run independently in the view
                                // model's scope, so their order is not fixed and they continue
                                // after this screen navigates away.
                                resetPrayerIoCoroutine(viewModel, originalId)
                            }
                        }
                        // A cleared selection passes 0 to the sync.
                        val subjectId = selectedSubject?.id ?: 0L
                        viewModel.viewModelScope.launch {
                            syncPrayerIoCoroutine(viewModel, subjectId)
                        }
                    }
                    fragment.prayerEditViewModel.savePrayer(
                        Prayer(
                            id,
                            objectType,
                            request,
                            objectId,
                            if (fragment.navArgs.prayerId > -1L)
                                fragment.prayerEditViewModel.prayerLiveData.value!!.prayStatus
                            else {
                                // When editing, the existing pray status is kept, and
                                // prayerLiveData must already be loaded. A new prayer gets a fresh
                                // status stamped with the current time.
                                DiscipleOptionStatusPray(Date(System.currentTimeMillis()), false, ArrayList())
                            },
                            fragment.binding.addPrayerHighPriorityCb.isChecked,
                            false,
                            false,
                            System.currentTimeMillis()
                        )
                    )
                    if (fragment.navArgs.prayerId > -1L) {
                        // After an edit, the back stack pops to the prayers list; a new prayer
                        // only goes up one screen.
                        fragment.findNavController().popBackStack(R.id.prayersFragment, false, false)
                    } else fragment.findNavController().navigateUp()

                }
            }
             else -> fragment.findNavController().navigate(ActionAddPrayerFragmentToInfoPrayersDialog())
        }
    }
}
