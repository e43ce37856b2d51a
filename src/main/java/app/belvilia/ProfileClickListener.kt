/*
 * Handles two kinds of click on the add-note screen, chosen by the index given at construction.
 * Index 0 replaces the current disciple's groups with the view model's pending requirements and
 * saves the disciple in a coroutine. Any other index navigates with EditNoteAction for the current
 * disciple's id and a null second argument.
 */
package app.belvilia

import app.belvilia.EditNoteAction as DiscipleDirections
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

internal class ProfileClickListener(private val fragment: BelviLiaAddNoteFragment, private val index: Int ): View.OnClickListener {

    override fun onClick(view: View?){
        when (index) {
            0 -> {
                val viewModel = (fragment).viewModel
                viewModel.currentDisciple.value?.let { solder ->
                    solder.groups.clear()
                    solder.groups.addAll( viewModel.pendingRequirements )
                    viewModel.viewModelScope.launch {
                        viewModel.saveDiscipleJob(solder)
                    }

                }
            }
            else -> {
                val disciple = fragment.viewModel.currentDisciple.value
                val navController = fragment.findNavController()
                // The !! throws if no disciple is loaded when this is clicked.
                navController.navigate(DiscipleDirections(disciple!!.id, null))
            }
        }

    }
}
