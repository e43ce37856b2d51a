package app.belvilia

import android.view.View
import android.widget.CheckBox
import app.divider.ItemAdapter
import ralleno.cear.my10.repository.model.LevelRequirement
import kotlin.jvm.internal.Ref

/**
 * Result of the ceremony dialog for a promote-dialog requirement: kinds 0 to 2 are the ceremony
 * requirements of levels 3 to 5.
 */
internal class LevelCheckListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val holder: Any,
    private val listener: Any,
    private val extra: Any?,
    private val items: List<*>
) : (Any?) -> Unit {

    constructor(
        requirement: Any,
        dialog: PromoteDiscipleDialog,
        rootAdapter: Ref.ObjectRef<*>,
        checkBox: View,
        snapshot: List<*>,
        kind: Int
    ) : this(kind = kind, target = requirement, holder = dialog, listener = rootAdapter, extra = checkBox, items = snapshot)

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1, 2 -> {
                val checked = p1 as Boolean
                val requirement = target as LevelRequirement
                requirement.isChecked = checked

                val dialog = holder as PromoteDiscipleDialog
                val adapter = listener as Ref.ObjectRef<*>
                // A null page adapter makes the !! below throw.
                val pageAdapter = adapter.element as ItemAdapter?
                val updatedItems = pageAdapter?.items
                // kinds 0, 1 and 2 update the requirements of levels 3, 4 and 5
                @Suppress("UNCHECKED_CAST")
                dialog.viewModel.updateRequirements(kind + 3, updatedItems!! as List<LevelRequirement>, false)

                val checkBox = extra as CheckBox
                checkBox.isChecked = checked
                val promoteButton = dialog.binding.promotionView
                // Promote's enabled state is recomputed from the snapshot list on every toggle.
                promoteButton.isEnabled = PromoteDiscipleDialog.allRequirementsChecked(items)
            }
            else -> {}
        }
    }
}
