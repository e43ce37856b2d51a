package app.belvilia

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import ralleno.cear.my10.components.belviLia.`ZalreNorVHFactory$ClickType`
import ralleno.cear.my10.repository.model.DiscipleActivity
import ralleno.cear.my10.repository.model.ZalreNor

/**
 * Row menu of the profile's timeline (edit, delete), for a note or an activity. This is the notes
 * branch (kind 1) of the merged app.disciple.ui.ItemMenuClickHandler and of the menu listener it
 * sets (kinds 10 and 11), which wait out of the build with the disciple list.
 */
class NoteMenuClickHandler(private val fragment: BelviLiaAddNoteFragment) : (Any, View, `ZalreNorVHFactory$ClickType`) -> Unit {

    override fun invoke(item: Any, view: View, clickType: `ZalreNorVHFactory$ClickType`) {
        val menu = PopupMenu(fragment.requireContext(), view)
        fragment.noteCallback = menu
        menu.menu.add(0, 0, 1, fragment.translate(R.string.i18_profile_note_edit))
        menu.menu.add(0, 1, 2, fragment.translate(R.string.i18_profile_note_delete))
        menu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == 0) edit(item) else delete(item)
            true
        }
        menu.show()
    }

    private fun edit(item: Any) {
        val viewModel = fragment.viewModel
        val disciple = viewModel.getCurrentDisciple() ?: return
        if (item is ZalreNor) {
            fragment.findNavController().navigate(EditNoteAction(disciple.id, item.createdAt))
        } else if (item is DiscipleActivity) {
            // The dialog replaces this activity when Update is tapped.
            viewModel.notice.value = item
            fragment.findNavController().navigate(
                ActivityDialogDirections(item.type, item.description, item.date?.time ?: 0L, item.rating)
            )
        }
    }

    private fun delete(item: Any) {
        val viewModel = fragment.viewModel
        val disciple = viewModel.getCurrentDisciple() ?: return
        if (item is ZalreNor) {
            // The notes are kept for Undo before the note is removed and the disciple saved.
            viewModel.pendingRequirements.clear()
            @Suppress("UNCHECKED_CAST")
            viewModel.pendingRequirements.addAll(disciple.groups as List<ZalreNor>)
            (disciple.groups as MutableList<ZalreNor>).remove(item)
            viewModel.viewModelScope.launch { SaveNoteContinuation(viewModel, disciple, item).execute() }
        } else if (item is DiscipleActivity) {
            (disciple.prayers as MutableList<DiscipleActivity>).remove(item)
            viewModel.viewModelScope.launch { viewModel.saveDiscipleJob(disciple) }
        }
    }
}
