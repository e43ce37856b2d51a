/*
 * Holds the LiveData the cycle screen observes, and on creation it starts an IO coroutine that
 * runs CurrentUserLoader. Loaders such as loadCycleStats read its repositories, context and i18n
 * and post into its mutable LiveData.
 */
package app.cycle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import app.disciple.repository.PrayerRepository
import ralleno.localization.i18n.I18n
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoField
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.OneShotLiveData

class CycleViewModel(
	val discipleRepo: DiscipleRepository,
	val i18n: I18n,
	val prayerRepository: PrayerRepository,
	val missionerRepo: MissionRepository,
	val context: Context,
) : BaseViewModel() {
	val levelCounts = MutableLiveData<ArrayList<Int>>()
	val levelCountsData: LiveData<ArrayList<Int>> = levelCounts
	val currentPrayer = MutableLiveData<String>()
	val currentPrayerData: LiveData<String> = currentPrayer
	val statItems = MutableLiveData<List<CycleStatItem>>()
	val statItemsData: LiveData<List<CycleStatItem>> = statItems

	private val _navigationEvents = OneShotLiveData<Any>()
	val navigationEventsData: OneShotLiveData<Any> = _navigationEvents
	val messageEvents = OneShotLiveData<Any>()

	init {
		viewModelScope.launch(Dispatchers.IO) {
			CurrentUserLoader(this@CycleViewModel).load()
		}
	}

	companion object {
		fun countDatesInWeek(viewModel: CycleViewModel, list: ArrayList<Date>): Int {
			val today = LocalDateTime.now()
			// The window starts at midnight of the most recent Sunday, which is today when today
			// is Sunday. Otherwise it is this week's ISO Monday minus one day, so on a Wednesday
			// it starts at the previous Sunday 00:00 and ends seven days later.
			val monday = if (today.dayOfWeek == DayOfWeek.SUNDAY) today.toLocalDate()
				.atStartOfDay() else today.with(ChronoField.DAY_OF_WEEK, 1).toLocalDate().atStartOfDay().minusDays(1)
			val nextMonday = monday.plusWeeks(1)
			// Both comparisons are strict, so a date exactly on either boundary is not counted.
			val filteredDates = list.filter { date ->
				date.after(Date.from(monday.atZone(ZoneId.systemDefault()).toInstant())) && date.before(
					Date.from(
						nextMonday.atZone(ZoneId.systemDefault()).toInstant()
					)
				)
			}
			return filteredDates.size
		}
	}
}
