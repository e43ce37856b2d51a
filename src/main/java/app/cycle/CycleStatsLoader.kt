/*
 * Builds the weekly cycle dashboard from the remaining disciples and every prayer row, keeping
 * only prayers tied to a disciple. Recommended totals come from each disciple's level, and actual
 * counts come from CycleViewModel.countDatesInWeek over the current week window. The results are
 * posted to the view model's statItems and levelCounts LiveData, and the blocking cursor read and
 * postValue calls suit a background coroutine.
 */
package app.cycle

import app.cycle.CycleViewModel.Companion.countDatesInWeek
import app.disciple.repository.PrayerRepository
import app.repository.dao.PrayerDaoImpl
import androidx.room.RoomSQLiteQuery
import ralleno.cear.my10.repository.database.Converters
import ralleno.cear.my10.repository.database.Converters as PrayerConverters
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType` as ObjectType
import ralleno.cear.my10.repository.enums.Level
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import timber.log.Timber
import model.Prayer
import org.adventist.cear.my10.R

suspend fun loadCycleStats(viewModel: CycleViewModel) {
	val discipleList = viewModel.discipleRepo.getAllDisciples().toMutableList()
	// DoneFilter decides which disciples drop out, and every later total, including
	// totalDisciples, counts only the disciples that remain.
	discipleList.removeIf(DoneFilter())
	// The cast exposes the DAO's database so the table can be read directly, and it throws
	// ClassCastException for any other DAO implementation.
	val prayerDao = viewModel.prayerRepository.prayerDao as PrayerDaoImpl
	// Reads every prayer row with no bind arguments, and filtering by type happens in memory
	// below.
	val query = RoomSQLiteQuery.acquire("SELECT * FROM prayer", 0)
	val db = prayerDao.database
	// The blocking cursor read below must not run inside a suspending Room transaction.
	db.assertNotSuspendingTransaction()
	val cursor = androidx.room.util.query(db, query, false, null)
	val allPrayers: ArrayList<Prayer>
	try {
		val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
		val objectTypeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "object_type")
		val textIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "text")
		val objectContentIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "object_content")
		val prayStatusIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "pray_status")
		val isHighPriorityIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "is_high_priority")
		val isAnsweredIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "is_answered")
		val isStoppedIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "is_stopped")
		val createdAtIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "created_at")
		allPrayers = ArrayList(cursor.count)
		while (cursor.moveToNext()) {
			val id = cursor.getLong(idIndex)
			val objectType = PrayerConverters.toObjectType(cursor.getInt(objectTypeIndex))
			// Null text columns stay null, and boolean columns are integers where any nonzero
			// value means true.
			val text = if (cursor.isNull(textIndex)) null else cursor.getString(textIndex)
			val objectContent = if (cursor.isNull(objectContentIndex)) null else cursor.getString(objectContentIndex)
			val prayStatusValue = if (cursor.isNull(prayStatusIndex)) null else cursor.getString(prayStatusIndex)
			val prayStatus = Converters.toOptionStatusPray(prayStatusValue)
			val isHighPriority = cursor.getInt(isHighPriorityIndex) != 0
			val isAnswered = cursor.getInt(isAnsweredIndex) != 0
			val isStopped = cursor.getInt(isStoppedIndex) != 0
			val createdAt = cursor.getLong(createdAtIndex)
			allPrayers.add(
				Prayer(id, objectType, text, objectContent, prayStatus, isHighPriority, isAnswered, isStopped, createdAt)
			)
		}
	} finally {
		// The cursor is closed and the pooled query released even if a column lookup or conversion
		// throws.
		cursor.close()
		query.release()
	}
	val applicableItems = mutableListOf<Prayer>()
	for (item in allPrayers) {
		if (item.objectType != ObjectType.DISCIPLE) {
			continue
		}
		val discipleId = PrayerRepository.getDiscipleId(item)
		// A disciple id of -1 drops the prayer, but a null id keeps it.
		if (discipleId != null && discipleId == -1.toLong()) {
			continue
		}
		applicableItems.add(item)
	}
	var totalRecommendedPray = 0
	var totalRecommendedConnect = 0
	var totalRecommendedFellowship = 0
	var totalRecommendedStudy = 0
	var actualConnect = 0
	var actualFellowship = 0
	var actualStudy = 0
	val levelCounts = arrayListOf(0, 0, 0, 0, 0)

	// Each disciple adds its level's recommended quota, and every connect, fellowship or study
	// date this week adds one, so three connect dates add 3.
	discipleList.forEach { item ->
		val recommendedOptions = DiscipleRecommendedOptions.getRecommendedOptionsForLevel(item.recommendedLevel)
		totalRecommendedPray += recommendedOptions.recommendedPray
		totalRecommendedConnect += recommendedOptions.recommendedConnect
		totalRecommendedFellowship += recommendedOptions.recommendedCommunity
		totalRecommendedStudy += recommendedOptions.recommendedStudy
		actualConnect += countDatesInWeek(viewModel, item.connectStatus.allDate)
		actualFellowship += countDatesInWeek(viewModel, item.fellowshipStatus.allDate)
		actualStudy += countDatesInWeek(viewModel, item.studyStatus.allDate)
		val level = item.recommendedLevel
		// The slot index is the level value minus one, and a recommendedLevel matching none of the
		// five Level entries is not tallied.
		when (level) {
			Level.WIN_TRUST.level -> levelCounts[Level.WIN_TRUST.level - 1] += 1
			Level.HOST_ENCOUNTER.level -> levelCounts[Level.HOST_ENCOUNTER.level - 1] += 1
			Level.PRESENT_GOSPEL.level -> levelCounts[Level.PRESENT_GOSPEL.level - 1] += 1
			Level.TEACH_BELIEVER.level -> levelCounts[Level.TEACH_BELIEVER.level - 1] += 1
			Level.COACH_DISCIPLER.level -> levelCounts[Level.COACH_DISCIPLER.level - 1] += 1
		}
	}
	var actualCountValue = 0

	// A prayer counts once if any pray date falls this week, so three dates still add only 1.
	applicableItems.forEach { item ->
		val intersectingDays = countDatesInWeek(viewModel, item.prayStatus.allDate)
		if (intersectingDays > 0) {
			actualCountValue++
		} else {
			Timber.d("requestUpdate(), prayerEntity: '${item.text}' is absent or expired.")
		}
	}
	val totalDisciples = discipleList.size
	val context = viewModel.context
	val i18n = viewModel.i18n
	// Each item pairs a translated label and icon with an actual count, and apart from the
	// disciple total, delta holds the summed recommended quota.
	val items = listOf(
		CycleStatItem(
			label = i18n.t(context.getString(R.string.i18_cycle_total_disciples)),
			iconResId = R.drawable.ic_cycle_stat_disciples,
			actual = totalDisciples,
			delta = 10
		),
		CycleStatItem(
			label = i18n.t(context.getString(R.string.i18_disciple_profile_option_1)),
			iconResId = R.drawable.ic_cycle_stat_prayer,
			actual = actualCountValue,
			delta = totalRecommendedPray
		),
		CycleStatItem(
			label = i18n.t(context.getString(R.string.i18_disciple_profile_option_2)),
			iconResId = R.drawable.ic_cycle_stat_connect,
			actual = actualConnect,
			delta = totalRecommendedConnect
		),
		CycleStatItem(
			label = i18n.t(context.getString(R.string.i18_disciple_profile_option_3)),
			iconResId = R.drawable.ic_cycle_stat_fellowship,
			actual = actualFellowship,
			delta = totalRecommendedFellowship
		),
		CycleStatItem(
			label = i18n.t(context.getString(R.string.i18_disciple_profile_option_4)),
			iconResId = R.drawable.ic_cycle_stat_study,
			actual = actualStudy,
			delta = totalRecommendedStudy
		)
	)
	// Both results are published only after every total is complete, from the IO thread.
	viewModel.statItems.postValue(items)
	viewModel.levelCounts.postValue(levelCounts)
}
