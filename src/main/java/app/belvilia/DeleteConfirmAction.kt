/*
 * Runs one disciple action on a BelviLiaFragment when invoked, chosen by the index fixed at
 * construction. Index 0 deletes the current disciple and leaves the screen. Index 1 reactivates
 * the disciple, indexes 2 to 4 send connect, fellowship or study activities, and 5 opens the
 * promotion dialog. Any other index resets the disciple.
 */
package app.belvilia

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.disciple.ui.DeleteDiscipleOnIo
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import ralleno.cear.my10.components.belviLia.BelviLiaFragment
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import java.util.Date
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R

internal class DeleteConfirmAction(
    private val fragment: BelviLiaFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val disciple = fragment.viewModel.getCurrentDisciple()
                // With no current disciple the delete still runs, with id 0.
                val id = disciple?.id ?: 0L
                val discipleViewModel = fragment.secondaryDelegate.value
                // Leaving saves nothing more for it, so the deleted disciple is not written back.
                fragment.discipleDeleted = true
                // The delete runs in discipleViewModel's scope, and exitScreen is called right
                // away without waiting for it.
                discipleViewModel.viewModelScope.launch {
                    DeleteDiscipleOnIo(discipleViewModel, id).execute()
                }
                fragment.exitScreen()
            }
            1 -> {
                val vm = fragment.viewModel
                val disciple = vm.currentDisciple.value
                if (disciple != null) {
                    // Mutates the current object in place, with the join date set to now, then
                    // posts it as the selection and refreshes; a null current value does nothing.
                    disciple.isActive = true
                    disciple.joinDate = Date()
                    vm.selectedDisciple.postValue(disciple)
                    vm.refreshDisciple()
                }
            }
            2 -> BelviLiaFragment.sendActivity(fragment, DiscipleActivityType.CONNECT)
            3 -> BelviLiaFragment.sendActivity(fragment, DiscipleActivityType.FELLOWSHIP)
            4 -> {
                // `!!` throws when no current disciple exists; an unblocked study status sends
                // STUDY and returns before any warning is built.
                val disciple = fragment.viewModel.getCurrentDisciple()!!
                if (!disciple.studyStatus.isBlocked()) {
                    BelviLiaFragment.sendActivity(fragment, DiscipleActivityType.STUDY)
                    return
                }

                val snackBar = Snackbar.make(
                    fragment.requireView(),
                    fragment.translate(R.string.i18_snackbar_warning_option_blocked),
                    Snackbar.LENGTH_LONG
                )
                val textColor = ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.snack_bar_warning_text
                )
                // The snackbar's first child is cast to SnackbarContentLayout to recolour its
                // message, and a different child type throws ClassCastException.
                val content = snackBar.view as ViewGroup
                ((content.getChildAt(0) as SnackbarContentLayout).messageView)
                    .setTextColor(textColor)

                val bgColor = ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.snack_bar_warning_background
                )
                // The warning background is applied as a tint over the snackbar's existing
                // background.
                content.setBackgroundTintList(ColorStateList.valueOf(bgColor))
                snackBar.show()
            }
            5 -> {
                val dialog = PromoteDiscipleDialog()
                dialog.show(fragment.childFragmentManager, null)
            }
            else -> fragment.viewModel.resetDisciple()
        }
    }
}
