/*
 * Loads the current mission record into loadingState and appends the report dates. It then groups
 * their translated month names by year in reportCache and publishes the distinct years. Finally it
 * preselects the year and month from the restored report's creation date, or from now, and
 * launches ReportSpinnerLoadAction on the IO dispatcher.
 */
package app.report3

import app.repository.dao.MissionerDaoImpl
import androidx.lifecycle.viewModelScope
import ralleno.cear.my10.repository.model.ReportDate
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//REPORT DATE
suspend inline fun ReportViewModel.loadReportDates(
   restoreId : Long
)
{
   loadingState.postValue(
      (missionerRepo.missionerDao as MissionerDaoImpl).findById(
         missionerRepo.getCurrentMissionId()
      )
   )
   reportDates.addAll(
      reportRepo.getReportDates()
   )

   // Keeps distinct years in first-seen order; a year's index here becomes the spinner position
   // posted to age.
   val years = mutableListOf<Int>()
   for (i in reportDates)
   {
      if (i.year !in years)
      {
         years.add(
            i.year
         )
      }
      // The label is the month's string resource, then passed through i18n.t.
      val name = context.getString(
         i.monthResName!!
      ).let {
         i18n.t(
            it
         )
      }
      // Dates 2023-Jan, 2023-Feb and 2024-Jan give {2023: [Jan, Feb], 2024: [Jan]}.
      if (reportCache.containsKey(
            i.year
         )
      )
      {
         reportCache.get(
            i.year
         )?.add(
            name
         )
         continue
      }
      reportCache.set(
         i.year,
         arrayListOf(
            name
         )
      )
   }
   discipleChanges.postValue(
      years.map {
         it.toString()
      }
   )

   // Preselect the year and month of the restored report, or of today when there is none
   val report = reportRepo.getReportById(
      restoreId
   )
   val calendar = Calendar.getInstance()
   calendar.time = report?.createdAt ?: Date()
   val year = calendar.get(Calendar.YEAR)
   // Calendar.MONTH is zero-based, so January is 0.
   val month = calendar.get(Calendar.MONTH)
   val monthName = i18n.t(
      context.getString(
         ReportDate.getMonthResName(month)!!
      )
   )
   selectedYear = year
   // Assumes reportDates holds an entry for this month; otherwise the !! throws.
   selectedMonthId = reportDates.firstOrNull {
      it.monthResName == ReportDate.getMonthResName(month)
   }!!.monthId
   // indexOf returns -1 when the year is not among the report dates.
   age.postValue(
      years.indexOf(year)
   )
   viewModelScope.launch(Dispatchers.IO, block = ReportSpinnerLoadAction(this@loadReportDates, year, monthName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
