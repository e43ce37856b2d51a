/*
 * Timer task that pushes a disciple's current stage for each status to the screen, either by
 * running a load coroutine for a list row on the main dispatcher or by posting stage values into a
 * view model's LiveData.
 */
package app.disciple.ui

import app.belvilia.BelviLiaViewModel
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData

/**
 * itemType 0 expects vm to be a DiscipleViewHolder2, any other value a BelviLiaViewModel; a
 * mismatch throws ClassCastException on the timer thread.
 */
class DiscipleStageTask(val vm:Any, val item: DiscipleData, val itemType:Int) : TimerTask() {
    override fun run() {
        when(itemType) {
            0-> {
            CoroutineScope(Dispatchers.Main).launch {
                DiscipleLoadCoroutine(vm as DiscipleViewHolder2, item, null).invoke(this, null)
            }
        }
        else->{
            val belviLiaViewModel=vm as BelviLiaViewModel
            // postValue is needed because run executes on the timer thread; observers get the
            // values later on the main thread.
            belviLiaViewModel.connectStage.postValue(item.prayStatus.findCurrentStage())
            belviLiaViewModel.connectLevel.postValue(item.connectStatus.findCurrentStage())
            belviLiaViewModel.fellowshipStage.postValue(item.fellowshipStatus.findCurrentStage())
            belviLiaViewModel.studyStage.postValue(item.studyStatus.findCurrentStage())
        }
        }

    }
}
