/*
 * Holds the state of the disciple list screen. reload reads every disciple on IO, groups them by
 * level, gives each group a translated label and publishes the groups through disciples, keeping
 * uiState true while it runs and posting saveState once per reload. The list is reloaded on each
 * resume and emptied on each pause. deleteDisciple hands its work to
 * SyncDiscipleInBackgroundCoroutine, and delete and undo events are exposed as one-shot LiveData.
 */
package app.disciple.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import androidx.lifecycle.viewModelScope
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.repository.enums.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.DiscipleData
import org.adventist.cear.my10.R
import ui.OneShotLiveData

class DiscipleListViewModel(
    private val context: Context,
    val discipleRepository: DiscipleRepository,
    val missionerRepo: MissionRepository,
    private val i18n : I18n,
    ) : BaseViewModel() {

    @JvmField val mutableDisciples = MutableLiveData<List<DiscipleLevelItem>>(mutableListOf())
    val disciples : LiveData<List<DiscipleLevelItem>> = mutableDisciples
    val mutableDeleteEvents = OneShotLiveData<DiscipleData?>()
    val deleteEvents : LiveData<DiscipleData?> = mutableDeleteEvents
    val mutableUndoEvents = OneShotLiveData<Any?>()
    val undoEvents : LiveData<Any?> = mutableUndoEvents
    private val mutableSaveState = OneShotLiveData<Boolean>()
    val saveState : LiveData<Boolean?> = mutableSaveState
    val mutableLevelsState = MutableLiveData<String?>()
    val levelsState : LiveData<String?> = mutableLevelsState

    init {
        // The missioner's avatar is read once, on IO, when the view model is created; postValue
        // allows the write from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            LoadCurrentItemCoroutine(this@DiscipleListViewModel).run()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reload()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Emptying the list on pause means the screen holds no rows until the reload triggered by
        // the next resume publishes new groups.
        mutableDisciples.value = emptyList()
    }

    /**
     * sync is passed unchanged to the coroutine that does the deletion.
     */
    fun deleteDisciple(id: Long, sync: Boolean) {
        viewModelScope.launch {
            SyncDiscipleInBackgroundCoroutine(
                    this@DiscipleListViewModel, id,
                    sync
            ).run()
        }
    }


    fun reload() {
        viewModelScope.launch {
            uiState.value = true
            val groups = hashMapOf<Int, MutableList<DiscipleData>>()
            withContext(Dispatchers.IO) {
                // Disciples whose isActive is false are grouped by recommendedLevel; every
                // disciple whose isActive is true shares the key -1.
                val disciples = discipleRepository.getAllDisciples() as List<DiscipleData>
                disciples.forEach { disciple ->
                    val groupId = if (!disciple.isActive) {
                        disciple.recommendedLevel
                    } else {
                        -1
                    }

                    if (!groups.containsKey(groupId)) {
                        groups[groupId] = mutableListOf()
                    }
                    groups[groupId]?.add(disciple)
                }

                val result = mutableListOf<DiscipleLevelItem>()
                // Groups are visited in HashMap order, which is never sorted here; a key that
                // matches no Level's level falls back to DROPPED.
                groups.forEach { entry ->
                    val level = Level.values().firstOrNull { it.level == entry.key }
                            ?: Level.DROPPED

                    // COMPLETED and DROPPED are labelled by their name alone; any other level, say
                    // 3, reads as the level-number text, then 3, a colon and the level's name.
                    val levelNumberString = if (level == Level.COMPLETED || level == Level.DROPPED) {
                        i18n.t(context.getString(level.levelI18nKeyResId))
                    } else {
                        "${i18n.t(context.getString(R.string.i18_disciple_profile_level_number))} ${level.level}: ${i18n.t(context.getString(level.levelI18nKeyResId))}"
                    }
                    result.add(DiscipleLevelItem(levelNumberString, entry.key, entry.value))
                }

                val newItems = result.toMutableList()

                // The group with level -1 is always shown last
                val inactiveLevel = result.firstOrNull { it.groupLevel == -1 }
                // Example: groups in the order 2, -1, 4 become 2, 4, -1.
                if (inactiveLevel != null) {
                    val index = result.indexOf(inactiveLevel)
                    newItems.removeAt(index)
                    newItems.add(inactiveLevel)
                }

                // setValue needs the main thread, so this write switches to Main, while the later
                // writes use postValue from IO.
                withContext(Dispatchers.Main) {
                    mutableDisciples.value = newItems
                }

                if (groups.isNotEmpty()) {
                    // runBlocking takes the first value of flagItem9 on this IO thread. The first
                    // non-empty reload that finds it false posts true and sets the flag, so later
                    // reloads post false; an empty list always posts false.
                    if (!runBlocking {
                        discipleRepository.sharedDataSource.flagItem9.first()
                    }) {
                        mutableSaveState.postValue(true)
                        runBlocking {
                            discipleRepository.sharedDataSource.setFlag(true)
                        }
                    } else {
                        mutableSaveState.postValue(false)
                    }
                } else {
                    mutableSaveState.postValue(false)
                }
            }
            // The IO block has returned, so this runs on Main and uiState can be set directly.
            uiState.value = false
        }
    }

    /** Add: the form opens with an empty disciple. */
    fun startNewDiscipleEvaluation() {
        requestNavigation(R.id.action_discipleListFragment_to_discipleFragment)
    }

    /** The toolbar avatar opens the missioner's profile. */
    fun showUserScreen() {
        requestNavigation(R.id.missionerProfileFragment)
    }
}
