package app.report

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.p4_2

import adapters.CombinedAdapter
import app.base.BaseFragment
import common.ParcelableReader
import disciple.prayer.FaqAdapter
import handlers.ActionHandler
import injection.InstanceInitializer
import livedata.observe
import owners.OwnerProducer
import app.report2.DiscipleChangesCardAdapter
import app.report2.DisciplesReportAdapter
import app.report2.ReportCommonAdapter
import viewmodels.ViewModelInitializer

import ralleno.cear.my10.repository.model.ReportDate

import java.util.Date

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.adventist.cear.my10.R

class ReportFragment : BaseFragment(R.layout.fragment_report, null) {

	lateinit var binding: p4_2

	var reportDate: ReportDate? = null

	lateinit var disciplesAdapter: DisciplesReportAdapter

	lateinit var changesCardAdapter: DiscipleChangesCardAdapter

	lateinit var religionAdapter: ReportCommonAdapter

	lateinit var ageAdapter: ReportCommonAdapter

	lateinit var genderAdapter: ReportCommonAdapter

	/**
	 * viewModelLazy is synchronized and may be read from any thread. sharedViewModelLazy uses NONE
	 * and is not safe across threads.
	 */
	val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceInitializer(this, 12))

	val sharedViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 4), 23))

	fun viewModel(): ReportViewModel = viewModelLazy.value as ReportViewModel

	override fun initializeView(view: View) {
		// The layout root must be a RecyclerView or this cast throws.
		val recyclerView = view as RecyclerView
		binding = p4_2(20, recyclerView, recyclerView)

		disciplesAdapter = DisciplesReportAdapter(getI18n(), requireContext())
		changesCardAdapter = DiscipleChangesCardAdapter(getI18n(), requireContext())
		religionAdapter = ReportCommonAdapter(getI18n(), requireContext())
		ageAdapter = ReportCommonAdapter(getI18n(), requireContext())
		genderAdapter = ReportCommonAdapter(getI18n(), requireContext())
		val congretionFaqAdapter = FaqAdapter(getI18n(),requireContext())
		congretionFaqAdapter.clickHandler = ActionHandler(10,this)

		val mainAdapter =  CombinedAdapter(
			disciplesAdapter, changesCardAdapter, religionAdapter, ageAdapter, genderAdapter,congretionFaqAdapter
		)
		(binding.e as RecyclerView).adapter = mainAdapter
	}

	override fun onBindLiveData() {
		super.onBindLiveData()

		observe(viewModel().disciplesLiveData, ReportCardObserver(this, 0))
		observe(viewModel().changesLiveData, ReportCardObserver(this, 1))
		observe(viewModel().religionLiveData, ReligionObserver(this))
		observe(viewModel().ageLiveData, AgeObserver(this))
		observe(viewModel().genderLiveData, GenderObserver(this))

		// With no reportDate, nothing is loaded.
		reportDate?.let {
			val viewModel = viewModel()
			val date = Date(it.timestamp)
			// The load runs on IO in viewModelScope, so it outlives the view and is cancelled when
			// the view model is cleared.
			viewModel.viewModelScope.launch(Dispatchers.IO) {
				viewModel.reportCardsLoader(date)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// requireArguments() throws IllegalStateException when the fragment has no arguments.
		val bundle = requireArguments()
		val parcelable: Parcelable? = when {
			Build.VERSION.SDK_INT >= 33 -> ParcelableReader.readReportDate(bundle) as Parcelable?
			else -> bundle.getParcelable<Parcelable>("report_date") as? ReportDate
		}
		reportDate = parcelable as ReportDate?
	}

	companion object {
		const val defaultFlag: Int = 0
	}
}
