/*
 * Routes observed values to PrayersFragment according to a fixed branch number. Depending on the
 * branch, it loads the profile avatar, navigates, fills the active, answered or stopped prayer
 * lists, toggles the empty view, or acts on a prayer. Each branch casts the payload to the type it
 * expects, so a payload of another type throws ClassCastException. The prayer branches share
 * onPrayerAction, which checks the branch again to open details, change the status in the
 * background, or offer an undo snackbar.
 */
package app.prayer.details

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.checks.NullChecks.Companion.setVisibleOrGone
import app.prayers.ui.PrayerListAdapter as PrayersAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import ralleno.cear.my10.components.prayers.PrayersFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Prayer
import org.adventist.cear.my10.R

// One callback type shared by several fragment observers; `branch` selects which one this instance is.
class PrayersFragmentCallback(
    private val fragment: PrayersFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    /**
     * The branch is set at construction, so a given instance always expects the same payload type.
     */
    override fun invoke(payload: Any?) {
        when (branch) {
            0 -> {
                val url = payload as String
                // The avatar is cached on disk in both source and transformed form and cross-fades
                // in over the placeholder.
                Glide.with(fragment.requireContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.ic_disciple_avatar_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(fragment.binding.profileImage)
            }

            // Branches 1 and 2 both go through onPrayerAction, which switches on the branch again
            // to choose a different effect.
            1 -> onPrayerAction(payload as Prayer)

            2 -> onPrayerAction(payload as Prayer)

            3 -> {
                val id = payload as NavDirections
                findNavController(fragment).navigate(id)
            }

            // Branches 4 to 6 differ only in which adapter receives the list.
            4 -> submitList(fragment.activePrayersAdapter, payload as List<Prayer>)
            5 -> submitList(fragment.answeredPrayersAdapter, payload as List<Prayer>)
            6 -> submitList(fragment.stoppedPrayersAdapter, payload as List<Prayer>)
            7 -> {
                val visible = payload as Boolean
                fragment.binding.prayersEmptyView.setVisibleOrGone(visible)
            }

            8 -> {
                // Branch 8 navigates by an Int id, while branch 3 takes a NavDirections object.
                val actionId = payload as Int
                findNavController(fragment).navigate(actionId)
            }
            // A null prayer is ignored here.
            else -> (payload as Prayer?)?.let { onPrayerAction(it) }
        }
    }

    /**
     * This only delegates; fragment.updatePrayerList decides how the adapter is refreshed.
     */
    private fun submitList(adapter: PrayersAdapter, data: List<Prayer>) {
        fragment.updatePrayerList(adapter, data)
    }

    /**
     * Reached from branch 1, branch 2 and every branch outside 0 to 8; all of the latter end in
     * the undo snackbar.
     */
    private fun onPrayerAction(data: Prayer) {
        when (branch) {
            1 -> {
                val viewModel = fragment.viewModel
                // The prayer is sent as JSON inside the action and assigned to the view model's
                // navigation value, so whatever observes that value performs the navigation.
                val action = DetailsPrayerAction(
                    Gson().toJson(data)
                )
                viewModel.navigation.value = action
            }

            2 -> {
                with(data.prayStatus) {
                    // activateOption runs on the status object itself, so the value written below
                    // is the modified status.
                    activateOption()
                    val viewModel = fragment.viewModel
                    // The write runs in viewModelScope on IO, which keeps it off the main thread
                    // and ties its lifetime to the view model.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updatePrayerStatus(
                            data.id,
                            this@with
                        )
                    }
                }
            }

            else -> {
                // savePrayer (the undo) runs only if the snackbar action is tapped; PrayersFragmentHolder
                // receives the snackbar's show and dismiss events.
                Snackbar.make(
                    fragment.requireView(),
                    fragment.translate(R.string.i18_snackbar_warning_prayer),
                    Snackbar.LENGTH_SHORT
                ).addCallback(PrayersFragmentHolder(fragment))
                    .setActionTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.snack_bar_action_text
                        )
                    )
                    .setAction(
                        fragment.translate(R.string.i18_snackbar_warning_undo)
                    ) { _ ->
                        fragment.viewModel.savePrayer(data)
                    }.show()
            }
        }
    }
}
