package app.zalreNor.edit

import android.view.View
import androidx.lifecycle.viewModelScope
import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.FragmentUtils

class DiscipleEditNoteClickListener(
    private val fragment: DiscipleEditNoteFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 0 saves the note; any other value hides the keyboard and goes back.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(fragment) {
                    val args = args
                    with(viewModel) {
                        // If either value is missing, nothing happens and saveEvent is not reset.
                        val p = discipleState.value ?: return
                        val n = note.value ?: return
                        val flag = saveEvent
                        val date = args.createdAt
                        // A null createdAt means a new note is added; otherwise the note with that
                        // date is updated.
                        if (date == null) {
                            // Empty titles are not saved and fall through to resetting saveEvent
                            // to false.
                            if (n.title.length > 0) {
                                viewModel.viewModelScope.launch {
                                    withContext(Dispatchers.IO) {
                                        AddNoteCoroutine(viewModel, p, n, null).invoke(this, null)
                                    }

                                    // Runs only after the IO write has finished.
                                    requestNavigation(-9999)
                                }
                                // Returning here skips the saveEvent reset below.
                                return
                            }
                        } else if (n.title.length > 0) {
                            viewModel.viewModelScope.launch {
                                withContext(Dispatchers.IO) {
                                    UpdateNoteCoroutine(viewModel, p, n, date, null).invoke(this, null)
                                }
                                requestNavigation(-9999)
                            }

                            return
                        }

                        flag.setValue(false)
                    }
                }
            }

            else -> {
                with(fragment) {
                    FragmentUtils.hideKeyboard(this)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
