package app.report

import android.text.format.DateFormat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.base.BaseViewModel
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.ReportCommonWrapper
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import model.Report
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.ReportRepository
import ui.OneShotLiveData

class ReportGenerator(
    private val reportRepo: ReportRepository,
    private val discipleRepo: DiscipleRepository
) : BaseViewModel() {

    val pendingEvents = OneShotLiveData<Unit>()

    val reportLiveData = y0_2<Report>()
    val commonLiveData = y0_2<ReportCommonWrapper>()
    val errorEvents = OneShotLiveData<Unit>()

    init {
        // Builds the report for the current month as soon as the view model is created, off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) { generateReport(Date()) }
    }

    /**
     * Level counts and activeDisciples cover all disciples; the other counts only include dates in
     * the calendar month of date.
     */
    suspend fun generateReport(date: Date): Report {
        val disciples: List<DiscipleData> = discipleRepo.getAllDisciples()

        val disciplesGeneral = ReportDisciplesGeneral(
            allDisciples = disciples.size,
            level1Disciples = disciples.count { it.recommendedLevel == 1 },
            level2Disciples = disciples.count { it.recommendedLevel == 2 },
            level3Disciples = disciples.count { it.recommendedLevel == 3 },
            level4Disciples = disciples.count { it.recommendedLevel == 4 },
            level5Disciples = disciples.count { it.recommendedLevel == 5 },
            level6Disciples = disciples.count { it.recommendedLevel == 6 },

            timeToPromotedLevel1 = disciples.count { isSameMonth(it.dates?.promotedTo2At, date) },
            timeToPromotedLevel2 = disciples.count { isSameMonth(it.dates?.promotedTo3At, date) },
            timeToPromotedLevel3 = disciples.count { isSameMonth(it.dates?.promotedTo4At, date) },
            timeToPromotedLevel4 = disciples.count { isSameMonth(it.dates?.promotedTo5At, date) },
            timeToPromotedLevel5 = disciples.count { isSameMonth(it.dates?.completedAt, date) },
            dedicatedDisciples = disciples.count { isSameMonth(it.contactInfo.dedicatedAt, date) },
            baptisedDisciples = disciples.count { isSameMonth(it.addressInfo.baptisedAt, date) },
            commissionedDisciples = disciples.count { isSameMonth(it.personalInfo.commissionedAt, date) },
            activeDisciples = disciples.count { it.isActive },
        )

        // searchName must be non-null for every disciple, otherwise the whole report fails with an
        // exception.
        val disciplesChanges = ReportDiscipleChangesWrapper(disciples.map { disciple ->

            ReportDiscipleChangesWrapper.ReportDiscipleChanges(
                id = disciple.searchName!!,
                addedToApp = disciple.createdAt,
                birthdate = disciple.birthDate,
                promotedTo1At = disciple.dates?.promotedTo2At,
                promotedTo2At = disciple.dates?.promotedTo3At,
                promotedTo3At = disciple.dates?.promotedTo4At,
                promotedTo4At = disciple.dates?.promotedTo5At,
                promotedCompletedAt = disciple.dates?.completedAt,

                contactInfo = disciple.contactInfo,
                addressInfo = disciple.addressInfo,
                personalInfo = disciple.personalInfo,
                joinDate = disciple.joinDate
            )
        })

        // List order sets entry order. A disciple whose religion is not listed is counted in no
        // entry.
        val religionsData = ReportCommonWrapper(
            listOf(Religion.BUDDHIST, Religion.SHINTO, Religion.CHINESE, Religion.TRIBAL, Religion.CHRISTIAN, Religion.HINDU, Religion.MUSLIM, Religion.ATHEIST, Religion.NONE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    disciples = disciples.count { disciple -> disciple.religion == it }
                )
            }
        )

        val agesData = ReportCommonWrapper(
            listOf(Age.AGE_UP_TO_15, Age.AGE_16_24, Age.AGE_25_39, Age.AGE_40_64, Age.AGE_65_PLUS, Age.AGE_NONE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    disciples = disciples.count { disciple -> disciple.age == it }
                )
            }
        )


        val gendersData = ReportCommonWrapper(
            listOf(Gender.MALE, Gender.FEMALE).map {
                ReportCommonWrapper.ReportCommonData(
                    nameResId = it.nameResId,
                    colorResId = it.colorResId,
                    disciples = disciples.count { disciple -> disciple.gender == it }
                )
            }
        )

        return Report(
            id = 0,
            general = disciplesGeneral,
            discipleChanges = disciplesChanges,
            religions = religionsData,
            ages = agesData,
            genders = gendersData,
            reportDate = date
        )
    }

    companion object {
        // Drops day and time so that only year and month are left
        private fun truncateToMonth(date: Date): Date? {
            // Parsing "yyyy-MM" gives midnight on the 1st of that month. A time on the 17th of a
            // month becomes the same instant as any other day of that month.
            val formatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Formatting and parsing both use the default time zone, so the month boundaries agree
            // on both sides.
            val yearMonth = DateFormat.format("yyyy-MM", date).toString()
            return formatter.parse(yearMonth)
        }

        /**
         * A missing date is never counted. Compares the month starts in milliseconds.
         */
        private fun isSameMonth(date1: Date?, date2: Date): Boolean =
            if (date1 == null) false
            else truncateToMonth(date1)?.time!! == truncateToMonth(date2)?.time!!
    }
}
