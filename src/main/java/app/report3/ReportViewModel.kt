/*
 * Holds the state of a monthly report screen and turns a stored report into a ReportRequest for
 * sending. The screen sets selectedYear, selectedMonthId, email and pastorEmail. fetchReportDate
 * then maps that selection to a report id, buildReportRequest reads that report and the current
 * mission's mentor and assembles the request, and submitReport sends it and posts a string
 * resource id to successMessage or errorMessage. The two validation methods emit null events to
 * emailError or pastorEmailError when the address does not match the platform email pattern.
 */
package app.report3

import android.content.Context
import android.text.format.DateFormat
import android.util.Patterns
import app.base.BaseViewModel
import app.disciple.repository.MissionRepository
import app.disciple.repository.ReportRepository
import app.repository.dao.MissionerDaoImpl
import timber.log.Timber
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.core.network.`Result$Status`
import ralleno.cear.my10.core.network.request.Age
import ralleno.cear.my10.core.network.request.Baptised
import ralleno.cear.my10.core.network.request.Ceremonies
import ralleno.cear.my10.core.network.request.Commissioned
import ralleno.cear.my10.core.network.request.Dedicated
import ralleno.cear.my10.core.network.request.Disciple
import ralleno.cear.my10.core.network.request.DisciplesTotal
import ralleno.cear.my10.core.network.request.Gender
import ralleno.cear.my10.core.network.request.Mentor
import ralleno.cear.my10.core.network.request.PerLevel
import ralleno.cear.my10.core.network.request.Promoted
import ralleno.cear.my10.core.network.request.Religion
import ralleno.cear.my10.core.network.request.ReportRequest
import ralleno.cear.my10.repository.model.ReportDate
import model.UserProfile
import org.adventist.cear.my10.R
import ui.OneShotLiveData
import java.util.Date
import java.util.Locale

