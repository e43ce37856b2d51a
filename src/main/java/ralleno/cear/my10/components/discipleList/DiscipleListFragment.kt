/*
 * Displays the disciple list as level rows in a RecyclerView, with an avatar, an add button and a
 * popup menu on each disciple. initializeView creates the binding, adapter and layout manager and
 * routes every row click through one DiscipleVHFactory callback. onBindLiveData then hands the
 * view-model streams to DiscipleListObserver instances. onResume reattaches the adapter and starts
 * a load on the IO dispatcher, and onPause detaches it, so both rely on the lateinit fields that
 * initializeView has already set.
 */
package ralleno.cear.my10.components.discipleList

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import utils.observe
import extensions.setDebouncedClickListener
import app.disciple.OwnerProviderLambda
import androidx.navigation.fragment.findNavController
import app.disciple.ui.DiscipleListObserver
import app.disciple.ui.DeleteDiscipleOnIo
import app.disciple.ui.DiscipleListViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.disciple.ui.DiscipleViewModel
import app.disciple.ui.DiscipleVHFactory
import app.disciple.ui.DiscipleLevelDialog
import app.disciple.ui.LazyInitFactory
import app.disciple.ui.LoadDiscipleItemCoroutine
import app.divider.ItemAdapter
import androidx.appcompat.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentDiscipleListBinding as DiscipleListBinding
import android.widget.TextView
import androidx.annotation.StringRes
import app.disciple.ui.ActionDiscipleListFragmentToDiscipleFragment
import app.disciple.ui.DiscipleLevelItem
import app.disciple.ui.DiscipleListToEditNoteAction
import app.disciple.ui.DiscipleListToProfileDirections
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import model.DiscipleData
import ralleno.cear.my10.components.disciple.DiscipleFragment

/**
 * The view model is passed both to this fragment and to BaseFragment, together with the layout
 * that initializeView binds.
 */
