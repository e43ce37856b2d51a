/*
 * Holds the state shared by the prayer-subject pages: the disciple and contact lists, a loading
 * flag, and for each page a pending index set by taps beside a committed index. setMode records
 * which page is chosen and clears the other page's pending index. updateSelectionState then copies
 * the chosen pending index into its committed field, nulls the other and emits the mode. Disciples
 * come from the repository on the IO dispatcher, and contacts come from discipleListSaveCoroutine,
 * posted when that job ends.
 */
package app.prayer.subjects

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.disciple.repository.DiscipleRepository
import app.repository.dao.sharedPrefs as getPreferences
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import ui.OneShotLiveData

class AddPrayerViewModel(
    @JvmField val context: Context,
    val discipleRepository: DiscipleRepository
) : ViewModel() {
    @JvmField val subjectsLiveData = MutableLiveData<List<DisciplePrayerItem>>()
    @JvmField val contactsLiveData = MutableLiveData<List<DisciplePrayerItem>>()
    @JvmField val modeLiveData = MutableLiveData<Int>()
    @JvmField val clearSelectionLiveData = MutableLiveData<String?>()
    @JvmField val savedSubjectIndex = MutableLiveData<Int?>()
    /**
     * -1 matches RecyclerView.NO_POSITION, so a page restored from it shows no selection, and
     * findSelectedSubject returns null for it.
     */
    var subjectIndex: Int? = -1
    @JvmField val savedContactIndex = MutableLiveData<Int?>()
    @JvmField var contactIndex: Int? = -1
    @JvmField var selectedSubject: DisciplePrayerItem? = null
    /** The disciple of the prayer being edited, as it was loaded. */
    @JvmField var originalSubject: DisciplePrayerItem? = null
    val eventLiveData: OneShotLiveData<Int?> = OneShotLiveData<Int?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val selectionModeLiveData = MutableLiveData<Int>()

    fun loadSubjects() {
        loadingLiveData.value = true
        val list = arrayListOf<DisciplePrayerItem>()

        // discipleListSaveCoroutine fills the list in place; its contents are read only after the
        // job ends.
        val job = viewModelScope.launch {
            discipleListSaveCoroutine(this@AddPrayerViewModel, list)
        }
        // The handler also runs if the job fails or is cancelled, so whatever was added by then is
        // posted and loading is cleared either way; postValue is used because the handler may run
        // off the main thread.
        job.invokeOnCompletion {
            contactsLiveData.postValue(list)
            loadingLiveData.postValue(false)
        }
    }

    fun loadDisciples() {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val disciples = discipleRepository.allDisciples as List<DiscipleData>
            // Each disciple must have a non-null searchName; the items are sorted by name before
            // posting.
            val items = disciples.map { entity ->
                DisciplePrayerItem(entity.id, entity.searchName!!, entity.firstName)
            }.sortedBy { it.name }
            subjectsLiveData.postValue(items)
        }
    }

    /**
     * Reads the "permission_denied" preference; an absent key reads as false, so a user who was
     * never asked counts as not denied.
     */
    fun isPermissionDenied(context: Context): Boolean =
        getPreferences(context).getBoolean("permission_denied", false)

    /**
     * Example: subjectIndex 2 returns the third loaded disciple; null or -1 returns null.
     */
    fun findSelectedSubject(): DisciplePrayerItem? = subjectIndex?.takeIf { it >= 0 }?.let {
        subjectsLiveData.value!![it]
    }

    fun updateSelectionState() {
        // Mode 1 commits the contact and 0 the disciple; any other value, including an unset mode,
        // commits neither and reports selection mode 2, and only modes 0 and 1 clear
        // clearSelectionLiveData.
        val mode = modeLiveData.value

        when (mode) {
            1 -> {
                selectionModeLiveData.value = 1
                contactIndex = savedContactIndex.value
                subjectIndex = null
                clearSelectionLiveData.value = null
            }

            0 -> {
                selectionModeLiveData.value = 0
                subjectIndex = savedSubjectIndex.value
                contactIndex = null
                clearSelectionLiveData.value = null
            }

            else -> {
                selectionModeLiveData.value = 2
                subjectIndex = null
                contactIndex = null
            }
        }
        // Emitted last, after every field above is updated, so observers see the final committed
        // indices.
        eventLiveData.value = modeLiveData.value
    }

    // Clears the saved index of every page other than the selected one
    fun setMode(type: Int) {
        // Set before the branch so a later updateSelectionState reads this mode; an unknown type
        // clears both pending indices.
        modeLiveData.value = type

        when (modeLiveData.value) {
            1 -> {
                savedSubjectIndex.value = null
            }

            0 -> {
                savedContactIndex.value = null
            }

            else -> {
                savedSubjectIndex.value = null
                savedContactIndex.value = null
            }
        }
    }

}
