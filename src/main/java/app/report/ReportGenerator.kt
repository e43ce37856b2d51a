/*
 * Builds monthly statistics reports from the stored disciples and keeps one report per month up to
 * date as a view model. On creation it starts two IO coroutines. One invokes LoadDisciplesJob. The
 * other waits on the disciples flow and, for each non-null list, invokes LoadLatestReportJob and
 * then either InsertReportJob or SaveReportJob, depending on whether latestReport falls in the
 * current month. generateReport turns the full disciple list into counts by level, by event month,
 * by religion, age and gender, plus a per-disciple change list, and every month comparison goes
 * through isSameMonth.
 */
package app.report

import android.text.format.DateFormat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.ReportCommonWrapper
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral
import ralleno.cear.my10.repository.model.ReportDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import model.DiscipleData
import model.Report
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.ReportRepository
import ui.OneShotLiveData

class ReportGenerator(
    val reportRepository: ReportRepository,
    val discipleRepository: DiscipleRepository
) : BaseViewModel() {

    val pendingEvents = OneShotLiveData<List<ReportDate>>()

    val reportLiveData = MutableLiveData<Boolean>()
    val commonLiveData = MutableLiveData<Boolean>()
    val errorEvents = OneShotLiveData<Long?>()

    /**
     * Starts as null so the collector in init, which filters nulls out, does nothing until a list
     * is first assigned; being a StateFlow, it skips a value equal to the current one, so
     * assigning an equal list starts no new report pass.
     */
    val disciples = MutableStateFlow<List<DiscipleData>?>(null)
    /**
     * Read by the init collector right after LoadLatestReportJob returns; its createdAt decides
     * which report job runs next.
     */
    val latestReport = MutableStateFlow<Report?>(null)

    init {
        // Stores the report for the current month as soon as the view model is created, and again
        // whenever the disciples change, off the main thread: the month's stored report is
        // regenerated, or a new one is added.
        viewModelScope.launch(Dispatchers.IO) { LoadDisciplesJob(this@ReportGenerator)() }
        viewModelScope.launch(Dispatchers.IO) {
            disciples.filterNotNull().collect {
                LoadLatestReportJob(this@ReportGenerator)()
                val latest = latestReport.value
                // The latest report's own createdAt is passed on, so a report created earlier this
                // month keeps its month; with no report, or one from an earlier month, the current
                // time is used instead.
                if (latest != null && isSameMonth(latest.createdAt, Date())) InsertReportJob(this@ReportGenerator, latest.createdAt)()
                else SaveReportJob(this@ReportGenerator, Date())()
            }
        }
    }

    /**
     * postValue lets this be called from a background thread, and observers receive the dates on
     * the main thread.
     */
    fun loadReports() {
        pendingEvents.postValue(reportRepository.getReportDates())
    }

    /**
     * Suspends while LoadReportAtJob runs for the given timestamp and returns whatever that job
     * returns.
     */
    suspend fun reportAtTimeLoader(timestamp: Long) = LoadReportAtJob(this, timestamp)()

    /**
     * Reads all disciples once, so every figure comes from the same snapshot. An empty list yields
     * all-zero counts, while each category list still holds all its entries.
     */
    suspend fun generateReport(date: Date): Report {
        val disciples: List<DiscipleData> = discipleRepository.getAllDisciples() as List<DiscipleData>

        // Level counts are exclusive: recommendedLevel 6 counts as graduated, and a level outside
        // 1 to 6 is counted only in disciplesAdded. Event counts include a disciple only when that
        // date falls in the month of date; a missing date never counts.
        val disciplesGeneral = ReportDisciplesGeneral(
            disciplesAdded = disciples.size,
            disciplesPerLevel1 = disciples.count { it.recommendedLevel == 1 },
            disciplesPerLevel2 = disciples.count { it.recommendedLevel == 2 },
            disciplesPerLevel3 = disciples.count { it.recommendedLevel == 3 },
            disciplesPerLevel4 = disciples.count { it.recommendedLevel == 4 },
            disciplesPerLevel5 = disciples.count { it.recommendedLevel == 5 },
            graduated = disciples.count { it.recommendedLevel == 6 },

            promotedLevel1ToLevel2 = disciples.count { isSameMonth(it.dates?.promotedTo2At, date) },
            promotedLevel2ToLevel3 = disciples.count { isSameMonth(it.dates?.promotedTo3At, date) },
            promotedLevel3ToLevel4 = disciples.count { isSameMonth(it.dates?.promotedTo4At, date) },
            promotedLevel4ToLevel5 = disciples.count { isSameMonth(it.dates?.promotedTo5At, date) },
            promotedLevel5ToGraduated = disciples.count { isSameMonth(it.dates?.completedAt, date) },
            dedicated = disciples.count { isSameMonth(it.contactInfo.dedicatedAt, date) },
            baptized = disciples.count { isSameMonth(it.addressInfo.baptisedAt, date) },
            commission = disciples.count { isSameMonth(it.personalInfo.commissionedAt, date) },
            disciplesDropped = disciples.count { it.isActive },
        )

        // One entry per disciple in list order; a null searchName throws NullPointerException and
        // aborts the whole report.
        val disciplesChanges = ReportDiscipleChangesWrapper(disciples.map { disciple ->

            ReportDiscipleChangesWrapper.ReportDiscipleChanges(
                discipleName = disciple.searchName!!,
                createdAt = disciple.createdAt,
                startDate = disciple.birthDate,
                promotedToLevel2 = disciple.dates?.promotedTo2At,
                promotedToLevel3 = disciple.dates?.promotedTo3At,
                promotedToLevel4 = disciple.dates?.promotedTo4At,
                promotedToLevel5 = disciple.dates?.promotedTo5At,
                graduated = disciple.dates?.completedAt,

                dedicated = disciple.contactInfo,
                baptized = disciple.addressInfo,
                commissioned = disciple.personalInfo,
                dropped = disciple.joinDate
            )
        })

        // The religions are listed in a fixed order, so the entries keep a stable order; each
        // count is a separate pass over the disciples.
        val religionsData = ReportCommonWrapper(
            listOf(Religion.BUDDHIST, Religion.SHINTO, Religion.CHINESE, Religion.TRIBAL, Religion.CHRISTIAN, Religion.HINDU, Religion.MUSLIM, Religion.ATHEIST, Religion.NONE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    discipleCount = disciples.count { disciple -> disciple.religion == it }
                )
            }
        )

        val agesData = ReportCommonWrapper(
            listOf(Age.AGE_UP_TO_15, Age.AGE_16_24, Age.AGE_25_39, Age.AGE_40_64, Age.AGE_65_PLUS, Age.AGE_NONE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    discipleCount = disciples.count { disciple -> disciple.age == it }
                )
            }
        )


        // Only MALE and FEMALE get entries, so a disciple whose gender is neither is counted in no
        // entry.
        val gendersData = ReportCommonWrapper(
            listOf(Gender.MALE, Gender.FEMALE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    discipleCount = disciples.count { disciple -> disciple.gender == it }
                )
            }
        )

        // The date passed in goes into the report unchanged, alongside the five sections built
        // above.
        return Report(
            0,
            disciplesGeneral,
            disciplesChanges,
            religionsData,
            agesData,
            gendersData,
            date
        )
    }

    companion object {
        // Drops day and time so that only year and month are left
        private fun truncateToMonth(date: Date): Date? {
            val formatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Formatting to a year-month string and parsing it back yields midnight on the first
            // day of that month in the default time zone, so any two moments in the same month map
            // to equal Dates.
            val yearMonth = DateFormat.format("yyyy-MM", date).toString()
            return formatter.parse(yearMonth)
        }

        /**
         * Compares the truncated months by their millisecond values; a null first date is never in
         * the same month, which lets callers pass optional dates straight in.
         */
        private fun isSameMonth(date1: Date?, date2: Date): Boolean =
            if (date1 == null) false
            else truncateToMonth(date1)?.time!! == truncateToMonth(date2)?.time!!
    }
}
