/*
 * A single-argument callback with two modes picked by `kind`. Kinds 0 to 2 react to a requirement
 * checkbox in PromoteDiscipleDialog: they store the checked state, push the adapter's items to
 * updateRequirements and re-evaluate the promote button. Kind 3 takes a NavBackStackEntry, slices
 * the entry list from a shared IntRef position up to that entry and passes the slice to a
 * listener. The shared Ref objects carry state between calls.
 */
package app.belvilia

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import app.divider.ItemAdapter
import ralleno.cear.my10.repository.model.LevelRequirement
import androidx.navigation.NavBackStackEntry as o_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.BooleanRef as r_2
import kotlin.jvm.internal.Ref.IntRef as s_2




/**
 * Fields are untyped and cast in invoke according to kind, so passing the wrong objects for a kind
 * fails with ClassCastException.
 */
internal class LevelCheckListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val holder: Any,
    private val listener: Any,
    private val extra: Any?,
    private val items: List<*>
) : (Any?) -> Unit {

    /**
     * Callers must pass kind 0, 1 or 2 here; any other value sends the call into the navigation
     * branch.
     */
    constructor(
        requirement: Any,
        dialog: PromoteDiscipleDialog,
        rootAdapter: Ref.ObjectRef<*>,
        checkBox: View,
        snapshot: List<*>,
        kind: Int
    ) : this(kind = kind, target = requirement, holder = dialog, listener = rootAdapter, extra = checkBox, items = snapshot)

    constructor(
        target: r_2,
        items: ArrayList<*>,
        holder: s_2,
        listener: (Any?, Bundle?, Any?, List<*>) -> Unit,
        extra: Bundle?
    ) : this(kind = 3, target = target, holder = holder, listener = listener, extra = extra, items = items)

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1, 2 -> {
                // The dialog path expects p1 to be the new Boolean checked state.
                val checked = p1 as Boolean
                val requirement = target as LevelRequirement
                requirement.isChecked = checked

                val dialog = holder as PromoteDiscipleDialog
                val adapter = listener as Ref.ObjectRef<*>
                // A null adapter element makes updatedItems null, and the `!!` below then throws.
                val pageAdapter = adapter.element as ItemAdapter?
                val updatedItems = pageAdapter?.items
                // kinds 0, 1 and 2 update the requirements of levels 3, 4 and 5
                dialog.viewModel.updateRequirements(kind + 3, updatedItems!! as List<LevelRequirement>, false)

                val checkBox = extra as CheckBox
                checkBox.isChecked = checked
                val promoteButton = dialog.binding.promotionView
                // The button state is checked against the snapshot list given at construction, not
                // the adapter's current items.
                promoteButton.isEnabled = PromoteDiscipleDialog.allRequirementsChecked(items)
            }
            else -> {
                val entry = p1 as o_2
                (target as r_2)
                    .element = true
                val entries = items
                val startIndex = entries
                    .indexOf(entry)
                // Example: with the counter at 2 and the entry at index 4, the slice is indices 2
                // to 4 and the counter moves to 5. An entry that is not found gives an empty slice
                // and leaves the counter unchanged. subList needs the counter to be at most
                // startIndex + 1.
                val subList = if (startIndex != -1) {
                    val counter = holder as s_2
                    val fromIndex = counter.element
                    counter.element = startIndex + 1
                    entries.subList(fromIndex, startIndex + 1)
                } else {
                    emptyList<o_2>()
                }
                (listener as (Any?, Bundle?, Any?, List<*>) -> Unit)
                    .invoke(entry.destination, extra as Bundle?, entry, subList)
            }
        }
    }
}
