/*
 * Shows a report as one scrolling RecyclerView list built from six adapters joined in a
 * ConcatAdapter. The flow is that onCreate reads a ReportDate from the fragment arguments,
 * initializeView builds the adapters, and onBindLiveData attaches one observer per LiveData of
 * ReportViewModel. When a report date is present, onBindLiveData also starts loading the report
 * cards on the IO dispatcher. reportDate must already be set when onBindLiveData runs, or no load
 * starts.
 */
package app.report

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import org.adventist.cear.my10.databinding.FragmentReportBinding

import androidx.recyclerview.widget.ConcatAdapter as CombinedAdapter
import app.base.BaseFragment
import androidx.core.os.BundleCompat
import disciple.prayer.FaqAdapter
import handlers.ActionHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel
import utils.observe
import app.disciple.OwnerProviderLambda as OwnerProducer
import app.report2.DiscipleChangesCardAdapter
import app.report2.DisciplesReportAdapter
import app.report2.ReportCommonAdapter
import app.disciple.ui.LazyInitFactory as ViewModelInitializer

import ralleno.cear.my10.repository.model.ReportDate

import java.util.Date

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.adventist.cear.my10.R

class ReportFragment : BaseFragment(R.layout.fragment_report, null) {

	lateinit var binding: FragmentReportBinding

	var reportDate: ReportDate? = null

	lateinit var disciplesAdapter: DisciplesReportAdapter

	lateinit var changesCardAdapter: DiscipleChangesCardAdapter

	lateinit var religionAdapter: ReportCommonAdapter

	lateinit var ageAdapter: ReportCommonAdapter

	lateinit var genderAdapter: ReportCommonAdapter

	/**
	 * Koin resolves the view model on the first viewModel() call and the result is cached;
	 * SYNCHRONIZED makes a concurrent first access create it only once.
	 */
	val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ReportViewModel>() }

	val sharedViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 4), 23))

	fun viewModel(): ReportViewModel = viewModelLazy.value as ReportViewModel

	override fun initializeView(view: View) {
		// The layout root must itself be the RecyclerView, or this cast throws ClassCastException;
		// the binding gets that one view as both its root and reportRv.
		val recyclerView = view as RecyclerView
		binding = FragmentReportBinding(recyclerView, recyclerView)

		disciplesAdapter = DisciplesReportAdapter(i18n, requireContext())
		changesCardAdapter = DiscipleChangesCardAdapter(i18n, requireContext())
		religionAdapter = ReportCommonAdapter(i18n, requireContext())
		ageAdapter = ReportCommonAdapter(i18n, requireContext())
		genderAdapter = ReportCommonAdapter(i18n, requireContext())
		val congretionFaqAdapter = FaqAdapter(i18n,requireContext())
		congretionFaqAdapter.clickHandler = ActionHandler(10,this)

		// Sections appear top to bottom in argument order: disciples, changes, religion, age,
		// gender, then the FAQ list.
		val mainAdapter =  CombinedAdapter(
			disciplesAdapter, changesCardAdapter, religionAdapter, ageAdapter, genderAdapter,congretionFaqAdapter
		)
		binding.reportRv.adapter = mainAdapter
	}

	override fun onBindLiveData() {
		super.onBindLiveData()

		// One observer class serves both the disciples and the changes streams, told apart by 0
		// and 1.
		observe(viewModel().disciplesLiveData, DisciplesChangesObserver(this, 0))
		observe(viewModel().changesLiveData, DisciplesChangesObserver(this, 1))
		observe(viewModel().religionLiveData, ReligionObserver(this))
		observe(viewModel().ageLiveData, AgeObserver(this))
		observe(viewModel().genderLiveData, GenderObserver(this))

		// With no report date nothing is loaded; launching in viewModelScope ties the load to the
		// view model, so clearing it cancels the load.
		reportDate?.let {
			val viewModel = viewModel()
			val date = Date(it.timestamp)
			viewModel.viewModelScope.launch(Dispatchers.IO) {
				viewModel.loadReportCards(date)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// requireArguments throws IllegalStateException if the fragment was created without
		// arguments.
		val bundle = requireArguments()
		// From API 33 the typed BundleCompat lookup is used; below that the untyped lookup plus
		// safe cast turns a missing key or a value of another type into null.
		val parcelable: Parcelable? = when {
			Build.VERSION.SDK_INT >= 33 -> BundleCompat.getParcelable(bundle, "report_date", ReportDate::class.java) as Parcelable?
			else -> bundle.getParcelable<Parcelable>("report_date") as? ReportDate
		}
		reportDate = parcelable as ReportDate?
	}

	companion object {
		const val defaultFlag: Int = 0
	}
}
