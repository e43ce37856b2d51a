/*
 * Builds the report pager screen from its layout: every child view is looked up by id, and the
 * layout must be complete. The views are wrapped in a binding, and a `ViewPager2` is wired to a
 * `ProgressPageAdapter` backed by a fragment list. `viewModel` is scoped to the activity.
 * `initializeView` starts `loadReports` on the IO dispatcher, and `onBindLiveData` routes four of
 * that view model's streams into `ReportPagerObserver` instances. `setupActionBarWithDrawer` reads
 * `binding`, so it only works after `initializeView` has run.
 */
package ralleno.cear.my10.components.report

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import app.belvilia.ProgressPageAdapter
import utils.FragmentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import pager.PageChangeCallback
import app.report.ReportPagerClickListener
import app.report.ReportPagerObserver
import app.report.ReportGenerator as ReportPagerViewModel
import org.adventist.cear.my10.databinding.FragmentReportPagerBinding as PasscodeBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import kotlin.LazyThreadSafetyMode
import ralleno.cear.my10.repository.model.ReportDate

class ReportPagerFragment :  BaseFragment(R.layout.fragment_report_pager, null) {

	/**
	 * The view model is scoped to the activity, so other fragments of the same activity share this
	 * instance. `NONE` skips lazy locking, which assumes the first access happens on the main
	 * thread while the fragment is attached.
	 */
	val viewModel: ReportPagerViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(requireActivity())[ReportPagerViewModel::class.java]
	}
	/**
	 * Assigned only at the end of a successful `initializeView`; reading it earlier throws
	 * `UninitializedPropertyAccessException`.
	 */
	lateinit var binding: PasscodeBinding

	/**
	 * These three are created fresh in each `initializeView` call, after all views were found.
	 */
	lateinit var pageList: ArrayList<ReportDate>
	lateinit var fragmentList: ArrayList<Fragment>
	lateinit var pagerAdapter: ProgressPageAdapter

	companion object {
		const val INITIAL_PAGE = 0
	}

	override fun initializeView(view: View) {
		// Look up every view of the layout; a missing one fails with its resource name
		var missingId = R.id.constraintLayout
		val constraintLayout = ViewLookup.findChildViewById(view, R.id.constraintLayout) as ConstraintLayout?
		if (constraintLayout != null) {
			missingId = R.id.report_pager_header
			val reportPagerHeader = ViewLookup.findChildViewById(view, R.id.report_pager_header) as AppBarLayout?
			if (reportPagerHeader != null) {
				missingId = R.id.report_pager_month_title_tv
				val reportPagerMonthTitleTv = ViewLookup.findChildViewById(view, R.id.report_pager_month_title_tv) as TextView?
				if (reportPagerMonthTitleTv != null) {
					missingId = R.id.report_pager_next_month_ib
					val reportPagerNextMonthIb = ViewLookup.findChildViewById(view, R.id.report_pager_next_month_ib) as ImageButton?
					if (reportPagerNextMonthIb != null) {
						missingId = R.id.report_pager_previous_month_ib
						val reportPagerPreviousMonthIb = ViewLookup.findChildViewById(view, R.id.report_pager_previous_month_ib) as ImageButton?
						if (reportPagerPreviousMonthIb != null) {
							missingId = R.id.report_pager_send_tv
							val reportPagerSendTv = ViewLookup.findChildViewById(view, R.id.report_pager_send_tv) as TextView?
							if (reportPagerSendTv != null) {
								missingId = R.id.report_pager_title_tv
								val reportPagerTitleTv = ViewLookup.findChildViewById(view, R.id.report_pager_title_tv) as TextView?
								if (reportPagerTitleTv != null) {
									missingId = R.id.report_pager_vp
									val reportPagerVp = ViewLookup.findChildViewById(view, R.id.report_pager_vp) as ViewPager2?
									if (reportPagerVp != null) {
										missingId = R.id.report_tb
										val reportTb = ViewLookup.findChildViewById(view, R.id.report_tb) as Toolbar?
										if (reportTb != null) {
											// The root view passed in must be a
											// `CoordinatorLayout`; any other root fails here with
											// a `ClassCastException`.
											binding = PasscodeBinding(view as CoordinatorLayout, constraintLayout, reportPagerHeader,
													reportPagerMonthTitleTv, reportPagerNextMonthIb, reportPagerPreviousMonthIb,
													reportPagerSendTv, reportPagerTitleTv, reportPagerVp, reportTb)
											translateTextView(reportPagerTitleTv, R.string.i18_report_general_title)
											translateTextView(binding.reportPagerSendTv, R.string.i18_report_action_top)

											// Create fragment page list and fragment adapter
											pageList = ArrayList()
											// The adapter receives `fragmentList` itself, not a
											// copy made here, and the pager gets its adapter
											// before the callback and listeners below are
											// attached.
											fragmentList = ArrayList()
											pagerAdapter = ProgressPageAdapter(requireActivity(), fragmentList)
											binding.reportPagerVp.adapter = pagerAdapter

											// Create ViewPager2 page change callback
											binding.reportPagerVp.registerOnPageChangeCallback(PageChangeCallback(3, this))

											// month navigation and send buttons
											binding.reportPagerPreviousMonthIb.setOnClickListener(ReportPagerClickListener(this, 0))
											// The same listener class serves all three buttons;
											// the second argument is the only thing that
											// distinguishes them.
											binding.reportPagerNextMonthIb.setOnClickListener(ReportPagerClickListener(this, 1))
											binding.reportPagerSendTv.setOnClickListener(ReportPagerClickListener(this, 2))

											// Load the report data in the background
											val pagerViewModel = viewModel
											// The view model goes into a local first, so the
											// coroutine does not touch the fragment's lazy
											// property from the IO thread.
											pagerViewModel.viewModelScope.launch(Dispatchers.IO) { pagerViewModel.loadReports() }
											return
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only when one of the nine lookups returned null.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	/**
	 * All four observers are tied to this fragment through `FragmentUtils.observe`, and each gets
	 * its own kind number. Results that `loadReports` posts to these streams arrive here.
	 */
	override fun onBindLiveData() {
		super.onBindLiveData()
		// live data observers
		FragmentUtils.observe(this, viewModel.pendingEvents, ReportPagerObserver(this, 0))
		FragmentUtils.observe(this, viewModel.reportLiveData, ReportPagerObserver(this, 1))
		FragmentUtils.observe(this, viewModel.commonLiveData, ReportPagerObserver(this, 2))
		FragmentUtils.observe(this, viewModel.errorEvents, ReportPagerObserver(this, 3))
	}
	/**
	 * Both arguments are ignored: the toolbar from the binding and `showBack = false` are always
	 * passed on, so this must not run before `initializeView`.
	 */
	override fun setupActionBarWithDrawer(toolbar: Toolbar?, showBack: Boolean){
		super.setupActionBarWithDrawer(binding.reportTb, false) }


}
