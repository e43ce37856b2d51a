/*
 * Handles clicks on the note edit screen: action 0 saves the note, and any other action hides the
 * keyboard and goes back. Saving needs the disciple and the note from the view model and a
 * non-empty title. Without a creation date in the fragment args the note is added; otherwise the
 * note with that date is updated. The write runs on the IO dispatcher in the view model scope, and
 * navigation is requested only after it finishes. When nothing is saved, the save event is reset
 * to false.
 */
package app.zalreNor.edit

import android.view.View
import androidx.lifecycle.viewModelScope
import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.FragmentUtils
import model.DiscipleData
import ralleno.cear.my10.repository.model.ZalreNor
import java.util.Date

class DiscipleEditNoteClickListener(
    private val fragment: DiscipleEditNoteFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(fragment) {
                    val args = args
                    with(viewModel) {
                        // If either value is missing, the method returns without resetting the
                        // save event.
                        val p = discipleState.value ?: return
                        val n = note.value ?: return
                        val flag = saveEvent
                        val date = args.createdAt
                        // A null createdAt in the args marks a new note; a set one names the note
                        // to edit, because notes are matched by their creation date.
                        if (date == null) {
                            if (n.title.length > 0) {
                                viewModel.viewModelScope.launch {
                                    withContext(Dispatchers.IO) {
                                        addNote(viewModel, p, n)
                                    }

                                    // This runs after withContext returns, so navigation follows
                                    // the finished save.
                                    requestNavigation(-9999)
                                }
                                // Returning here skips the reset below, so the save event keeps
                                // its value while the save runs.
                                return
                            }
                        } else if (n.title.length > 0) {
                            viewModel.viewModelScope.launch {
                                withContext(Dispatchers.IO) {
                                    updateNote(viewModel, p, n, date)
                                }
                                requestNavigation(-9999)
                            }

                            return
                        }

                        // This is reached only when the title is empty, for a new or an edited
                        // note, so the save event is cleared without saving.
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

/** Dates the note now (it is found again by this date), adds it to the disciple and saves the disciple. */
private fun addNote(viewModel: NoteEditViewModel, disciple: DiscipleData, note: ZalreNor) {
    note.createdAt = Date(System.currentTimeMillis())
    disciple.groups.add(note)
    viewModel.repository.save(disciple)
}

/**
 * The first of the disciple's notes with the given date takes the new title and message and keeps
 * its date; the disciple is saved even when no note matches.
 */
private fun updateNote(viewModel: NoteEditViewModel, disciple: DiscipleData, note: ZalreNor, createdAt: Date) {
    (disciple.groups.firstOrNull { (it as ZalreNor).createdAt == createdAt } as ZalreNor?)?.let {
        it.message = note.message
        it.title = note.title
    }
    viewModel.repository.save(disciple)
}
