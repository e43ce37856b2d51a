package app.belvilia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ceremony.state.CeremonyDialogResult
import app.ceremony.state.StatCeremonyData
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.PrayerRepository
import app.disciple.ui.DiscipleStageTask
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.components.belviLia.`BelviLiaViewModel$PromotionStatus` as PromotionStatus
import ralleno.cear.my10.repository.enums.DiscipleActivityType
import ralleno.cear.my10.repository.model.DiscipleActivity
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import ralleno.cear.my10.repository.model.LevelRequirement
import ralleno.cear.my10.repository.model.StatValue
import ralleno.cear.my10.repository.model.ZalreNor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import model.Prayer
import org.koin.core.component.KoinComponent
import java.util.Timer
import ui.OneShotLiveData

/**
 * Most outputs are OneShotLiveData with private setters; selectedDisciple and pendingRequirements
 * can be changed from outside.
 */
class BelviLiaViewModel( @JvmField val discipleRepo: DiscipleRepository,
                                @JvmField val prayersRepo: PrayerRepository,
                                val i18n: I18n,
                                val context: Context) : BaseViewModel(), KoinComponent {

    init {
        // The recommended options are built but not kept
        DiscipleRecommendedOptions(0, 0, 0, 0)
    }

    /**
     * Pending requirements that are copied to the disciple when it is saved
     */
    val pendingRequirements = ArrayList<ZalreNor>()

    var timer: Timer? = null

    /**
     * Latest recommendation data of the disciple
     */
    var options = ui.OneShotLiveData<ZalreNor>()
        private set

    /**
     * Disciple's profile
     */
    @JvmField
    val currentDisciple = MutableLiveData<DiscipleData?>(null)

    /**
     * Current disciple enrollment status
     */
    var enrollment = ui.OneShotLiveData<PromotionStatus?>()
        private set

    /**
     * Selected disciple
     */
    var selectedDisciple = ui.OneShotLiveData<DiscipleData?>()

    /**
     * Current connect stage
     */
    var connectStage = ui.OneShotLiveData<Int?>()
        private set


    /**
     * Current Connect Level
     */
    var connectLevel = ui.OneShotLiveData<Int?>()
        private set

    /**
     * Current fellowship stage
     */
    var fellowshipStage = ui.OneShotLiveData<Int?>()
        private set

    /**
     * Current Study stage
     */
    var studyStage = ui.OneShotLiveData<Int?>()
        private set

    /**
     * Current promotion notification
     */
    var promotion = ui.OneShotLiveData<PromotionStatus?>()
        private set

    /**
     * List of requirements that are checked while being on detail
     */
    var checkedRequirements = ui.OneShotLiveData<DiscipleData?>()
        private set

    /**
     * Currently selected filter terms
     */
    var filterTerms = ui.OneShotLiveData<FilterTerms?>()
        private set

    /**
     * Disciple's statistics
     */
    var stats =  MutableLiveData<StatValue?>(StatValue())
        private set

    /**
     * Error message
     */
    var message = MutableLiveData<List<StatCeremonyData>>()
        private set

    /**
     * Currently selected location filter
     */
    var filterLocation = ui.OneShotLiveData<FilterLocation?>()
        private set

    /**
     * Current task notice
     */
    var notice =  MutableLiveData<DiscipleActivity?>()
        private set

    /**
     * Error message to be shown as feedback to user
     */
    var error = ui.OneShotLiveData<List<Prayer>>()
        private set

    /**
     * [ui.OneShotLiveData] that posts when a refresh is done
     */
    val refreshEvent = ui.OneShotLiveData<Int>()

    /**
     * What the profile screen observes, read from the disciple above
     */
    val disciple: LiveData<DiscipleData> = MediatorLiveData<DiscipleData>().apply { addSource(currentDisciple) { if (it != null) value = it } }
    val isDropped: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(currentDisciple) { if (it != null) value = it.isActive } }
    val level: LiveData<Int> = currentDisciple.map { it?.recommendedLevel ?: 1 }
    val cycleStep: LiveData<Int> get() = level
    val sectionsHidden: LiveData<Boolean> = level.map { it == 6 }
    val promotionStep: LiveData<Int> get() = level
    val connectColor: LiveData<Int> = nonNull(connectLevel)
    val fellowshipColor: LiveData<Int> = nonNull(fellowshipStage)
    val studyColor: LiveData<Int> = nonNull(studyStage)
    private fun nonNull(source: LiveData<Int?>) = MediatorLiveData<Int>().apply { addSource(source) { if (it != null) value = it } }

    val activityRequest = ui.OneShotLiveData<DiscipleActivityType>()
    val time = MutableLiveData<String>()

    /**
     * Loads the disciple by id into [currentDisciple]
     */
    fun loadDisciple(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { LoadDiscipleContinuation(this@BelviLiaViewModel, id).execute() }
    }

    /**
     * Starts the [Timer] that runs the stage task every second
     */
    fun startTimer(){
        // Does nothing without a current disciple; any earlier timer is cancelled first, so
        // repeated calls never stack tasks.
        this@BelviLiaViewModel.currentDisciple.value?.let { _disciple->
            timer?.cancel()
            // A cancelled Timer cannot schedule again, so a new one is created on every call.
            timer = Timer()
            // Delay 0 and period 1000 ms: the first run is immediate, then once a second on the
            // Timer's own thread, not the main thread.
            timer?.schedule(
                DiscipleStageTask(
                    this@BelviLiaViewModel,
                    _disciple,
                    1
                ), 0, 1000
            )
        }
    }

    /**
     * Configures the disciple's stages for a level
     * @param level current [Int] level of the disciple
     */
    fun configureLevel(level: Int){
        // Does nothing without a current disciple or when level is 6; the stage live data then
        // keep their earlier values.
        currentDisciple.value?.let { _disciple->
            if(level != 6) {

                /**
                 * Update connect, fellowship and study states
                 */
                _disciple.connectStatus.configureStateForLevel(level)
                _disciple.fellowshipStatus.configureStateForLevel(level)
                _disciple.studyStatus.configureStateForLevel(level)

                // Reset for initial view
                connectStage.postValue( _disciple.prayStatus.findCurrentStage() )
                connectLevel.postValue( _disciple.connectStatus.findCurrentStage() )
                fellowshipStage.postValue( _disciple.fellowshipStatus.findCurrentStage() )
                studyStage.postValue( _disciple.studyStatus.findCurrentStage() )

            }

        }

    }

    /**
     * Stop [timer]
     */
    private fun killTimer(){
        timer?.cancel()
    }

    /**
     * Reset the live data in the view model after use
     */
    fun clearState(){
        // Stops the timer first; stats, message, error, filters, options and promotion are left
        // untouched.
        killTimer()

        with( currentDisciple ) {
            hasObservers()
            enrollment.value = null
            selectedDisciple.value = null
            connectStage.value = null
            connectLevel.value = null
            fellowshipStage.value = null
            studyStage.value = null
            checkedRequirements.value = null
            notice.value = null
        }
    }

    /**
     * Resets the current disciple and persists the change
     */
    fun resetDisciple() {
        currentDisciple.value?.let { solder ->

            // Reset
            with(solder) {
                isActive = false
                joinDate = null
            }

            // The disciple is changed in place and this same instance is handed to
            // selectedDisciple before it is saved.
            selectedDisciple.postValue( solder )

            /**
             * Persist change
             */
            refreshDisciple()

        }

    }

    /**
     * When the user demotes the disciple, lowers the recommended level by one
     */
    fun demote() {
        currentDisciple.value?.let { solder ->
            // Demote
            solder.recommendedLevel -= 1
            promotion.postValue( PromotionStatus.DEMOTED )
            enrollment.postValue( PromotionStatus.DEMOTED)

            // The filter is re-applied by enum ordinal, so reordering FilterTerms changes which
            // filter a choice selects.
            filterTerms.value?.let { _terms ->
                applyFilterTerms(_terms.ordinal)
            }

            // The filter job and this save run as separate coroutines, so their completion order
            // is not fixed.
            refreshDisciple()
        }
    }

    /**
     * Returns the current disciple, if any
     */
    fun getCurrentDisciple(): DiscipleData? = currentDisciple.value

    /**
     * Persists the current [DiscipleData]
     */
    fun refreshDisciple(){
        // The disciple is captured now; the job runs on viewModelScope's main dispatcher and is
        // cancelled when the view model is cleared.
        currentDisciple.value?.let { solder ->
            this@BelviLiaViewModel.viewModelScope.launch {
                /**
                 * Persist
                 */
                loadDiscipleJob(
                    solder
                )

            }

        }

    }

    /**
     * Takes action to filter database with provided choice
     * @param choice The [Int] value of the selected choice
     */
    fun applyFilterTerms(choice:Int){
        // Runs on IO in its own coroutine, so calls made quickly one after another may finish in
        // any order.
        this@BelviLiaViewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO){
            DiscipleSearchFilter(
                this@BelviLiaViewModel,
                choice, null
            ).invokeSuspend(Unit)
        }

    }

    /**
     * Insert/update the [DiscipleData] checked requirement into the database.
     *
     * @param lvl The disciple's promotion level.
     * @param requirements A [List] of [LevelRequirement] to be processed.
     */
    fun updateRequirements( lvl: Int, requirements: List<LevelRequirement>, reset: Boolean ) {
        // Each call starts an independent IO job; reset is passed through unchanged.
        this@BelviLiaViewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            updateLevelRequirementsJob(
                this@BelviLiaViewModel,
                requirements,
                lvl,
                reset
            )

        }

    }

    fun localize(@androidx.annotation.StringRes res: Int): String = localize(this, res)

    companion object {
        /**
         * Static helper function that returns and localizes a [String] from [context]
         * @param vm The view model that holds the context and the i18n
         * @param res Int: The resource id of the string
         * @return String: The localize string
         */
        fun localize(vm: BelviLiaViewModel, @androidx.annotation.StringRes res: Int ): String {
            // The resource is resolved in the view model's context first, and the resulting text
            // is then passed through i18n.
            return vm.i18n.t(
                vm.context.getString( res )
            )

        }

        /**
         * Helper function that invokes a background job
         */
        @JvmStatic
        fun launchDiscipleJob(
            viewModel: BelviLiaViewModel,
            disciple: DiscipleData? = null,
            config: CeremonyDialogResult? = null,
            animated: Boolean
        ){
            // Fire-and-forget on IO; a null disciple or config is forwarded unchanged.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                CeremonyProgressContinuation(
                    disciple, viewModel, config, animated
                ).execute()

            }

        }

    }

}
