package app.belvilia

import app.checks.NullChecks.Companion.show
import app.util.formatDate
import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment
import ralleno.cear.my10.repository.model.DiscipleActivity
import java.util.Date

/**
 * Date picked in the activity dialog: stored on the activity, shown in the date field with its
 * clear icon, and the Update button re-checked.
 */
class ActivityDatePicked(
    private val fragment: ActivityDiscipleDialogFragment,
    private val activity: DiscipleActivity
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        activity.date = date
        fragment.binding.dateLayout.editText?.setText(formatDate(date, fragment.getI18n()))
        fragment.binding.dateClear.show()
        fragment.updateSubmitButtonState()
    }
}
