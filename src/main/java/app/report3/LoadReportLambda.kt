/*
 * Fetches the report date, clears progressState, and submits a request only when one can be built.
 * It then stores selectedMonthName and email on the loaded profile through insertMission.
 */
package app.report3

import model.UserProfile

//LOAD REPORT
suspend inline fun ReportViewModel.loadReport()
{
   val reportDate = fetchReportDate()
   progressState.postValue(
      null
   )
   val report = buildReportRequest(
      reportDate
   )
   if (report != null)
      submitReport(
         report
      )

   // The cast requires loadingState to hold a UserProfile or null.
   val myProfile = loadingState.value as UserProfile?
   if (myProfile != null)
   {
      myProfile.name = selectedMonthName
      myProfile.email = email
      missionerRepo.insertMission(
         myProfile
      )
   }
}
