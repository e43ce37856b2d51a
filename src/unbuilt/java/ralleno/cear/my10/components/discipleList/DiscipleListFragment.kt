package ralleno.cear.my10.components.discipleList

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.s0_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.core.observe
import app.core.setDebouncedClickListener
import app.disciple.OwnerProviderLambda
import app.disciple.ui.DiscipleListNavigation
import app.disciple.ui.DiscipleListObserver
import app.disciple.ui.DiscipleListViewModel
import app.disciple.ui.DiscipleObserver
import app.disciple.ui.DiscipleViewModel
import app.disciple.ui.DiscipleVHFactory
import app.disciple.ui.ItemMenuClickHandler
import app.disciple.ui.LazyInitFactory
import app.disciple.ui.LoadDiscipleItemCoroutine
import app.divider.ItemAdapter
import app.list.ListHelper
import app.tasks.BackPressedCallback
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.DiscipleListBinding

class DiscipleListFragment(val viewModel: DiscipleListViewModel) :
    BaseFragment<DiscipleListViewModel>(R.layout.fragment_disciple_list, viewModel) {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: DiscipleListBinding
    lateinit var adapter: ItemAdapter
    lateinit var layoutManager: LinearLayoutManager
    var helper: ListHelper? = null

    // Shared view model, resolved on first access
    val sharedViewModel: DiscipleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyInitFactory(this, OwnerProviderLambda(this, 2), 0)
    )

    override val backPressedCallback: BackPressedCallback = s0_2(this, 3)

    override fun initializeView(view: View) {
        binding = DiscipleListBinding.bind(view).apply {
            val vhFactory = DiscipleVHFactory(ItemMenuClickHandler(this@DiscipleListFragment, 0), 1)
            val context = this@DiscipleListFragment.context
            adapter = ItemAdapter(context, emptyList(), vhFactory, R.layout.item_disciple_list_level)
            layoutManager = LinearLayoutManager(context)
            discipleListLevelsRv.adapter = adapter
            // The item count changes as data loads, so the list must not assume a fixed size.
            discipleListLevelsRv.setHasFixedSize(false)
            discipleListLevelsRv.layoutManager = layoutManager
            discipleListAddDisciplesBtn.setDebouncedClickListener {
                viewModel.startNewDiscipleEvaluation()
            }
            discipleListAvatarIv.setOnClickListener {
                viewModel.showUserScreen()
            }
        }
        // Bound to viewLifecycleOwner, so this observation ends when the view is destroyed.
        viewModel.levelsState.observe(viewLifecycleOwner, DiscipleObserver(this, 0))
        binding.discipleListTopTitleTv.translate(R.string.i18n_disciples_list_title)
        binding.discipleListEmptyTitleTv.translate(R.string.i18n_disciples_list_empty_title)
        binding.discipleListEmptyDescTv.translate(R.string.i18n_disciples_list_empty_subtitle)
    }

    override fun onBindLiveData() {
        super.onBindLiveData()
        observe(viewModel.navigationRequests, DiscipleListNavigation(this))
        observe(viewModel.disciples, DiscipleListObserver(this, 0))
        observe(viewModel.saveState, DiscipleListObserver(this, 1))
        observe(viewModel.undoEvents, DiscipleListObserver(this, 2))
        observe(viewModel.deleteEvents, DiscipleListObserver(this, 3))
        // This is the first read of sharedViewModel. Its lazy delegate uses no locking, so it must
        // only be read from the main thread.
        observe(sharedViewModel.loaded, DiscipleListObserver(this, 4))
        observe(sharedViewModel.saved, DiscipleListObserver(this, 5))
    }

    override fun onResume() {
        super.onResume()
        // The adapter is detached in onPause, so it is set again here
        binding.discipleListLevelsRv.adapter = adapter
        // Runs on every resume, so coming back to this screen reloads the items. The job lives in
        // viewModelScope, so pausing the fragment does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadDiscipleItemCoroutine(viewModel, null))
    }

    override fun onPause() {
        super.onPause()
        // While paused the list holds no adapter, so it shows no items until onResume attaches the
        // adapter again.
        binding.discipleListLevelsRv.adapter = null
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, withDrawer: Boolean) {
        // The toolbar passed in is ignored. This screen always uses the toolbar from its own
        // layout.
        super.setupActionBarWithDrawer(binding.discipleListTb, withDrawer)
    }

}
