/*
 * Shows one disciple's profile: a header with name, level and cycle step, four activity options, a
 * three-tab pager and a toolbar menu whose items depend on the disciple's state. initializeView
 * builds the view binding by hand, sets the translated texts, asks the view model to load the
 * disciple named by the navigation argument and wires the click handlers. onBindLiveData then
 * keeps the header, menu, tabs and option tints in step with the view model's LiveData; its
 * observers write through binding, so binding must be set first. The back key and the toolbar's
 * navigation icon both leave through exitScreen. A timer runs from onResume to onPause, and
 * pausing also refreshes the disciple unless it was deleted.
 */
package ralleno.cear.my10.components.belviLia

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseFragment
import app.belvilia.BelviLiaClickListener
import app.belvilia.BelviLiaCallback
import app.belvilia.DeleteConfirmAction
import app.disciple.ui.DiscipleViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import sync.FormatArgs
import org.adventist.cear.my10.databinding.FragmentDiscipleProfileBinding
import app.belvilia.ActivityDialogDirections as ActionDialogActivity
import app.belvilia.BelviLiaArgs as BelviLiaFragmentArgs
import app.belvilia.BelviLiaMenuHandler
import app.belvilia.BelviLiaViewModel
import app.belvilia.ProgressPageAdapter as DiscipleTabAdapter
import extensions.setDebouncedClickListener
import model.DiscipleData as Disciple
import utils.hideKeyboard
import utils.observe

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import app.reminder.AttentionReminderViewModel as MainViewModel
import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType

