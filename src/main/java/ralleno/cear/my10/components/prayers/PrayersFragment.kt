/*
 * Shows the prayers in three sections, active, answered and stopped, each with its own
 * PrayerListAdapter, joined in one ConcatAdapter on a single RecyclerView. initializeView builds
 * the views and adapters and starts four background loads in the shared view model. The view
 * model's LiveData then carries each list to updatePrayerList, which takes empty sections out of
 * the merged adapter and puts non-empty ones back in their fixed order. The sort spinner re-sorts
 * the lists already held in the view model, which pushes them through the same observers.
 * updatePrayerList and every observer use the lateinit adapters, so initializeView must run before
 * any of them fires.
 */
package ralleno.cear.my10.components.prayers

import app.prayers.ui.PrayerListAdapter
import app.prayers.ui.SortPrayersAdapter as DoneFilter
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment
import org.adventist.cear.my10.databinding.FragmentPrayersBinding
import model.Prayer
import ralleno.cear.my10.repository.enums.Sort
import extensions.fadeOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.prayer.details.InfoPrayersDialogAction
import app.prayer.details.PrayerEditViewModel
import app.prayer.details.PrayersFragmentCallback
import app.prayer.details.SpacingDecoration

/**
 * Shows the user's prayers in active, answered and stopped sections, sortable through the toolbar spinner.
 */
