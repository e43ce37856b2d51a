package app.belvilia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.model.DiscipleActivity

/**
 * Update in the activity dialog: the activity joins the disciple's history (or replaces the one
 * being edited), the option's stage moves on and the disciple is saved. This is kind 1 of the
 * merged app.fragment.navigation.NavigationTask, which stays out of the build (its other kinds are
 * navigation and OkHttp internals).
 */
class ActivitySaveAction(
    private val dialogFragment: ActivityDiscipleDialogFragment,
    private val discipleActivity: DiscipleActivity,
    private val type: DiscipleActivityType
) : () -> Unit {
    override fun invoke() {
        val viewModel = dialogFragment.getViewModel()
        viewModel.currentDisciple.value?.let { disciple ->
            val oldActivity = viewModel.notice.value
            val activities = disciple.prayers as MutableList<DiscipleActivity>
            if (activities.find { oldActivity == it } != null) {
                activities[activities.indexOf(oldActivity)] = discipleActivity
            } else {
                // The history gets a copy, and the stored activity is cleared for the next entry.
                activities.add(discipleActivity.copy())
                discipleActivity.description = ""
                discipleActivity.date = null
                discipleActivity.rating = DiscipleActivityRating.GOOD
                when (discipleActivity.type) {
                    DiscipleActivityType.CONNECT -> disciple.latestActivity = discipleActivity
                    DiscipleActivityType.FELLOWSHIP -> disciple.previousActivity = discipleActivity
                    DiscipleActivityType.STUDY -> disciple.oldestActivity = discipleActivity
                    else -> {}
                }
            }
            viewModel.viewModelScope.launch { profileTask(viewModel, disciple) }
        }
        viewModel.currentDisciple.value?.let { disciple ->
            when (type) {
                DiscipleActivityType.CONNECT -> viewModel.connectLevel.value = disciple.connectStatus.activateOption()
                DiscipleActivityType.FELLOWSHIP -> viewModel.fellowshipStage.value = disciple.fellowshipStatus.activateOption()
                DiscipleActivityType.STUDY -> viewModel.studyStage.value = disciple.studyStatus.activateOption()
                else -> return@let
            }
            viewModel.filterTerms.value?.let { terms -> viewModel.applyFilterTerms(terms.ordinal) }
            viewModel.refreshDisciple()
        }
        dialogFragment.dismiss()
    }
}