import org.adventist.cear.my10.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BelviLiaFragment : BaseFragment(R.layout.fragment_disciple_profile, null) {
    
    /**
     * Assigned only in initializeView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDiscipleProfileBinding
    /**
     * Created in initializeView; adapter and pages below throw if read before that.
     */
    private lateinit var pagerAdapter: DiscipleTabAdapter
    /**
     * Scoped to this fragment, while mainViewModel is shared with the hosting activity.
     */
    val viewModel: BelviLiaViewModel by viewModel()
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Navigation arguments; discipleId is read once in initializeView to load the profile.
     */
    private val args by navArgs<BelviLiaFragmentArgs>()
    @JvmField val tabTitles = listOf(
        R.string.i18_disciple_profile_tab_title_note,
        R.string.i18_disciple_profile_tab_title_my_activity,
        R.string.i18_disciple_profile_tab_title_progress
    )

    companion object {
        const val INITIAL_STATE = 0

        /** Opens the activity dialog for [type] on [fragment], as its own options do. */
        fun sendActivity(fragment: BelviLiaFragment, type: DiscipleActivityType) = fragment.sendActivity(type)
    }

    /** The pager's adapter and pages, as the profile's callbacks name them. */
    val adapter get() = pagerAdapter
    val pages get() = pagerAdapter.pages

    /** The disciples' view model shared on the activity, which deletes a disciple (the delete confirm) after this screen has gone. */
    val secondaryDelegate = lazy { getSharedViewModel<DiscipleViewModel>() }

    /** On every page change the pager takes the height of the activity page. */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The selected position is not passed on: each page change builds a new BelviLiaCallback
        // with 0 and invokes it with null.
        override fun onPageSelected(position: Int) = BelviLiaCallback(this@BelviLiaFragment, 0)(null)
    }

    /**
     * A getter, so it returns the current backPressedHandler on every read instead of a copy taken
     * once.
     */
    override val backPressedCallback: OnBackPressedCallback get() = backPressedHandler

    /** Set by the delete confirm: the disciple is gone, so leaving does not save it again. */
    var discipleDeleted = false

    /**
     * Public entry to the private label builder; level 3 gives the translated label followed by "
     * 3:".
     */
    fun formatLevelNumber(level: Int) = levelNumberLabel(level)

    fun translateWithVariable(@StringRes stringId: Int, variable: FormatArgs) = translate(stringId, variable)

    /**
     * Passes num as the plural count along with the format arguments to the base translate
     * overload.
     */
    fun translateWithVariablesAndCount(@StringRes pluralsRecord: Int, variables: Array<FormatArgs>, num: Int) =
        translate(pluralsRecord, variables, num)

    override fun initializeView(view: View) {
        // Looks up every view of the layout and reports the first one that is missing
        var missingId = R.id.disciple_profile_app_bar
        binding = run {
            // Looked up only to prove it exists; the app bar is not passed to the binding, and
            // neither are the other unassigned lookups below.
            ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_avatar
            val belviLiaAvatar = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_avatar_placeholder
            val belviLiaAvatarPlaceholder = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_bottom_gradient
            val belviLiaBottomGradient = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_dropped_card
            val belviLiaDroppedCard = ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_dropped_iv
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_dropped_title
            val belviLiaDroppedTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_level_description
            val belviLiaLevelDescription = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_level_title
            val belviLiaLevelTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_name
            val belviLiaName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_connect
            val belviLiaOptionConnect = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_divider_center
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_divider_end
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_divider_start
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_fellowship
            val belviLiaOptionFellowship = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_pray
            val belviLiaOptionPray = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_option_study
            val belviLiaOptionStudy = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_options
            val belviLiaOptions = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_options_card
            val belviLiaOptionsCard = ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_options_divider
            val belviLiaOptionsDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_promote
            val belviLiaPromote = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_promotion_section
            val belviLiaPromotionSection = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_promotion_section_guideline
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_restore
            val belviLiaRestore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_step_iv
            val belviLiaStepIv = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_tab_divider
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_tab_layout
            val belviLiaTabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_tb
            val belviLiaTb = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_time
            val belviLiaTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.disciple_profile_vp
            val belviLiaVp = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run null
            // The binding takes 23 views, and the argument order must match its constructor's
            // parameter order.
            FragmentDiscipleProfileBinding(
                belviLiaAvatar, belviLiaAvatarPlaceholder, belviLiaBottomGradient,
                belviLiaDroppedCard, belviLiaDroppedTitle, belviLiaLevelDescription,
                belviLiaLevelTitle, belviLiaName, belviLiaOptionConnect,
                belviLiaOptionFellowship, belviLiaOptionPray, belviLiaOptionStudy,
                belviLiaOptions, belviLiaOptionsCard, belviLiaOptionsDivider,
                belviLiaPromote, belviLiaPromotionSection, belviLiaRestore,
                belviLiaStepIv, belviLiaTabLayout, belviLiaTb, belviLiaTime,
                belviLiaVp
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Leaving disables the back handler; a view made again on return takes it up again.
        backPressedHandler.isEnabled = true
        binding.apply {
            // The child fragment manager and this fragment's lifecycle own the pages.
            pagerAdapter = DiscipleTabAdapter(childFragmentManager, lifecycle, 0)
            belviLiaOptionPray.text = translate(R.string.i18_disciple_profile_option_1)
            belviLiaOptionConnect.text = translate(R.string.i18_disciple_profile_option_2)
            belviLiaOptionFellowship.text = translate(R.string.i18_disciple_profile_option_3)
            belviLiaOptionStudy.text = translate(R.string.i18_disciple_profile_option_4)
            belviLiaDroppedTitle.text = translate(R.string.i18_disciple_profile_dropped_title)
            belviLiaRestore.text = translate(R.string.i18_disciple_profile_restore)
            
            // getTabAt returns null for a missing tab, so a layout with fewer tabs skips the title
            // without failing.
            belviLiaTabLayout.getTabAt(0)?.setText(translate(R.string.i18_disciple_profile_tab_title_note))
            belviLiaTabLayout.getTabAt(1)?.setText(translate(R.string.i18_disciple_profile_tab_title_my_activity))
            belviLiaTabLayout.getTabAt(2)?.setText(translate(R.string.i18_disciple_profile_tab_title_progress))

            // Only starts the load; the results arrive through the LiveData observed in
            // onBindLiveData.
            viewModel.loadDisciple(args.discipleId)
            belviLiaTb.inflateMenu(R.menu.menu_disciple_profile)
            belviLiaTb.overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_disciple_profile)

            // Titles are set by position, so item order in menu_disciple_profile must match;
            // updateMenuItems relies on the same positions 2 to 6.
            belviLiaTb.menu.apply {
                getItem(0).title = translate(R.string.i18_disciple_menu_edit)
                getItem(1).title = translate(R.string.i18_disciple_menu_add_note)
                getItem(2).title = translate(R.string.i18_disciple_menu_next_level)
                getItem(3).title = translate(R.string.i18_disciple_menu_previous_level)
                getItem(4).title = translate(R.string.i18_disciple_menu_drop)
                getItem(5).title = translate(R.string.i18_disciple_menu_restore)
                getItem(6).title = translate(R.string.i18_disciple_menu_delete)
            }

            belviLiaTb.setOnMenuItemClickListener(BelviLiaMenuHandler(this@BelviLiaFragment))

            // Pray uses a plain click listener, while the other three options use the debounced
            // one.
            belviLiaOptionPray.setOnClickListener(BelviLiaClickListener(this@BelviLiaFragment, 0))
            // Each option opens the activity dialog with its own activity type.
            belviLiaOptionConnect.setDebouncedClickListener { sendActivity(DiscipleActivityType.CONNECT) }
            belviLiaOptionFellowship.setDebouncedClickListener { sendActivity(DiscipleActivityType.FELLOWSHIP) }
            belviLiaOptionStudy.setDebouncedClickListener { sendActivity(DiscipleActivityType.STUDY) }
            belviLiaPromote.setDebouncedClickListener(DeleteConfirmAction(this@BelviLiaFragment, 5))
            // The navigation icon leaves the same way as the back key, so both clear state and
            // hide the keyboard.
            belviLiaTb.setNavigationOnClickListener { exitScreen() }
            belviLiaRestore.setDebouncedClickListener { viewModel.resetDisciple() }
        }
    }

    /**
     * Each observer below updates one part of the screen; later observers can overwrite views set
     * by earlier ones.
     */
    override fun onBindLiveData() {
        super.onBindLiveData()

        // The header, pager and tabs, the pray tint, the promotion and drop snackbars and the list
        // refresh come from the profile's callbacks; bound first, so the level observers below
        // write the header's level last.
        observe(viewModel.currentDisciple) { disciple -> disciple?.let(BelviLiaCallback(this, 4)) }
        // Null values are dropped by let, so the callback only ever receives a value; the two
        // observers below do the same.
        observe(viewModel.connectStage) { stage -> stage?.let(BelviLiaCallback(this, 6)) }
        observe(viewModel.promotion) { status -> status?.let(BelviLiaCallback(this, 5)) }
        observe(viewModel.selectedDisciple) { disciple -> disciple?.let(BelviLiaCallback(this, 10)) }
        // Passed straight to observe, with no null filter in front of it.
        observe(viewModel.refreshEvent, BelviLiaCallback(this, 3))

        // Menu visibility is recomputed on every disciple update; see updateMenuItems for the
        // cases.
        observe(viewModel.disciple) { disciple -> updateMenuItems(disciple) }
        // A dropped disciple goes through setLoadingState(true), which shows the dropped card and
        // locks the tabs.
        observe(viewModel.isDropped) { isDropped -> setLoadingState(isDropped) }
        observe(viewModel.level) { level ->
            binding.belviLiaLevelTitle.text = levelNumberLabel(level)
            binding.belviLiaLevelDescription.text = translate(getLevelTitleRes(level))
        }
        // Steps outside 1 to 5 leave the previous image in place.
        observe(viewModel.cycleStep) { step -> showCycleStep(step) }
        observe(viewModel.sectionsHidden) { hidden -> setSectionsHidden(hidden) }
        observe(viewModel.promotionStep) { promotionStep -> updatePromoteButton(promotionStep) }
        observe(viewModel.connectColor) { color -> tintCompoundDrawables(binding.belviLiaOptionConnect, color) }
        observe(viewModel.fellowshipColor) { color -> tintCompoundDrawables(binding.belviLiaOptionFellowship, color) }
        observe(viewModel.studyColor) { color -> tintCompoundDrawables(binding.belviLiaOptionStudy, color) }
        // Bound to viewLifecycleOwner directly, so requests stop reaching the fragment once its
        // view is destroyed.
        viewModel.activityRequest.observe(viewLifecycleOwner, Observer { type -> sendActivity(type) })
        observe(viewModel.time) { time -> binding.belviLiaTime.text = time }
    }

    /**
     * Opens the activity dialog for the given type; every argument but the type is fixed.
     */
    private fun sendActivity(type: DiscipleActivityType) {
        val navController = findNavController()
        val action = ActionDialogActivity(type, "", 0L, DiscipleActivityRating.GOOD)
        navController.navigate(action)
    }

    /**
     * Relies on TabLayout's first child being a LinearLayout strip whose children are LinearLayout
     * tab views; any other structure, or an index past the last tab, makes a cast fail.
     */
    private fun setTabEnabled(index: Int, enabled: Boolean) {

        val tabStrip = binding.belviLiaTabLayout.getChildAt(0) as LinearLayout
        val tabView = tabStrip.getChildAt(index) as LinearLayout

        tabView.isEnabled = enabled
        // Every child of the tab view is enabled or disabled; only TextViews are recolored.
        for (i in 0 until tabView.childCount) {
            val child = tabView.getChildAt(i)
            if (child is TextView) {
                val color = ContextCompat.getColor(
                    requireContext(),
                    if (enabled) R.color.disciple_profile_tab_title else R.color.disciple_profile_tab_title_disabled
                )
                child.setTextColor(color)
            }
            child.isEnabled = enabled
        }
    }

    /**
     * true shows the dropped card, hides the options card, disables tabs 1 and 2 and stops
     * swiping, which keeps the user on tab 0. false reverses all of this. Tab 0 stays enabled in
     * both cases.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // Reset pager to Notes tab
            binding.belviLiaVp.setCurrentItem(0, true)
            binding.belviLiaDroppedCard.visibility = View.VISIBLE
            binding.belviLiaOptionsCard.visibility = View.GONE
        } else {
            binding.belviLiaDroppedCard.visibility = View.GONE
            binding.belviLiaOptionsCard.visibility = View.VISIBLE
        }

        val interactionEnabled = !isLoading

        // Set tab enabled state
        setTabEnabled(1, interactionEnabled)
        setTabEnabled(2, interactionEnabled)

        // Toggle swipe navigation
        binding.belviLiaVp.isUserInputEnabled = interactionEnabled
    }
    
    /**
     * Clears the view model's state and hides the keyboard, then re-sends the back press to the
     * activity.
     */
    fun exitScreen() {
        viewModel.clearState()
        hideKeyboard()
        // Must be disabled before dispatching; otherwise the dispatcher would send the press back
        // to this handler and exitScreen would run again.
        backPressedHandler.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Starts enabled. initializeView enables it again, because exitScreen leaves it disabled.
     */
    private val backPressedHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the cancel in onPause, so the timer only runs while the screen is resumed.
        viewModel.startTimer()
    }

    override fun onPause() {
        super.onPause()
        // The timer may be null, so the safe call skips the cancel.
        viewModel.timer?.cancel()
        // A deleted disciple is not refreshed.
        if (discipleDeleted) return
        viewModel.refreshDisciple()
    }

    /**
     * Items 0 and 1 (edit, add note) are never changed here. Level 1 hides "previous level" (3)
     * and level 6 hides "next level" (2). A dropped disciple hides 2, 3 and drop (4) and shows
     * restore (5) and delete (6); a disciple who is not dropped gets the reverse for 4 to 6.
     */
    fun updateMenuItems(disciple: Disciple) {
        binding.belviLiaTb.menu.getItem(3).isVisible = !(disciple.recommendedLevel == 1 || disciple.isDropped)
        binding.belviLiaTb.menu.getItem(2).isVisible = !(disciple.isDropped || disciple.recommendedLevel == 6)
        binding.belviLiaTb.menu.getItem(4).isVisible = !disciple.isDropped
        binding.belviLiaTb.menu.getItem(5).isVisible = disciple.isDropped
        binding.belviLiaTb.menu.getItem(6).isVisible = disciple.isDropped
    }

    fun updatePromoteButton(promotionStep: Int?) {
        // A null step leaves the current text unchanged.
        promotionStep ?: return
        // Step 5 shows the finish text; every other step, including 0, shows the promote text.
        val stringRes = if (promotionStep == 5) {
            R.string.i18_disciple_profile_finish_promotion
        } else {
            R.string.i18_disciple_profile_promote
        }
        binding.belviLiaPromote.text = translate(stringRes)
    }

    /**
     * Built by concatenation, so the ": " layout is fixed, whatever the language of the translated
     * label.
     */
    private fun levelNumberLabel(level: Int): String {
        return translate(R.string.i18_disciple_profile_level_number) + " " + level + ":"
    }

    fun showCycleStep(step: Int) {
        when(step) {
            1 -> binding.belviLiaStepIv.setImageResource(R.drawable.ic_cycle_step1)
            2 -> binding.belviLiaStepIv.setImageResource(R.drawable.ic_cycle_step2)
            3 -> binding.belviLiaStepIv.setImageResource(R.drawable.ic_cycle_step3)
            4 -> binding.belviLiaStepIv.setImageResource(R.drawable.ic_cycle_step4)
            5 -> binding.belviLiaStepIv.setImageResource(R.drawable.ic_cycle_step5)
        }
    }

    @StringRes
    fun getLevelTitleRes(level: Int): Int {
        // Any level other than 2 to 6, including 0, 1 and values above 6, falls back to the level
        // 1 title.
        return when (level) {
            2 -> R.string.i18_disciple_profile_level_title_2
            3 -> R.string.i18_disciple_profile_level_title_3
            4 -> R.string.i18_disciple_profile_level_title_4
            5 -> R.string.i18_disciple_profile_level_title_5
            6 -> R.string.i18_disciple_profile_level_title_6
            else -> R.string.i18_disciple_profile_level_title_1
        }
    }

    /**
     * Hides or shows the options row, its divider and the promotion section together; the options
     * card itself is switched by setLoadingState.
     */
    fun setSectionsHidden(hidden: Boolean) {
        binding.belviLiaOptions.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.belviLiaOptionsDivider.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.belviLiaPromotionSection.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * value is a color resource id, resolved here with getColor, not a color int. SRC_IN keeps
     * each drawable's shape and alpha and replaces its color. Null slots among the four compound
     * drawable positions are skipped.
     */
    fun tintCompoundDrawables(view: TextView, @ColorRes value: Int) {
        val textView = view
        val colorRes = value
        // Change the drawable color if they exist
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), colorRes),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

}
