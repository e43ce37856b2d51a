package app.prayer.subjects

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.disciple.repository.DiscipleRepository
import app.repository.dao.getPreferences
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.OneShotLiveData

/**
 * Shared by both pages of the screen: disciples and phone contacts, each with a working index and
 * a saved index.
 */
class AddPrayerViewModel(
    val context: Context,
    val discipleRepository: DiscipleRepository
) : ViewModel() {
    val subjectsLiveData = MutableLiveData<List<DisciplePrayerItem>>()
    val contactsLiveData = MutableLiveData<List<DisciplePrayerItem>>()
    val modeLiveData = MutableLiveData<Int>()
    val clearSelectionLiveData = MutableLiveData<Unit?>()
    val savedSubjectIndex = MutableLiveData<Int?>()
    /**
     * -1 and null both mean no selection; findSelectedSubject ignores negative values.
     */
    var subjectIndex: Int? = -1
    val savedContactIndex = MutableLiveData<Int?>()
    var contactIndex: Int? = -1
    var selectedSubject: DisciplePrayerItem? = null
    val eventLiveData: OneShotLiveData<Int?> = OneShotLiveData<Int?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val selectionModeLiveData = MutableLiveData<Int>()

    fun loadSubjects() {
        loadingLiveData.value = true
        val list = arrayListOf<DisciplePrayerItem>()

        // Runs in viewModelScope, so clearing the view model cancels the query.
        val job = viewModelScope.launch {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val nameIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        // A continue inside do-while still goes to moveToNext, so only this row is
                        // skipped.
                        if (nameIndex == -1) {
                            continue
                        }
                        val contactName = cursor.getString(nameIndex)
                        val numberIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        if (numberIndex == -1) {
                            continue
                        }
                        val number = cursor.getString(numberIndex)
                        // Rows without a name are dropped; the number may still be null.
                        if (contactName == null) {
                            continue
                        }
                        // Contacts are not disciples, so they all get id 0.
                        list += DisciplePrayerItem(0, contactName, number)
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A failure is swallowed, and whatever rows were read before it are still
                // published.
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        }
        // Publish the collected contacts once loading has finished
        job.invokeOnCompletion {
            // postValue, because the completion handler can run on any thread. It also runs after
            // cancellation.
            contactsLiveData.postValue(list)
            loadingLiveData.postValue(false)
        }
    }

    fun loadDisciples() {
        viewModelScope.launch(Dispatchers.IO) {
            val disciples = discipleRepository.getDisciples()
            val items = disciples.map { entity ->
                DisciplePrayerItem(entity.id, entity.name!!, entity.phoneNumber)
            }.sortedBy { it.personName }
            subjectsLiveData.postValue(items)
        }
    }

    fun isPermissionDenied(context: Context): Boolean =
        getPreferences(context).getBoolean("permission_denied", false)

    fun findSelectedSubject(): DisciplePrayerItem? = subjectIndex?.takeIf { it >= 0 }?.let {
        // Needs the subjects list loaded and the index within its range.
        subjectsLiveData.value!![it]
    }

    fun updateSelectionState() {
        val mode = modeLiveData.value

        when (mode) {
            // 1 is the contacts page. Restore its saved index and drop the other page's selection.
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
        // Sent last, so observers see the indices already updated.
        eventLiveData.value = modeLiveData.value
    }

    // Clears the saved index of every page other than the selected one
    fun setMode(type: Int) {
        modeLiveData.value = type

        // Reads back the value that was just set.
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
