package ralleno.cear.my10.components.stat

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import app.statistics.StatViewModel
import app.belvilia.ProgressPageAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.core.UiCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.disciple.ui.DiscipleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentStatBinding

/**
 * Statistics screen: one pager with one page per tab, plus the user's avatar in the app bar.
 */
class StatFragment(
    viewModel: StatViewModel
) : BaseFragment(R.layout.fragment_stat, viewModel) {

    lateinit var binding: FragmentStatBinding
    lateinit var adapter: ProgressPageAdapter
    val statViewModel: StatViewModel = viewModel
    /**
     * getBackPressedCallback always returns this same instance.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * The order sets the tab positions: disciples first, then the user's own stats. The size also
     * sets the pager's offscreen limit.
     */
    val tabTitles = listOf(
        R.string.i18n_statistics_disciples_tabname,
        R.string.i18n_statistics_my_tabname
    )

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            statViewModel.viewModelScope.launch(Dispatchers.IO) {
                statViewModel.loadStats()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val backPressedCallback: OnBackPressedCallback
        get() = backCallback

    /**
     * Reloads stats on every resume, not just the first. The call runs on the IO dispatcher, off
     * the main thread.
     */
    override fun onResume() {
        super.onResume()
        statViewModel.viewModelScope.launch(Dispatchers.IO) {
            statViewModel.loadStats()
        }
    }

    override fun initializeView(view: View) {
        // Ottieni riferimenti alle view tramite ID
        val appBar = ViewBindings.findChildViewById<View>(view, R.id.stat_app_bar) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_app_bar)}")

        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.stat_app_bar_title_tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_app_bar_title_tv)}")

        val avatarImageView = ViewBindings.findChildViewById<View>(view, R.id.stat_avatar_iv) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_avatar_iv)}")

        val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.stat_tabs) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_tabs)}")

        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.stat_tb) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_tb)}")

        val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.stat_toolbar_layout) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_toolbar_layout)}")

        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.stat_view_pager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stat_view_pager)}")

        // Creazione del binding personalizzato
        binding = FragmentStatBinding(
            view as ConstraintLayout,
            appBar,
            titleTextView,
            avatarImageView,
            tabLayout,
            toolbar,
            toolbarLayout,
            viewPager
        )

        // Pages are hosted through this fragment's child fragment manager and lifecycle. The
        // offscreen limit equals the tab count (2), so both pages stay created once built. The
        // page callback is registered before the adapter is set.
        adapter = ProgressPageAdapter(childFragmentManager, lifecycle, 2)

        (binding.statViewPager as ViewPager2).registerOnPageChangeCallback(pageChangeCallback)
        (binding.statViewPager as ViewPager2).setOffscreenPageLimit(tabTitles.size)

        (binding.statViewPager as ViewPager2).setAdapter(adapter)

        // Attached only after the pager has its adapter, so tabs can be built from its pages.
        TabLayoutMediator(binding.statTabs as TabLayout, binding.statViewPager as ViewPager2) { tab, position -> tab.text = translate(tabTitles[position]) }.attach()

        (binding.statAvatarIv as ImageView).setOnClickListener { statViewModel.statsLiveData.value = ActionOnlyNavDirections(R.id.missionerProfileFragment) }

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed. Each
        // new view adds a fresh pair instead of stacking duplicates.
        statViewModel.statsLiveData.observe(viewLifecycleOwner, Observer { UiCallback(15, this).invoke(it) })
        statViewModel.userLiveData.observe(viewLifecycleOwner, DiscipleObserver(this, 3))
        translateTextView(binding.statAppBarTitleTv as TextView, R.string.i18n_statistics_main_title)
    }

    /**
     * Always passes this screen's toolbar and ignores the one given, but keeps the caller's drawer
     * flag.
     */
    override fun setupActionBarWithDrawer(toolbar: Toolbar?, isDrawerEnabled: Boolean) {
        super.setupActionBarWithDrawer(binding.statTb as Toolbar, isDrawerEnabled)
    }
}
