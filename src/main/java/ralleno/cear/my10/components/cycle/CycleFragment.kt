/*
 * Drives the cycle screen. initializeView binds the layout's views by hand, wires the step view,
 * the statistics list and the avatar click, and attaches observers to five LiveData streams of
 * CycleViewModel. On each resume, two IO coroutines load the stats and the current prayer into the
 * view model, and its LiveData then reaches those observers. Pressing back finishes the whole
 * activity instead of popping navigation. The binding field is assigned only at the end of a
 * successful initializeView, so setupActionBarWithDrawer and any other reader of binding depend on
 * initializeView having run first.
 */
package ralleno.cear.my10.components.cycle

import androidx.lifecycle.Observer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import ralleno.cear.my10.components.widget.CycleView
import app.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cycle.CycleFragmentCallback
import app.cycle.loadCurrentPrayer
import app.cycle.loadCycleStats
import app.cycle.CycleViewModel
import app.cycle.CycleStatAdapter as MyActivityAdapter
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentCycleBinding as FragmentEditBinding

/**
 * The view model arrives through the constructor, so this fragment has to be created by a factory
 * that supplies it; the same instance is also handed to BaseFragment.
 */
class CycleFragment(val viewModel: CycleViewModel): BaseFragment(
    R.layout.fragment_cycle, viewModel
) {

    lateinit var binding: FragmentEditBinding

    /**
     * The callback is enabled from construction, so back always closes the activity while this
     * fragment's callback is registered.
     */
    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun initializeView(view: View) {
        // Resolve the layout's views one by one; the id of the first missing one is reported.
        var missingId = R.id.cycle_app_bar
        val cycleAppBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.cycle_app_bar)
        if (cycleAppBar != null) {
            missingId = R.id.cycle_avatar_iv
            val cycleAvatarIv = ViewBindings.findChildViewById<ImageView>(view, R.id.cycle_avatar_iv)
            if (cycleAvatarIv != null) {
                missingId = R.id.cycle_content_consl
                val cycleContentConsl = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cycle_content_consl)
                if (cycleContentConsl != null) {
                    missingId = R.id.cycle_nscroll
                    val cycleNscroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.cycle_nscroll)
                    if (cycleNscroll != null) {
                        missingId = R.id.cycle_stat_rv
                        val cycleStatRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cycle_stat_rv)
                        if (cycleStatRv != null) {
                            missingId = R.id.cycle_step_view
                            val cycleStepView = ViewBindings.findChildViewById<CycleView>(view, R.id.cycle_step_view)
                            if (cycleStepView != null) {
                                missingId = R.id.cycle_tb
                                val cycleTb = ViewBindings.findChildViewById<Toolbar>(view, R.id.cycle_tb)
                                if (cycleTb != null) {
                                    // The root is cast to CoordinatorLayout; a layout with a
                                    // different root type fails here with ClassCastException
                                    // instead of the missing-view error below.
                                    binding = FragmentEditBinding(
                                        view as CoordinatorLayout, cycleAppBar, cycleAvatarIv, cycleContentConsl,
                                        cycleNscroll, cycleStatRv, cycleStepView, cycleTb
                                    )
                                    // Each CycleFragmentCallback in this method gets this fragment
                                    // and a different integer, 0 through 4, one per use site.
                                    cycleStepView.stepChangeListener = CycleFragmentCallback(this, 0)
                                    // The adapter is built from i18n, and its items are filled in
                                    // later by the statItemsData observer.
                                    val adapter = MyActivityAdapter(i18n)
                                    (binding.cycleStatRv as RecyclerView).adapter = adapter
                                    (binding.cycleAvatarIv as ImageView).setOnClickListener { findNavController().navigate(R.id.missionerProfileFragment) }

                                    // Every emission replaces the adapter's whole item list before
                                    // refresh is called. Tying the observer to viewLifecycleOwner
                                    // removes it when the view is destroyed, so observers do not
                                    // pile up when the view is recreated.
                                    viewModel.statItemsData.observe(
                                        viewLifecycleOwner,
                                        Observer { adapter.items = it; adapter.refresh() }
                                    )

                                    viewModel.navigationEventsData.observe(
                                        viewLifecycleOwner,
                                        CycleFragmentCallback(this, 1)
                                    )

                                    viewModel.levelCountsData.observe(
                                        viewLifecycleOwner,
                                        CycleFragmentCallback(this, 2)
                                    )

                                    viewModel.currentPrayerData.observe(
                                        viewLifecycleOwner,
                                        CycleFragmentCallback(this, 3)
                                    )

                                    viewModel.messageEvents.observe(
                                        viewLifecycleOwner,
                                        CycleFragmentCallback(this, 4)
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returns null, and missingId then names that view.
        // For example, if cycle_stat_rv is absent, missingId was set to R.id.cycle_stat_rv just
        // before the failed lookup, so that is the name reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Stats and prayer load in separate coroutines on the IO dispatcher. Because
        // viewModelScope uses a supervisor job, one failing does not cancel the other. Both are
        // tied to the view model rather than the view and run again on every resume.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadCycleStats(viewModel)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadCurrentPrayer(viewModel)
        }
    }

    /**
     * The toolbar argument is ignored and the bound cycle toolbar is always used, so binding must
     * already be initialized.
     */
    override fun setupActionBarWithDrawer(toolbar: Toolbar?, showBackButton: Boolean) {
        super.setupActionBarWithDrawer(binding.cycleTb as Toolbar, showBackButton)
    }
}
