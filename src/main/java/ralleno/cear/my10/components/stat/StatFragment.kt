/*
 * Shows statistics in two tabs backed by a ViewPager2 and a ProgressPageAdapter, with a translated
 * title and an avatar supplied by the view model. Stats are reloaded on the IO dispatcher each
 * time the fragment resumes and each time a page is selected. userLiveData feeds the avatar image.
 * statsLiveData carries navigation directions that the fragment follows, including the ones it
 * posts itself when the avatar is tapped. Back presses finish the hosting activity rather than
 * popping the back stack.
 */
package ralleno.cear.my10.components.stat

import androidx.activity.OnBackPressedCallback as BackPressedCallback
import app.belvilia.ProgressPageAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.appbar.AppBarLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.databinding.FragmentStatBinding as FragmentEditBinding
import com.bumptech.glide.request.RequestOptions
import org.adventist.cear.my10.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.lifecycle.viewModelScope
import app.statistics.StatViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayoutMediator as TabConfigurator
import androidx.viewbinding.ViewBindings

class StatFragment(
    viewModel: StatViewModel
) : BaseFragment(R.layout.fragment_stat, viewModel) {

    lateinit var binding: FragmentEditBinding
    lateinit var adapter: ProgressPageAdapter
    val statViewModel: StatViewModel = viewModel
    /**
     * Constructed enabled, so once registered it intercepts every back press.
     */
    val backCallback = object : BackPressedCallback(true) {
        override fun handleOnBackPressed() = requireActivity().finish()
    }

    /**
     * The tab mediator indexes this list by page position, so index 0 labels the first page and
     * index 1 the second. It must have at least as many entries as the adapter's page count of 2.
     */
    val tabTitles = listOf(
        R.string.i18n_statistics_disciples_tabname,
        R.string.i18n_statistics_my_tabname
    )

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Runs on every selection, including a swipe back to a tab already visited, so the
            // stats are refreshed on each tab change.
            statViewModel.viewModelScope.launch(Dispatchers.IO) { statViewModel.loadStats() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val backPressedCallback: BackPressedCallback get() {
        return backCallback
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume means that returning from another screen, such as the profile opened
        // from the avatar, shows current figures.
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
        binding = FragmentEditBinding(
            view as ConstraintLayout,
            appBar,
            titleTextView,
            avatarImageView,
            tabLayout,
            toolbar,
            toolbarLayout,
            viewPager
        )

        // The page count is fixed at 2, matching tabTitles.size. The offscreen limit set below
        // uses that same size, so both pages are kept alive while the other one is shown. Adding a
        // tab means changing both values.
        adapter = ProgressPageAdapter(childFragmentManager, lifecycle, 2)

        (binding.statViewPager as ViewPager2).registerOnPageChangeCallback(pageChangeCallback)
        (binding.statViewPager as ViewPager2).setOffscreenPageLimit(tabTitles.size)

        (binding.statViewPager as ViewPager2).setAdapter(adapter)

        // attach links the tabs to the pager. The lambda translates the resource for each
        // position; for example, position 1 gets i18n_statistics_my_tabname.
        TabConfigurator(binding.statTabs as TabLayout, binding.statViewPager as ViewPager2) { tab, position -> tab.text = translate(tabTitles[position]) }.attach()

        (binding.statAvatarIv as ImageView).setOnClickListener { statViewModel.statsLiveData.value = ActionOnlyNavDirections(R.id.missionerProfileFragment) }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Every directions value posted, including the one from the avatar tap, triggers a
        // navigate call.
        statViewModel.statsLiveData.observe(viewLifecycleOwner, Observer { findNavController().navigate(it) })
        statViewModel.userLiveData.observe(viewLifecycleOwner, Observer {
            // DiskCacheStrategy.NONE skips the disk cache, so the image is fetched again each
            // time. A failed load shows the placeholder drawable. The result is center-cropped,
            // then circle-cropped, and appears with a cross-fade.
            Glide.with(requireContext()).load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                .error(R.drawable.ic_disciple_avatar_placeholder).apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.statAvatarIv as ImageView)
        })
        translateTextView(binding.statAppBarTitleTv as TextView, R.string.i18n_statistics_main_title)
    }

    override fun setupActionBarWithDrawer(toolbar: Toolbar?, isDrawerEnabled: Boolean) {
        // Uses the binding's toolbar instead of the one passed in, so it depends on initializeView
        // having assigned binding. The drawer flag is passed through unchanged.
        super.setupActionBarWithDrawer(binding.statTb as Toolbar, isDrawerEnabled)
    }
}
