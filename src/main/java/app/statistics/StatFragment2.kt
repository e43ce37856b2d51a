/*
 * Shows activity statistics. It binds the layout's views by hand, sets translated labels, and
 * keeps counts and chart in step with a view model shared across the activity. initializeView must
 * run first, since it assigns binding and then calls initView, which starts the first load,
 * applies the saved activity filter and wires the filter-period text to open the filter dialog.
 * onBindLiveData routes two data streams to DisciplesStatBinder in modes 0 and 1, and onResume
 * reloads the statistics each time the page comes back to the foreground.
 */
package app.statistics

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.checks.NullChecks
import org.adventist.cear.my10.databinding.FragmentStatPageActivityBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.FragmentUtils
import ralleno.cear.my10.components.widget.SummaryPieChartView
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R

class StatFragment2 : BaseFragment(R.layout.fragment_stat_page_activity, null){

    /**
     * The activity's view model, shared with the other statistics page and the filter dialog.
     */
    private val viewModelLazy = sharedViewModel<StatViewModel>()

    /**
     * Resolves the shared lazy on first read; later reads return the same instance.
     */
    val viewModel: StatViewModel get() = viewModelLazy.value as StatViewModel

    /**
     * Assigned only in initializeView after every view is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStatPageActivityBinding

    override fun initializeView(view: View) {
        // Looks up every view of the layout; the first missing one ends in an exception.
        var missingId = R.id.stat_activity_chart_view
        // return@lookup leaves only this block and falls through to the throw, while the success
        // path ends with a plain return that leaves initializeView, so the throw runs only when a
        // view is missing.
        run lookup@{
            val statActivityChartView = ViewBindings.findChildViewById<SummaryPieChartView>(view, R.id.stat_activity_chart_view) ?: return@lookup
            missingId = R.id.stat_community_count_tv
            val statCommunityCountTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_community_count_tv) ?: return@lookup
            missingId = R.id.stat_community_recommended_tv
            val statCommunityRecommendedTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_community_recommended_tv) ?: return@lookup
            missingId = R.id.stat_community_tv
            val statCommunityTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_community_tv) ?: return@lookup
            missingId = R.id.stat_connect_count_tv
            val statConnectCountTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_connect_count_tv) ?: return@lookup
            missingId = R.id.stat_connect_recommended_tv
            val statConnectRecommendedTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_connect_recommended_tv) ?: return@lookup
            missingId = R.id.stat_connect_tv
            val statConnectTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_connect_tv) ?: return@lookup
            missingId = R.id.stat_divider1
            // The dividers, avatar and title are checked for presence but not kept, because the
            // binding constructor below takes none of them.
            ViewBindings.findChildViewById<View>(view, R.id.stat_divider1) ?: return@lookup
            missingId = R.id.stat_divider2
            ViewBindings.findChildViewById<View>(view, R.id.stat_divider2) ?: return@lookup
            missingId = R.id.stat_divider3
            ViewBindings.findChildViewById<View>(view, R.id.stat_divider3) ?: return@lookup
            missingId = R.id.stat_divider4
            ViewBindings.findChildViewById<View>(view, R.id.stat_divider4) ?: return@lookup
            missingId = R.id.stat_divider5
            ViewBindings.findChildViewById<View>(view, R.id.stat_divider5) ?: return@lookup
            missingId = R.id.stat_page_activity_avatar_iv
            ViewBindings.findChildViewById<ImageView>(view, R.id.stat_page_activity_avatar_iv) ?: return@lookup
            missingId = R.id.stat_page_activity_community_label
            val statPageActivityCommunityLabel = ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_community_label) ?: return@lookup
            missingId = R.id.stat_page_activity_connect_label
            val statPageActivityConnectLabel = ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_connect_label) ?: return@lookup
            missingId = R.id.stat_page_activity_filter_period_tv
            val statPageActivityFilterPeriodTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_filter_period_tv) ?: return@lookup
            missingId = R.id.stat_page_activity_pray_label
            val statPageActivityPrayLabel = ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_pray_label) ?: return@lookup
            missingId = R.id.stat_page_activity_study_label
            val statPageActivityStudyLabel = ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_study_label) ?: return@lookup
            missingId = R.id.stat_page_activity_title_tv
            ViewBindings.findChildViewById<TextView>(view, R.id.stat_page_activity_title_tv) ?: return@lookup
            missingId = R.id.stat_pray_count_tv
            val statPrayCountTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_pray_count_tv) ?: return@lookup
            missingId = R.id.stat_pray_recommended_tv
            val statPrayRecommendedTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_pray_recommended_tv) ?: return@lookup
            missingId = R.id.stat_pray_tv
            val statPrayTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_pray_tv) ?: return@lookup
            missingId = R.id.stat_study_count_tv
            val statStudyCountTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_study_count_tv) ?: return@lookup
            missingId = R.id.stat_study_recommended_tv
            val statStudyRecommendedTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_study_recommended_tv) ?: return@lookup
            missingId = R.id.stat_study_tv
            val statStudyTv = ViewBindings.findChildViewById<TextView>(view, R.id.stat_study_tv) ?: return@lookup
            // The root must be a CoordinatorLayout; any other root type fails this cast with
            // ClassCastException.
            val root = view as CoordinatorLayout
            // Arguments are positional and must follow the binding constructor's order; swapping
            // two TextViews still compiles but puts text in the wrong place.
            binding = FragmentStatPageActivityBinding(root, statActivityChartView, statCommunityCountTv, statCommunityRecommendedTv, statCommunityTv,
                statConnectCountTv, statConnectRecommendedTv, statConnectTv, statPageActivityCommunityLabel,
                statPageActivityConnectLabel, statPageActivityFilterPeriodTv, statPageActivityPrayLabel,
                statPageActivityStudyLabel, statPrayCountTv, statPrayRecommendedTv, statPrayTv,
                statStudyCountTv, statStudyRecommendedTv, statStudyTv)
            // Called only after binding is assigned, because initView reads binding right away.
            initView()
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindLiveData() {
        super.onBindLiveData()

        // Mode 0 handles the activity statistics stream and mode 1 the filter stream; a new binder
        // is built for each emission.
        FragmentUtils.observe(this, viewModel.activityStatsData) { DisciplesStatBinder(this, 0).invoke(it) }

        FragmentUtils.observe(this, viewModel.filterStatsData) { DisciplesStatBinder(this, 1).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on creation, so figures changed elsewhere appear when
        // this page returns; the load runs on the IO dispatcher in the view model's scope, so
        // pausing this fragment does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadStatistics()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Starts the load for the activity location, sets the four option titles, reapplies the stored
     * activity terms with FilterType.ALL, shows the matching period title and then wires the
     * filter tap; the filter and the period text both read activityTermsIndex, so they show the
     * same terms.
     */
    private fun StatFragment2.initView() {
        viewModel.loadStats(translate(R.string.i18_disciple_profile_level_number), FilterLocation.STATACTIVITY)

        binding.statPrayTv.text = translate(R.string.i18_disciple_profile_option_1)
        binding.statConnectTv.text = translate(R.string.i18_disciple_profile_option_2)
        binding.statCommunityTv.text = translate(R.string.i18_disciple_profile_option_3)
        binding.statStudyTv.text = translate(R.string.i18_disciple_profile_option_4)

        viewModel.updateFilter(viewModel.activityTermsIndex(), FilterLocation.STATACTIVITY, FilterType.ALL)
        binding.statPageActivityFilterPeriodTv.text = translate(FilterTitles.termsTitle(viewModel.activityTermsIndex()))
        // The stored index picks a FilterTerms by position, so it must lie within
        // FilterTerms.values() or the tap throws ArrayIndexOutOfBoundsException; false hides the
        // dialog's type choice, in line with the fixed FilterType.ALL above.
        NullChecks.setDebouncedClickListener(binding.statPageActivityFilterPeriodTv) { findNavController().navigate(StatToFilterDialogAction(FilterTerms.values()[viewModel.activityTermsIndex()], FilterLocation.STATACTIVITY, false)) }

        // The same four option strings go onto the chart labels here through translateTextView
        // instead of direct text assignment.
        translateTextView(binding.statPageActivityPrayLabel, R.string.i18_disciple_profile_option_1)
        translateTextView(binding.statPageActivityConnectLabel, R.string.i18_disciple_profile_option_2)
        translateTextView(binding.statPageActivityCommunityLabel, R.string.i18_disciple_profile_option_3)
        translateTextView(binding.statPageActivityStudyLabel, R.string.i18_disciple_profile_option_4)
    }
}
