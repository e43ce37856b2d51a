package app.belvilia

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.checks.ProfileRepository
import app.ceremony.state.CeremonyDialogResult
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.PrayerRepository
import app.disciple.ui.DiscipleStageTask
import app.work.Defaults
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.components.belviLia.BelviLiaViewModel.PromotionStatus
import ralleno.cear.my10.repository.enums.FilterLocation
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions
import ralleno.cear.my10.repository.model.LevelRequirement
import ralleno.cear.my10.repository.model.StatValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import org.koin.core.component.KoinComponent
import java.util.Timer
import ui.OneShotLiveData

/**
 * Most outputs are OneShotLiveData with private setters; selectedDisciple and pendingRequirements
 * can be changed from outside.
 */
class BelviLiaViewModel( val discipleRepo: DiscipleRepository,
                                val prayersRepo: PrayerRepository,
                                val i18n: I18n,
                                val context: Context) : BaseViewModel(), KoinComponent {

    init {
        // The recommended options are built but not kept
        DiscipleRecommendedOptions(0, 0, 0, 0)
    }

    /**
     * Pending requirements that are copied to the disciple when it is saved
     */
    val pendingRequirements = ArrayList<LevelRequirement>()

    private var timer: Timer? = null

    /**
     * Latest recommendation data of the disciple
     */
    var options = ui.OneShotLiveData<DiscipleRecommendedOptions>()
        private set

    /**
     * Disciple's profile
     */
    var currentDisciple = ProfileRepository<DiscipleData?>(Defaults.initialValue())
        private set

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
    var checkedRequirements = ui.OneShotLiveData<List<LevelRequirement>?>()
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
    var message = MutableLiveData<String?>()
        private set

    /**
     * Currently selected location filter
     */
    var filterLocation = ui.OneShotLiveData<FilterLocation?>()
        private set

    /**
     * Current task notice
     */
    var notice =  MutableLiveData<String?>()
        private set

    /**
     * Error message to be shown as feedback to user
     */
    var error = ui.OneShotLiveData<String?>()
        private set

    /**
     * [ui.OneShotLiveData] that posts when a refresh is done
     */
    val refreshEvent = ui.OneShotLiveData<Unit>()

    /**
     * Starts the [Timer] that runs the stage task every second
     */
    fun startTimer(){
        // Does nothing without a current disciple; any earlier timer is cancelled first, so
        // repeated calls never stack tasks.
        this@BelviLiaViewModel.currentDisciple.d()?.let { _disciple->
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
        currentDisciple.d()?.let { _disciple->
            if(level != 6) {

                /**
                 * Update connect, fellowship and study states
                 */
                _disciple.connectStatus.configureStateForLevel(level)
                _disciple.fellowshipStatus.configureStateForLevel(level)
                _disciple.studyStatus.configureStateForLevel(level)

                // Reset for initial view
                connectStage.l( _disciple.prayStatus.findCurrentStage() )
                connectLevel.l( _disciple.connectStatus.findCurrentStage() )
                fellowshipStage.l( _disciple.fellowshipStatus.findCurrentStage() )
                studyStage.l( _disciple.studyStatus.findCurrentStage() )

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
            m()
            enrollment.k(null)
            selectedDisciple.k(null)
            connectStage.k(null)
            connectLevel.k(null)
            fellowshipStage.k(null)
            studyStage.k(null)
            checkedRequirements.k(null)
            notice.k(null)
        }
    }

    /**
     * Resets the current disciple and persists the change
     */
    fun resetDisciple() {
        currentDisciple.d()?.let { solder ->

            // Reset
            with(solder) {
                isActive = false
                joinDate = null
            }

            // The disciple is changed in place and this same instance is handed to
            // selectedDisciple before it is saved.
            selectedDisciple.l( solder )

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
        currentDisciple.d()?.let { solder ->
            // Demote
            solder.recommendedLevel -= 1
            promotion.l( PromotionStatus.DEMOTED )
            enrollment.l( PromotionStatus.DEMOTED)

            // The filter is re-applied by enum ordinal, so reordering FilterTerms changes which
            // filter a choice selects.
            filterTerms.d()?.let { _terms ->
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
    fun getDisciple(): DiscipleData? = currentDisciple.d()

    /**
     * Persists the current [DiscipleData]
     */
    fun refreshDisciple(){
        // The disciple is captured now; the job runs on viewModelScope's main dispatcher and is
        // cancelled when the view model is cleared.
        currentDisciple.d()?.let { solder ->
            this@BelviLiaViewModel.viewModelScope.launch {
                /**
                 * Persist
                 */
                loadDiscipleJob(
                    this@BelviLiaViewModel,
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
            discipleSearchFilter(
                this@BelviLiaViewModel,
                choice
            )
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
            return vm.i18n.translate(
                vm.context.getString( res )
            )

        }

        /**
         * Helper function that invokes a background job
         */
        fun launchDiscipleJob(
            viewModel: BelviLiaViewModel,
            disciple: DiscipleData? = null,
            config: CeremonyDialogResult? = null,
            animated: Boolean
        ){
            // Fire-and-forget on IO; a null disciple or config is forwarded unchanged.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ceremonyProgressContinuation(
                    disciple, viewModel, config, animated
                )

            }

        }

    }

}