class PrayersFragment :
    BaseFragment(R.layout.fragment_prayers),
    AdapterView.OnItemSelectedListener {

    /**
     * Back press closes the whole activity instead of popping the navigation stack.
     */
    override val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = requireActivity().finish()
    }

    /**
     * sharedViewModel from Koin ties the view model to the hosting activity, so its lists and its
     * sort outlive this fragment's view.
     */
    val viewModel: PrayerEditViewModel by sharedViewModel()

    /**
     * The lateinit fields below are set only in initializeView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrayersBinding
    private lateinit var mergeAdapter: ConcatAdapter
    lateinit var activePrayersAdapter: PrayerListAdapter
    lateinit var answeredPrayersAdapter: PrayerListAdapter
    lateinit var stoppedPrayersAdapter: PrayerListAdapter
    private lateinit var sortPrayersAdapter: DoneFilter

    override fun initializeView(view: View) {
        /*
        ################################################################################
                                  Binding
        ################################################################################
         */
        binding = FragmentPrayersBinding.bind(view)
        // The four loads run as separate IO coroutines with no order among them; results reach the
        // screen only through the LiveData observed in onBindLiveData.
        viewModel.run {
            viewModelScope.launch(Dispatchers.IO) { loadStoppedPrayers() }
            viewModelScope.launch(Dispatchers.IO) { loadAnsweredPrayers() }
            viewModelScope.launch(Dispatchers.IO) { loadAllPrayers() }
            viewModelScope.launch(Dispatchers.IO) { loadActivePrayers() }
        }
        // The same three translations run again in the i18nSwitchEvent observer, so a language
        // switch relabels these views.
        binding.prayersTitleTv.translateTextView(R.string.i18_prayer_title)
        binding.prayersEmptyTitleTv.translateTextView(R.string.i18_prayer_empty_title)
        binding.prayersEmptyDescTv.translateTextView(R.string.i18_prayer_empty_subtitle)

        // The spinner adapter is kept in a field so onItemSelected can read its items and selected
        // index.
        val sortPrayerSpinner = requireContext()
            .run { DoneFilter(i18n, this) }
            .also { sortPrayersAdapter = it }

        binding.prayersSortSpinner.adapter = sortPrayerSpinner
        binding.prayersSortSpinner.onItemSelectedListener = this@PrayersFragment

        // One pair of lambdas is shared by all three sections, so a pray or stage change from any
        // row goes to the same view model calls.
        val prayAction: (Prayer) -> Unit = { viewModel.pray(it) }
        val stageAction: (Prayer) -> Unit = { viewModel.changeStage(it) }

        /*
        ################################################################################
                                  Adapters
        ################################################################################
         */
        activePrayersAdapter = requireContext().let { PrayerListAdapter(i18n, it) }.apply {
            // Each section gets its own empty message and info text; its filter callback opens the
            // info dialog with that title and description.
            emptyMessageRes = R.string.i18_prayer_active
            selectedFilter = R.string.i18_prayer_active_info
            filter = { titleRes, description -> navigateToPrayerDetail(titleRes, description) }
            this.prayAction = prayAction
            this.stageAction = stageAction
        }
        answeredPrayersAdapter = requireContext().let { PrayerListAdapter(i18n, it) }.apply {
            emptyMessageRes = R.string.i18_prayer_complete_title
            selectedFilter = R.string.i18_prayer_complete_info
            filter = { titleRes, description -> navigateToPrayerDetail(titleRes, description) }
            this.prayAction = prayAction
            this.stageAction = stageAction
        }
        val stoppedAdapter = requireContext().let { PrayerListAdapter(i18n, it) }.apply {
            emptyMessageRes = R.string.i18_prayer_stopped_title
            selectedFilter = R.string.i18_prayer_stopped_info
            filter = { titleRes, description -> navigateToPrayerDetail(titleRes, description) }
            this.prayAction = prayAction
            this.stageAction = stageAction
        }
        // The same object as stoppedAdapter, which the ConcatAdapter below receives directly.
        stoppedPrayersAdapter = stoppedAdapter

        /*
        ################################################################################
                                  RecyclerView
        ################################################################################
         */
        mergeAdapter = ConcatAdapter(
            activePrayersAdapter,
            answeredPrayersAdapter,
            stoppedAdapter)

        binding.prayersRv.apply {
            // getDimension returns pixels as a float; toInt truncates, so 12.75 px becomes 12.
            addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.prayers_item_padding).toInt()))
            adapter = mergeAdapter
        }

        /*
        ################################################################################
                                  Listeners
        ################################################################################
         */
        binding.prayersFab.setOnClickListener { viewModel.addPrayer() }
        // Tapping the app bar scrolls the list back to its first row.
        binding.prayersAppBar.setOnClickListener { binding.prayersRv.smoothScrollToPosition(0) }

        // This stream feeds the active section as well, just like activePrayersLiveData.
        viewModel.componentLiveData.observe(viewLifecycleOwner) {
            updatePrayerList(activePrayersAdapter, it)
        }
    }

    override fun onBindLiveData() {
        super.onBindLiveData()

        viewModel.apply {
            // A ready signal re-pushes whatever active list is already held; while none is loaded
            // the null check skips it.
            activePrayersReadyLiveData.observe(viewLifecycleOwner) {
                val list = activePrayersLiveData.value
                if(list != null)
                    updatePrayerList(activePrayersAdapter, list)
            }
            stoppedPrayersLiveData.observe(viewLifecycleOwner) {
                updatePrayerList(stoppedPrayersAdapter, it)
            }
            answeredPrayersLiveData.observe(viewLifecycleOwner) {
                updatePrayerList(answeredPrayersAdapter, it)
            }
            activePrayersLiveData.observe(viewLifecycleOwner) {
                updatePrayerList(activePrayersAdapter, it)
            }
            answeredPrayersReadyLiveData.observe(viewLifecycleOwner) {
                val list = answeredPrayersLiveData.value
                if(list != null)
                    updatePrayerList(answeredPrayersAdapter, list)
            }
            stoppedPrayersReadyLiveData.observe(viewLifecycleOwner) {
                val list = stoppedPrayersLiveData.value
                if(list != null)
                    updatePrayerList(stoppedPrayersAdapter, list)
            }
            i18nSwitchEvent.observe(viewLifecycleOwner) {
                binding.prayersTitleTv.translateTextView(R.string.i18_prayer_title)
                binding.prayersEmptyTitleTv.translateTextView(R.string.i18_prayer_empty_title)
                binding.prayersEmptyDescTv.translateTextView(R.string.i18_prayer_empty_subtitle)

                // Rebinding every row lets the adapters redraw their text in the new language.
                activePrayersAdapter.notifyDataSetChanged()
                answeredPrayersAdapter.notifyDataSetChanged()
                stoppedPrayersAdapter.notifyDataSetChanged()
            }
            navigation.observe(viewLifecycleOwner, Observer(PrayersFragmentCallback(this@PrayersFragment, 3)))
            updatedPrayer.observe(viewLifecycleOwner, Observer(PrayersFragmentCallback(this@PrayersFragment, 9)))
            emptyLiveData.observe(viewLifecycleOwner, Observer(PrayersFragmentCallback(this@PrayersFragment, 7)))
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        sortPrayersAdapter.apply {
            // Storing pos and refreshing the spinner adapter redraws which entry shows as
            // selected.
            selectedIndex = pos
            notifyDataSetChanged()
        }

        viewModel.apply {
            // The chosen Sort is the spinner item at pos, read back through selectedIndex.
            val newSort: Sort = sortPrayersAdapter.let { it.items[it.selectedIndex] }

            // Re-sort only the lists that are already loaded
            if(sort != newSort) {
                // Choosing the sort that is already set leaves every list untouched.
                sort = newSort
                activePrayersLiveData.value?.run {
                    // Assigning the value wakes the activePrayersLiveData observer, which passes
                    // the sorted list to updatePrayerList.
                    activePrayersLiveData.value = sortList(newSort, this, true)
                }
                answeredPrayersLiveData.value?.run {
                    answeredPrayersLiveData.value = sortList(newSort, this, true)
                }
                stoppedPrayersLiveData.value?.run {
                    stoppedPrayersLiveData.value = sortList(newSort, this, true)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onResume() {
        viewModel.run {
            // Every resume starts an IO refresh, so coming back to this screen reloads the
            // prayers.
            viewModelScope.launch(Dispatchers.IO) { refreshPrayers() }
        }
        super.onResume()
    }


    /*
    ################################################################################
                              Lifecycle
    ################################################################################
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and relies on binding having been set in initializeView.
        binding.prayersRv.fadeOut()
    }
    /*
    ################################################################################
                              Public methods
    ################################################################################
     */

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, drawerEnabled: Boolean) {
        // The toolbar passed in is ignored; this fragment's own toolbar is used, with its title
        // cleared.
        super.setupActionBarWithDrawer(binding.prayersTb.apply { title = "" }, drawerEnabled)
    }

    /* ################################################################################
                              Navigation
    ################################################################################ */
    private fun navigateToPrayerDetail(titleRes: Int, description: Int) {
        // Only the two string resource ids go to the dialog.
        findNavController().navigate(InfoPrayersDialogAction(titleRes, description))
    }

    /* ################################################################################
                              Utility
    ################################################################################ */
    /**
     * Shows [list] in [adapter]; an empty list takes the adapter out of the merged list,
     * a non-empty one puts it back. The prayers list then fades in.
     */
    fun updatePrayerList(adapter: PrayerListAdapter, list: List<Prayer>) {
        if (list.isEmpty()) {
            // The empty list is still submitted, so the adapter drops its old rows before it
            // leaves the merged list; removing an adapter that is already gone just returns false.
            adapter.submitList(list)
            mergeAdapter.removeAdapter(adapter)
        } else {
            // A section that comes back after being empty takes its place among the sections shown:
            // active, answered, stopped.
            mergeAdapter.addAdapter(listOf(activePrayersAdapter, answeredPrayersAdapter).takeWhile { it !== adapter }.count { it in mergeAdapter.adapters }, adapter)
            adapter.submitList(list)
        }

        binding.prayersRv.apply {
            // Each update restarts the fade from fully transparent to opaque over FADE_DURATION
            // milliseconds, 800 ms.
            alpha = 0.0F
            visibility = View.VISIBLE
            animate().setDuration(FADE_DURATION.toLong()).alpha(1.0F)
        }
    }
    /*
    ################################################################################
                                  Class
    ################################################################################
    */
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         *  Fade duration for the list holding [Prayer]s
         */
        private const val FADE_DURATION = 800
    }
}