class DiscipleListFragment(val viewModel: DiscipleListViewModel) :
    BaseFragment(R.layout.fragment_disciple_list, viewModel) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * binding, adapter and layoutManager are set only in initializeView, so onResume, onPause and
     * the translate calls must run after it.
     */
    lateinit var binding: DiscipleListBinding
    lateinit var adapter: ItemAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the most recently opened row popup, replaced each time a "more" icon is tapped.
     */
    var helper: PopupMenu? = null

    // Shared view model, resolved on first access
    val sharedViewModel: DiscipleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyInitFactory(this, OwnerProviderLambda(this, 2), 0)
    )

    // A top-level tab: back leaves the app.
    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = requireActivity().finish()
    }

    override fun initializeView(view: View) {
        // Inside apply the receiver is the binding, so its views are reached unqualified and the
        // fragment must be named explicitly.
        binding = DiscipleListBinding.bind(view).apply {
            // A row opens the disciple's profile, its "more" icon the row menu, a level's info icon the level dialog.
            val vhFactory = DiscipleVHFactory({ item: Any?, clicked: Any?, clickType: Any? ->
                when (clickType) {
                    `DiscipleListLevelItemVHFactory$ClickType`.ITEM ->
                        findNavController().navigate(DiscipleListToProfileDirections((item as DiscipleData).id))
                    `DiscipleListLevelItemVHFactory$ClickType`.MORE -> {
                        val disciple = item as DiscipleData
                        // Entries by index: edit, add note, record activity, drop, restore, delete.
                        val popup = PopupMenu(requireContext(), clicked as View)
                        helper = popup
                        // Each entry's itemId is its list index and its order is index + 1, so
                        // getItem(n) below finds the entry with itemId n; for example, record
                        // activity has id 2 and order 3.
                        listOf(R.string.i18_disciple_menu_edit, R.string.i18_disciple_menu_add_note, R.string.i18_disciple_menu_record_activity,
                            R.string.i18_disciple_menu_drop, R.string.i18_disciple_menu_restore, R.string.i18_disciple_menu_delete)
                            .forEachIndexed { index, res -> popup.menu.add(0, index, index + 1, translate(res)) }
                        // isActive means dropped: drop and record activity for the others, restore and delete for the dropped.
                        popup.menu.getItem(3).isVisible = !disciple.isActive
                        // Record activity also needs recommendedLevel other than 6: isActive false
                        // with level 6 shows drop but hides record activity.
                        popup.menu.getItem(2).isVisible = !disciple.isActive && disciple.recommendedLevel != 6
                        popup.menu.getItem(4).isVisible = disciple.isActive
                        popup.menu.getItem(5).isVisible = disciple.isActive
                        // The listener dispatches on itemId, which matches the indexes assigned
                        // above.
                        popup.setOnMenuItemClickListener { entry ->
                            when (entry.itemId) {
                                0 -> findNavController().navigate(ActionDiscipleListFragmentToDiscipleFragment(disciple.id, DiscipleFragment.ScreenState.EDIT))
                                1 -> findNavController().navigate(DiscipleListToEditNoteAction(disciple.id, null))
                                // Activities are recorded on the disciple's profile.
                                2 -> findNavController().navigate(DiscipleListToProfileDirections(disciple.id))
                                // Drop and restore call the same deleteDisciple method and differ
                                // only in the sync flag.
                                3 -> viewModel.deleteDisciple(disciple.id, sync = true)
                                4 -> viewModel.deleteDisciple(disciple.id, sync = false)
                                // Delete: read first, so the event on the shared view model carries the removed disciple for Undo.
                                5 -> sharedViewModel.viewModelScope.launch { DeleteDiscipleOnIo(sharedViewModel, disciple.id).execute() }
                            }
                            // Returning true reports the click as handled for every entry.
                            true
                        }
                        popup.show()
                    }
                    `DiscipleListLevelItemVHFactory$ClickType`.LEVEL_INFO ->
                        DiscipleLevelDialog.newInstance((item as DiscipleLevelItem).groupLevel, "").show(childFragmentManager, null)
                }
            }, 1)
            // The qualifier is needed because inside apply this is the binding; the fragment's
            // context is used for the adapter and the layout manager.
            val context = this@DiscipleListFragment.context
            adapter = ItemAdapter(context, emptyList(), vhFactory, R.layout.item_disciple_list_level)
            layoutManager = LinearLayoutManager(context)
            discipleListLevelsRv.adapter = adapter
            // Rows are not of fixed size, so the RecyclerView may resize as the level list
            // changes.
            discipleListLevelsRv.setHasFixedSize(false)
            discipleListLevelsRv.layoutManager = layoutManager
            discipleListAddDisciplesBtn.setDebouncedClickListener {
                viewModel.startNewDiscipleEvaluation()
            }
            discipleListAvatarIv.setOnClickListener {
                viewModel.showUserScreen()
            }
        }
        // Each emitted URL is loaded into the avatar without disk caching, so every emission
        // fetches again; on failure the placeholder drawable is shown.
        viewModel.levelsState.observe(viewLifecycleOwner) { url ->
            Glide.with(requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                .error(R.drawable.ic_disciple_avatar_placeholder).apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.discipleListAvatarIv)
        }
        // Uses the TextView.translate extension defined at the end of the class.
        binding.discipleListTopTitleTv.translate(R.string.i18n_disciples_list_title)
        binding.discipleListEmptyTitleTv.translate(R.string.i18n_disciples_list_empty_title)
        binding.discipleListEmptyDescTv.translate(R.string.i18n_disciples_list_empty_subtitle)
    }

    override fun onBindLiveData() {
        super.onBindLiveData()
        // Navigation requests arrive as destination ids.
        observe(viewModel.navigationRequests) { id ->
            // Add opens the form with an empty disciple; any other id is a destination.
            if (id == R.id.action_discipleListFragment_to_discipleFragment) {
                // 0L serves as the disciple id for ADD.
                findNavController().navigate(ActionDiscipleListFragmentToDiscipleFragment(0L, DiscipleFragment.ScreenState.ADD))
            } else {
                findNavController().navigate(id)
            }
        }
        // All six streams share DiscipleListObserver, and the integer 0–5 chooses which handler
        // each stream gets; the last two come from the shared view model.
        observe(viewModel.disciples, DiscipleListObserver(this, 0))
        observe(viewModel.saveState, DiscipleListObserver(this, 1))
        observe(viewModel.undoEvents, DiscipleListObserver(this, 2))
        observe(viewModel.deleteEvents, DiscipleListObserver(this, 3))
        observe(sharedViewModel.loaded, DiscipleListObserver(this, 4))
        observe(sharedViewModel.saved, DiscipleListObserver(this, 5))
    }

    override fun onResume() {
        super.onResume()
        // The adapter is detached in onPause, so it is set again here
        binding.discipleListLevelsRv.adapter = adapter
        // Every resume starts a new load in the view model's scope on the IO dispatcher, so the
        // work is not tied to the fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadDiscipleItemCoroutine(viewModel, null))
    }

    override fun onPause() {
        super.onPause()
        // Detaching here is what makes the reattachment in onResume necessary.
        binding.discipleListLevelsRv.adapter = null
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, withDrawer: Boolean) {
        // The toolbar argument is ignored; the layout's own toolbar is always used.
        super.setupActionBarWithDrawer(binding.discipleListTb, withDrawer)
    }

    fun TextView.translate(@StringRes stringId: Int) {
        // The qualified call reaches the fragment's translate; unqualified, it would resolve to
        // this extension and call itself.
        text = this@DiscipleListFragment.translate(stringId)
    }

}
