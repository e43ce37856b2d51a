package app.prayer.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.disciple.repository.MissionRepository
import app.disciple.repository.PrayerRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Prayer
import org.adventist.cear.my10.R
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import ralleno.cear.my10.repository.database.entity.`PrayerEntity$ObjectType`
import ralleno.cear.my10.repository.enums.Sort
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ui.OneShotLiveData

/**
 * Prayers of the list, details and add screens: the three sections (active, answered, stopped)
 * sorted by [sort], one prayer by id, and saving (the lists reload after), deleting (with the deleted
 * prayer posted for undo) and the pray status. The loads run the bodies of the *PrayersCoroutine
 * classes on the caller's thread, so callers run them on IO.
 */
class PrayerEditViewModel(
    val repository: PrayerRepository,
    val missionRepo: MissionRepository,
) : ViewModel() {

    var sort: Sort = Sort.ACTIVITY

    val activePrayersLiveData = MutableLiveData<List<Prayer>>()
    val answeredPrayersLiveData = MutableLiveData<List<Prayer>>()
    val stoppedPrayersLiveData = MutableLiveData<List<Prayer>>()
    val componentLiveData = MutableLiveData<List<Prayer>>()
    val activePrayersReadyLiveData = MutableLiveData<Unit>()
    val answeredPrayersReadyLiveData = MutableLiveData<Unit>()
    val stoppedPrayersReadyLiveData = MutableLiveData<Unit>()
    val i18nSwitchEvent = MutableLiveData<Unit>()

    /** Whether the list's empty text shows: none of the three sections holds a prayer. */
    val emptyLiveData = MediatorLiveData<Boolean>().apply {
        val sections = listOf(activePrayersLiveData, answeredPrayersLiveData, stoppedPrayersLiveData)
        sections.forEach { section -> addSource(section) { value = sections.all { it.value.isNullOrEmpty() } } }
    }

    /** The prayer loaded by [getPrayerById]. */
    val prayerLiveData = MutableLiveData<Prayer?>()

    /** A deleted prayer, for the undo snackbar. */
    val updatedPrayer = OneShotLiveData<Prayer>()

    /** Where the prayers list goes next. */
    val navigation = OneShotLiveData<NavDirections>()

    /** Navigation of the details screen: an action id, or BaseFragment's back (-4323). */
    val liveData = OneShotLiveData<Int>()

    fun sortList(sort: Sort, list: List<Prayer>, newestFirst: Boolean): List<Prayer> {
        val byDate = compareBy<Prayer> { it.createdAt }
        val byActivity = compareBy<Prayer> { (it.prayStatus.allDate.lastOrNull() ?: it.prayStatus.date).time }
        return when (sort) {
            Sort.ACTIVITY -> list.sortedWith(if (newestFirst) byActivity.reversed() else byActivity)
            Sort.ALPHABET -> list.sortedBy { nameOf(it).lowercase() }
            Sort.URGENT -> list.sortedWith(compareByDescending<Prayer> { it.isHighPriority }
                .then(if (newestFirst) byDate.reversed() else byDate))
            Sort.DATE -> list.sortedWith(if (newestFirst) byDate.reversed() else byDate)
        }
    }

    private fun nameOf(prayer: Prayer): String =
        if (prayer.objectType == `PrayerEntity$ObjectType`.DISCIPLE)
            Gson().fromJson(prayer.objectContent, DisciplePrayerItem::class.java).name
        else prayer.objectContent

    fun loadActivePrayers() {
        @Suppress("UNCHECKED_CAST")
        activePrayersLiveData.postValue(sortList(sort, repository.activePrayers as List<Prayer>, true))
        activePrayersReadyLiveData.postValue(Unit)
    }

    fun loadAnsweredPrayers() {
        AnsweredPrayersCoroutine(this, null).invoke(viewModelScope, null)
        answeredPrayersReadyLiveData.postValue(Unit)
    }

    fun loadStoppedPrayers() {
        StoppedPrayersCoroutine(this, null).invoke(viewModelScope, null)
        stoppedPrayersReadyLiveData.postValue(Unit)
    }

    fun loadAllPrayers() {
        AllPrayersCoroutine(this, null).invoke(viewModelScope, null)
    }

    fun refreshPrayers() {
        loadActivePrayers()
        loadAnsweredPrayers()
        loadStoppedPrayers()
    }

    fun getPrayerById(prayerId: Long) {
        PrayerByIdCoroutine(this, prayerId, null).invoke(viewModelScope, null)
    }

    fun savePrayer(prayer: Prayer) {
        // The body named PrayerDeleteCoroutine is the save (REPLACE insert); PrayerUpdateCoroutine's is the delete.
        // The lists reload after it, so a prayer brought back by the undo shows at once.
        viewModelScope.launch(Dispatchers.IO) {
            PrayerDeleteCoroutine(this@PrayerEditViewModel, prayer, null).invoke(viewModelScope, null)
            refreshPrayers()
        }
    }

    fun updatePrayer(prayer: Prayer) = savePrayer(prayer)

    /** The details screen's delete: the row goes on IO, and the prayer is posted for the undo. */
    fun delete(prayer: Prayer) {
        viewModelScope.launch { prayerIoTask(this@PrayerEditViewModel, prayer) }
    }

    /** Runs on the caller's thread (IO, through prayerIoTask): deletes the row and posts it to [updatedPrayer]. */
    fun deletePrayer(prayer: Prayer) {
        PrayerUpdateCoroutine(this, prayer, null).invoke(viewModelScope, null)
    }

    fun updatePrayerStatus(prayerId: Long, status: DiscipleOptionStatusPray) {
        UpdatePrayerStatusCoroutine(this, prayerId, status, null).invoke(viewModelScope, null)
    }

    /** The pray icon was tapped: the prayer's status is already advanced, so it is stored. */
    fun changeStage(prayer: Prayer) {
        viewModelScope.launch { prayerIoUpdateTask(this@PrayerEditViewModel, prayer) }
    }

    /** A prayer card was tapped: its details open. */
    fun pray(prayer: Prayer) {
        navigation.value = DetailsPrayerAction(Gson().toJson(prayer))
    }

    fun addPrayer() {
        navigation.value = ActionOnlyNavDirections(R.id.action_prayersFragment_to_addPrayerFragment)
    }

    fun onOptionSelected(option: Int) {
        liveData.value = option
    }
}
