package app.statistics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import app.disciple.repository.SharedDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.DiscipleData
import org.adventist.cear.my10.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.FilterType
import ralleno.cear.my10.repository.model.DisciplePieChartUIData
import ralleno.cear.my10.repository.model.StatValue
import ui.OneShotLiveData

/**
 * Statistics of the two tabs, shared by the statistics screen, its pages and the filter dialog.
 * The chosen period of each tab and the activity type of the disciples tab are kept in the
 * preferences (filterActivityTerm, filterDiscipleTerm, filterType).
 */
class StatViewModel(
    val context: Context,
    val discipleRepository: DiscipleRepository,
    val missionRepository: MissionRepository,
) : BaseViewModel(), KoinComponent {

    private val preferences = get<SharedDataRepository>().sharedDataDataSource

    var disciples: List<DiscipleData> = emptyList()
    val pieChartData = ArrayList<DisciplePieChartUIData>()
    val statValues = ArrayList<StatValue>()
    val statDisciples = ArrayList<DiscipleData>()

    /** Label colour of each level, level 1 first. */
    val levelColors = listOf(R.color.converted, R.color.rooted, R.color.missionary, R.color.coach, R.color.converted, R.color.colorPrimary)

    val pieChartLiveData = MutableLiveData<ArrayList<DisciplePieChartUIData>>()
    @JvmField val chartValues: LiveData<ArrayList<DisciplePieChartUIData>> = pieChartLiveData
    val statValuesLiveData = MutableLiveData<List<StatValue>>()
    @JvmField val pieParts: LiveData<List<StatValue>> = statValuesLiveData
    @JvmField val statValue = MutableLiveData<StatValue>()
    val activityStatsData = MutableLiveData<StatValue>()
    val filterStatsData = MutableLiveData<FilterTerms>()
    val userLiveData = MutableLiveData<String?>()
    val statsLiveData = OneShotLiveData<NavDirections>()

    private val titles = HashMap<FilterLocation, String>()

    /** The pages recompute into the same lists, one at a time. */
    private val recomputing = Mutex()

    private suspend fun recompute(location: FilterLocation, label: String) = recomputing.withLock { recomputeStats(location, label) }

    fun activityTermsIndex(): Int = runBlocking { preferences.getFilterActivityTerm() }

    fun disciplesTermsIndex(): Int = runBlocking { preferences.getFilterDiscipleTerm() }

    fun getTermsIndex(): Int = disciplesTermsIndex()

    fun getFilterTerms(): FilterTerms = FilterTerms.values()[activityTermsIndex()]

    fun disciplesFilterType(): FilterType = runBlocking { preferences.getFilterType() }

    fun getFilterType(): FilterType = disciplesFilterType()

    /** Keeps the level label of the page at location (the slices' names) and loads that page. */
    fun setTitle(label: String, location: FilterLocation) {
        titles[location] = label
        viewModelScope.launch(Dispatchers.IO) { recompute(location, label) }
    }

    /**
     * Publishes the totals of the per-disciple stats for the page at location.
     */
    fun applyStats(stats: List<StatValue>, type: FilterType, location: FilterLocation) {
        val total = StatValue()
        stats.forEach {
            total.pray += it.pray
            total.recommendedPray += it.recommendedPray
            total.connect += it.connect
            total.recommendedConnect += it.recommendedConnect
            total.community += it.community
            total.recommendedCommunity += it.recommendedCommunity
            total.study += it.study
            total.recommendedStudy += it.recommendedStudy
        }
        if (location == FilterLocation.STATACTIVITY) {
            activityStatsData.postValue(total)
            filterStatsData.postValue(FilterTerms.values()[activityTermsIndex()])
        } else {
            statValues.clear()
            statValues.addAll(stats)
            statValue.postValue(total)
        }
    }

    fun loadStats(label: String, location: FilterLocation) = setTitle(label, location)

    /** The screen's reload: the avatar and the disciples tab. */
    suspend fun loadStats() {
        loadStatUser()
        recompute(FilterLocation.STATDISCIPLES, titles[FilterLocation.STATDISCIPLES] ?: "")
    }

    /** The reload of the activity tab. */
    suspend fun loadStatistics() {
        recompute(FilterLocation.STATACTIVITY, titles[FilterLocation.STATACTIVITY] ?: "")
    }

    /**
     * Keeps the period index (and, for the disciples tab, the type) of the page at location and
     * recomputes that page.
     */
    fun updateFilter(progress: Int, location: FilterLocation, type: FilterType) {
        viewModelScope.launch(Dispatchers.IO) {
            if (location == FilterLocation.STATACTIVITY) {
                preferences.setFilterActivityTerm(progress)
            } else {
                preferences.setFilterDiscipleTerm(progress)
                preferences.setFilterType(type)
            }
            recompute(location, titles[location] ?: "")
        }
    }
}