class ReportViewModel(
    val context: Context,
    val i18n: I18n,
    val reportRepo: ReportRepository,
    val missionerRepo: MissionRepository) : BaseViewModel() {

    val reportCache: HashMap<Int, ArrayList<String>> = HashMap()

    val loadingState = OneShotLiveData<UserProfile?>()

    val successMessage = OneShotLiveData<Int>()
    val errorMessage = OneShotLiveData<Int>()
    val progressState = OneShotLiveData<Unit?>()
    @JvmField val dateListState = OneShotLiveData<Unit?>()

    val emailError = OneShotLiveData<Unit?>()
    val pastorEmailError = OneShotLiveData<Unit?>()

    val discipleChanges  = OneShotLiveData<List<String>>()
    /**
     * Same object as discipleChanges, so a value posted to either reaches observers of both; the
     * same holds for religionView, ageView and genderView.
     */
    val discipleChangesView = discipleChanges

    val religionBF = OneShotLiveData<ArrayList<String>?>()
    val religionView = religionBF

    val age = OneShotLiveData<Int>()
    val ageView = age

    val gender = OneShotLiveData<Int>()
    val genderView = gender

    /**
     * Searched by fetchReportDate and findMonthId, so it must be filled before either is called.
     */
    val reportDates: MutableList<ReportDate> = ArrayList()

    @JvmField var selectedMonthName = ""
    @JvmField var email: String = ""
    @JvmField var pastorEmail = ""

    /**
     * -1 marks "nothing selected"; with it, fetchReportDate normally matches no entry and uses the
     * current time.
     */
    var selectedYear = -1
    var selectedMonthId = -1

    // Falls back to the current time when no report date matches the selected year and month.
    suspend fun fetchReportDate(): Long {

        val rd = reportDates.firstOrNull { it.year == selectedYear && it.monthId == selectedMonthId }
        val date = Date(rd?.timestamp ?: System.currentTimeMillis())
        // Throws NullPointerException if the repository has no report id for the resolved date.
        return reportRepo.getReportIdByDate(date)!!
    }

   suspend fun submitReport(report: ReportRequest) {
        val response = reportRepo.sendReport(report)
        // Any status other than SUCCESS or ERROR posts no message.
        when (response.status) {
            `Result$Status`.SUCCESS -> {
                Timber.i("Report is successfully delivered!")
                successMessage.postValue(R.string.i18_report_alert_success)
            }
            `Result$Status`.ERROR -> {
                Timber.e(response.message)
                errorMessage.postValue(R.string.i18_report_alert_unsuccess)
            }
            else -> {}
        }
        // Cleared after every attempt, whatever the status, so the next submission needs the
        // pastor address entered again.
        pastorEmail = ""
    }

    suspend fun buildReportRequest(reportId: Long): ReportRequest? {

        // Both a missing report and a missing mentor make the whole build return null instead of a
        // partial request.
        val report = reportRepo.getReportById(reportId) ?: return null

        val mentorId = missionerRepo.getCurrentMissionId()
        // Casts the dao to MissionerDaoImpl; any other implementation throws ClassCastException
        // here.
        val mentor  = (missionerRepo.missionerDao as MissionerDaoImpl).findById(mentorId) ?: return null

        // The mentor's address comes from this view model's email field, not from the stored
        // missioner, so it must be set before building.
        val m = Mentor(
            mentor.church,
            mentor.country,
            this.email,
            missionerRepo.getCurrentMissionId().toString(),
            mentor.name)

        // A ceremony object is built only when its flag is set, and its date is then required: a
        // flagged ceremony with a null date throws at the non-null assertion. The created date is
        // likewise required, while dropped, promotion and graduation dates may be null and are
        // passed on as null.
        val disciples = report.discipleChanges.discipleChanges.map { disciple ->
            val dedicated = if(disciple.dedicated.isDedicated){Dedicated(disciple.dedicated.dedicationGroup, formatDate(disciple.dedicated.dedicatedAt)!!, disciple.dedicated.dedicationPerson)}else{null}
            val baptised = if(disciple.baptized.isBaptised){Baptised(disciple.baptized.baptisedChurch, formatDate(disciple.baptized.baptisedAt)!!, disciple.baptized.baptisedPerson)}else{null}
            val commissioned = if(disciple.commissioned.isCommissioned){Commissioned(disciple.commissioned.commissionMinistry, formatDate(disciple.commissioned.commissionedAt)!!, disciple.commissioned.commissionPerson)}else{null}

                    Disciple(
                formatDate(disciple.createdAt)!!,
                baptised,
                commissioned,
                dedicated,
                formatDate(disciple.dropped),
                formatDate(disciple.promotedToLevel2),
                formatDate(disciple.promotedToLevel3),
                formatDate(disciple.promotedToLevel4),
                formatDate(disciple.promotedToLevel5),
                formatDate(disciple.graduated),
                disciple.discipleName
            )
        }

        // Copies the stored totals field by field; argument order must match the DisciplesTotal,
        // Ceremonies, PerLevel and Promoted constructors.
        val discipleTotals = DisciplesTotal(
            report.disciplesGeneral.disciplesAdded,
            Ceremonies(
                report.disciplesGeneral.baptized,
                report.disciplesGeneral.commission,
                report.disciplesGeneral.dedicated
            ),
            report.disciplesGeneral.disciplesDropped,
            PerLevel(
                report.disciplesGeneral.disciplesPerLevel1,
                report.disciplesGeneral.disciplesPerLevel2,
                report.disciplesGeneral.disciplesPerLevel3,
                report.disciplesGeneral.disciplesPerLevel4,
                report.disciplesGeneral.disciplesPerLevel5
            ),
            Promoted(
                report.disciplesGeneral.promotedLevel1ToLevel2,
                report.disciplesGeneral.promotedLevel2ToLevel3,
                report.disciplesGeneral.promotedLevel3ToLevel4,
                report.disciplesGeneral.promotedLevel4ToLevel5,
                report.disciplesGeneral.promotedLevel5ToGraduated
            )
        )

        // Each category is sent with a key and a label derived from the same translated name.
        // Locale.ROOT keeps the lowercasing independent of the device locale. For example, a
        // translated label "Other" gives the key "other" and the label "Other".
        val religionBackground = report.religiousBackground.commonData.map { r ->

            Religion(
                i18n.t(context.getString(r.nameResId)).lowercase(Locale.ROOT),
                r.discipleCount,
                i18n.t(context.getString(r.nameResId)))
        }

        // Age and gender entries are mapped the same way as religion. The report month is
        // formatted as four-digit year, dash, two-digit month from createdAt.
        return ReportRequest(
            ArrayList(report.age.commonData.map { age -> Age(i18n.t(context.getString(age.nameResId)).lowercase(Locale.ROOT), age.discipleCount, i18n.t(context.getString(age.nameResId))) }),
            ArrayList(disciples),
            discipleTotals,
            ArrayList(report.gender.commonData.map { gender -> Gender(i18n.t(context.getString(gender.nameResId)).lowercase(Locale.ROOT), gender.discipleCount, i18n.t(context.getString(gender.nameResId))) }),
            m,
            DateFormat.format("yyyy-MM", report.createdAt).toString(),ArrayList(religionBackground), pastorEmail
        )
    }

    /**
     * Null in gives null out, which lets optional disciple dates stay absent; otherwise the date
     * becomes a year-month-day string.
     */
    private fun formatDate(date: Date?): String? {
        if(date != null) {
            return DateFormat.format("yyyy-MM-dd", date).toString()
        } else {
            return null
        }
    }

    /**
     * monthName must equal the translated month text exactly. No match, or an entry whose
     * monthResName is null, throws NullPointerException.
     */
    fun findMonthId(monthName: String): Int {
        return reportDates.firstOrNull { date -> i18n.t(context.getString(date.monthResName!!)) == monthName }!!.monthId
    }

    fun isEmailValid(): Boolean {
        // Emits a null event so an observer can show the error; the false result lets the caller
        // stop the submission.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailError.value = null
            return false
        } else {
            return true
        }
    }

    fun isPastorEmailValid(): Boolean {
        // Same check as isEmailValid, applied to pastorEmail and reported through
        // pastorEmailError.
        if(!Patterns.EMAIL_ADDRESS.matcher(pastorEmail).matches()) {
            pastorEmailError.value = null
            return false
        } else {
            return true
        }
    }
}
