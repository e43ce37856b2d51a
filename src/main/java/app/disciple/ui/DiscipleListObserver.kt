/*
 * Handles each value of an observed stream, with adapterPosition picking the branch. Position 0
 * takes the grouped disciple list, 1 takes a flag for the tutorial dialog, 2 a signal to schedule
 * a refresh, and 3 and 4 a disciple for an undo snackbar; any other position reloads the list.
 * Each branch casts the value to its own type, so an instance must observe only a stream emitting
 * the type its position expects.
 */
package app.disciple.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import extensions.fadeOut
import extensions.setDebouncedClickListener
import org.adventist.cear.my10.databinding.DialogTutorialDiscipleBinding
import com.google.android.material.snackbar.Snackbar
import ralleno.cear.my10.components.discipleList.DiscipleListFragment
import ralleno.cear.my10.core.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DiscipleData
import org.adventist.cear.my10.R
import sync.FormatArgs

class DiscipleListObserver(private val fragment: DiscipleListFragment, private val adapterPosition: Int) : (Any?) -> Unit {
	/**
	 * Only an active disciple gets this warning, and an inactive one produces no snackbar; its
	 * undo action calls deleteDisciple with the same id and sync = false.
	 */
	private fun onDiscipleEventX(discipleData: DiscipleData?) {
			if (discipleData!!.isActive) {
				val botonDeshacer: Snackbar =
					Snackbar.make( fragment.requireView(),  fragment.translate(R.string.i18_snackbar_warning_name,
						FormatArgs(fragment.getString(R.string.i18_placeholder_name), discipleData.searchName?:""),
					), Snackbar.LENGTH_LONG)
				botonDeshacer.setActionTextColor(ContextCompat.getColor( fragment.requireContext(), R.color.snack_bar_action_text))
				 botonDeshacer.setAction( fragment.translate(R.string.i18_snackbar_warning_undo)) {  fragment.viewModel.deleteDisciple( discipleData.id, sync = false) }
				botonDeshacer.show()
			}
		}

	/**
	 * With a null value the name in the message falls back to an empty string and the undo action
	 * does nothing.
	 */
	private fun onDiscipleEvent(discipleData: DiscipleData?) {
		val botonDeshacer: Snackbar =
			Snackbar.make( fragment.requireView(),  fragment.translate(R.string.i18_snackbar_warning_deleted,
				FormatArgs(fragment.getString(R.string.i18_placeholder_name),
					discipleData?.searchName?:""),
			), Snackbar.LENGTH_LONG)
		botonDeshacer.setActionTextColor(ContextCompat.getColor( fragment.requireContext(), R.color.snack_bar_action_text))
		 botonDeshacer.setAction( fragment.translate(R.string.i18_snackbar_warning_undo)) {
			discipleData?.let { it ->
				val sharedViewModel = fragment.sharedViewModel
				// Undo runs undoDiscipleDelete in the shared view model's scope, on the IO
				// dispatcher.
				sharedViewModel.viewModelScope.launch {
					withContext(Dispatchers.IO) {
						sharedViewModel.undoDiscipleDelete(it)
					}
				}
			}
		}
		botonDeshacer.show()
		// The list is re-read right after the snackbar appears, without waiting for the user to
		// press undo.
		fragment.viewModel.reload()
	}

	override fun invoke(t: Any?) {
		when(adapterPosition){
			0->{
				val items = t as List<DiscipleLevelItem>
				if (items.isEmpty()) {
				    // Alpha goes to 0 before the view turns visible, then animates to 1 over 100
				    // ms, so it fades in instead of popping; the list below uses the same three
				    // steps.
				    fragment.binding.discipleListEmptyListGroup.alpha = 0.0f
				    fragment.binding.discipleListEmptyListGroup.visibility = View.VISIBLE
				    fragment.binding.discipleListEmptyListGroup.animate().setDuration(100).alpha(1.0f)
				    fragment.binding.discipleListLevelsRv.fadeOut()
				} else {
				    fragment.binding.discipleListEmptyListGroup.fadeOut()
				    fragment.binding.discipleListLevelsRv.alpha = 0.0f
					 fragment.binding.discipleListLevelsRv.visibility = View.VISIBLE
					 fragment.binding.discipleListLevelsRv.animate().setDuration(100).alpha(1.0f)
				    // Only a non-empty list reaches the adapter; an empty one leaves the adapter's
				    // old rows behind the faded-out list.
				    fragment.adapter.setItems(items)
				}

				var disciplesCount = 0
				items.forEach {
					disciplesCount += it.disciples.size
				}

				// Ten disciples fit across all groups: groups holding 2, 3 and 1 disciples give 6,
				// so 4 slots remain and fill n; at 10 or more the result is zero or negative and
				// the other text is shown.
				val remainingSlots = 10 - disciplesCount

				if (remainingSlots > 0) {
					// The count is passed to i18n.t on its own as well as through the n
					// placeholder.
					fragment.binding.discipleListAddDisciplesBtn.text = fragment.i18n.t(
						 fragment.getString(R.string.i18n_disciples_list_button),
						arrayOf(FormatArgs("n", remainingSlots.toString())),
						remainingSlots,
					)
				} else {
					with(fragment) {
						binding.discipleListAddDisciplesBtn.translateTextView(R.string.i18n_disciples_list_addintop)
					}
				}}
			// A false value shows nothing.
			1-> {if (t as Boolean) {
				// The first-use tutorial: the texts of dialog_tutorial_disciple, closed by OK.
				val tutorial = DialogTutorialDiscipleBinding.inflate(fragment.layoutInflater)
				mapOf(tutorial.discipleTutorialTv to R.string.i18_disciple_tutorial_title,
					tutorial.discipleTutorialDescriptionTv to R.string.i18_disciple_tutorial_description,
					tutorial.discipleTutorialColorOne to R.string.i18_disciple_tutorial_color1,
					tutorial.discipleTutorialColorTwo to R.string.i18_disciple_tutorial_color2,
					tutorial.discipleTutorialColorThree to R.string.i18_disciple_tutorial_color3,
					tutorial.discipleTutorialColorFour to R.string.i18_disciple_tutorial_color4,
					tutorial.discipleTutorialColorFive to R.string.i18_disciple_tutorial_color5,
					tutorial.discipleTutorialOkTv to R.string.i18_disciple_tutorial_button,
				).forEach { (view, res) -> view.text = fragment.translate(res) }
				val dialog = Dialog(fragment.requireContext())
				dialog.setContentView(tutorial.root)
				dialog.window?.setBackgroundDrawable(ColorDrawable(0))
				// The dialog fills the screen, and the OK text dismisses it through a debounced
				// click listener.
				dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				tutorial.discipleTutorialOkTv.setDebouncedClickListener { dialog.dismiss() }
				dialog.show()
			}}
			2-> { (fragment.activity as MainActivity).mainViewModel.scheduleRefresh()}
			3-> onDiscipleEventX(t as DiscipleData?)
			4-> onDiscipleEvent(t as DiscipleData?)
			else -> fragment.viewModel.reload()
		}
	}
}
