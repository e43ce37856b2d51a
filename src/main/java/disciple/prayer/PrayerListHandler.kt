/*
 * Serves as a (Any?) -> Unit callback whose behavior depends on kind, which PrayerFragment sets
 * when it builds each handler. Kinds 0 and 1 take one tapped Prayer: 0 activates its status,
 * launches ActivateOptionCoroutine and redraws its row, and 1 opens the details screen with the
 * prayer as JSON. Any other kind takes the whole list and shows either the empty or the filled
 * section. Because it uses the fragment's binding and adapter, it may only run after onCreateView.
 */
package disciple.prayer

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.belvilia.ActivateOptionCoroutine
import app.belvilia.DetailsPrayerAction
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import model.Prayer
import kotlinx.coroutines.CoroutineScope

class PrayerListHandler(private val fragment: PrayerFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> handlePrayer(p1 as Prayer)
            1 -> handlePrayer(p1 as Prayer)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val prayers = p1 as List<Prayer>
                when (prayers.isEmpty()) {
                    true -> {
                        (fragment.binding.emptyContent as ConstraintLayout).visibility = View.VISIBLE
                        (fragment.binding.existingContent as ConstraintLayout).visibility = View.GONE
                    }
                    false -> {
                        (fragment.binding.emptyContent as ConstraintLayout).visibility = View.GONE
                        (fragment.binding.existingContent as ConstraintLayout).visibility = View.VISIBLE
                        fragment.adapter.apply {
                            items.run {
                                clear()
                                addAll(prayers)
                            }
                            // The whole list is replaced, so every row is bound again.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun handlePrayer(prayer: Prayer) {
        when (kind) {
            0 -> {
                fragment.apply {
                    val option = prayer.prayStatus
                    // activateOption() is called on the prayer's own status object. That same
                    // object is passed to the coroutine and put back into the list below.
                    option.activateOption()
                    val belviLiaViewModel = viewModel
                    val prayerId = prayer.id
                    val belviLia: DiscipleData? =
                        belviLiaViewModel
                            .currentDisciple
                            .value
                    // With no current disciple, no coroutine is launched, but the row below is
                    // still updated.
                    if (belviLia != null) {
                        belviLiaViewModel
                            .viewModelScope
                            .launch(
                                Dispatchers.IO,
                                block = ActivateOptionCoroutine(
                                    belviLiaViewModel,
                                    prayerId,
                                    option,
                                    belviLia,
                                    null,
                                ) as suspend CoroutineScope.() -> Unit,
                            )
                    }
                    adapter.apply {
                        // Rows are matched by id. The prayer must already be in items, because a
                        // -1 index would make the assignment throw.
                        val index = items.indexOfFirst { prayer.id == it.id }
                        items[index] = prayer
                        notifyItemChanged(index)
                    }
                }
            }
            else -> {
                // The prayer goes to the details destination as a JSON string made by Gson.
                val json = Gson().toJson(prayer)
                fragment.findNavController().navigate(
                    DetailsPrayerAction(json),
                )
            }
        }
    }
}
