/*
 * Backs many click listeners with one class. The kind value selects the branch, and target and
 * argument are cast to the types that branch needs, so a mismatched pairing throws
 * ClassCastException on the first click. The branches handle forwarding a click, prayer clicks,
 * the pray action, single selection in a disciple list, report sending and welcome paging.
 */
package app.ui.click

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.prayers.ui.PrayerItemViewHolder
import app.prayers.ui.PrayerListAdapter
import app.report3.LoadReportLambda
import ralleno.cear.my10.components.prayers.PrayersFragment
import ralleno.cear.my10.components.report.dialog.SendReportDialog
import ralleno.cear.my10.components.welcome.WelcomeFragment
import app.prayer.subjects.DiscipleAdapter
import app.prayer.subjects.DiscipleViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Prayer

class ClickDispatcher(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val expandable = target as ExpandableTarget
                val listener = argument as View.OnClickListener
                listener.onClick(view)
                expandable.setState(1)
            }
            1 -> {
                val fragment = target as PrayersFragment
                val prayer = argument as Prayer
                fragment.viewModel.onPrayerClick(prayer)
            }
            2 -> {
                val holder = target as PrayerItemViewHolder
                val adapter = argument as PrayerListAdapter
                // A value of -1 means the holder has no adapter position, so the click is ignored.
                if (holder.bindingAdapterPosition != -1) {
                    val action = adapter.prayAction
                    if (action != null) {
                        val position = holder.bindingAdapterPosition
                        // The list index is the holder position minus emptyMessageRes, so position
                        // 3 with emptyMessageRes 1 reads items[2].
                        action.invoke(adapter.filter.value.items[position - adapter.emptyMessageRes])
                    }
                }
            }
            3 -> {
                val adapter = target as DiscipleAdapter
                val holder = argument as DiscipleViewHolder
                val previous = adapter.selectedPosition
                // Redraws the previously selected row so it can render as unselected, then stores
                // and redraws the new one. A value of -1 means nothing was selected yet.
                if (previous != -1) {
                    adapter.notifyItemChanged(previous)
                }
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                val listener = adapter.listener
                if (listener != null) {
                    listener.invoke(holder.bindingAdapterPosition)
                }
            }
            4 -> {
                val v = target as View
                val dialog = argument as SendReportDialog
                // Hides the keyboard before validating, using the clicked view's window token.
                val imm = v.context.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                val vm = dialog.reportViewModel
                // All three checks run before the if, so both email checks execute even when no
                // month is picked. An empty selectedMonthName also triggers a call to
                // dateListState.k(null).
                val hasViews = if (!(vm.selectedMonthName.length == 0)) true else { vm.dateListState.k(null); false }
                val monthValid = vm.isEmailValid()
                val pastorValid = vm.isPastorEmailValid()
                if (hasViews && monthValid && pastorValid) {
                    val scope = vm.viewModelScope
                    val dispatcher = Dispatchers.IO
                    // The load runs in the view model's scope on Dispatchers.IO, so it is tied to
                    // the view model rather than to the dialog.
                    scope.launch(dispatcher, block = LoadReportLambda(vm, null))
                }
            }
            else -> {
                val fragment = target as WelcomeFragment
                val list = argument as kotlin.collections.List<*>
                val viewPager = fragment.binding.viewPager as ViewPager
                val currentItem = viewPager.currentItem
                // On the last page the welcome flow completes: with 3 pages, item 2 completes,
                // while items 0 and 1 advance. An empty list makes size - 1 equal -1, so the click
                // always advances.
                if (currentItem == list.size - 1) {
                    fragment.viewModel.completeWelcome()
                } else {
                    val pager = fragment.binding.viewPager as ViewPager
                    pager.I = false
                    // Advance to the next page
                    pager.u(currentItem + 1, 0, true, false)
                }
            }
        }
    }
}
