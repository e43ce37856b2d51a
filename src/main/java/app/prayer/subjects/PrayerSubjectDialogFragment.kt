/*
 * Shows the dialog where the user picks a prayer's subject from three tabs: disciples, phone
 * contacts and other. It writes the choice into the AddPrayerViewModel owned by its parent
 * fragment, which the save click later reads. onCreateView builds the binding by hand.
 * onViewCreated styles the tabs, attaches the pager, restores the last mode and sends each tab
 * change to setMode. Done commits the selection with updateSelectionState and closes the dialog.
 */
package app.prayer.subjects

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import org.adventist.cear.my10.databinding.DialogAddPrayerSubjectBinding
import com.google.android.material.tabs.TabLayout
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.components.prayers.addPrayer.DynamicHeightViewPager
import org.adventist.cear.my10.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrayerSubjectDialogFragment : DialogFragment() {

    lateinit var binding: DialogAddPrayerSubjectBinding
    val viewModel: AddPrayerViewModel by lazy {
        // The view model is taken from the parent fragment so that both screens share one
        // instance. It must only be read while this dialog is shown as a child fragment, or
        // requireParentFragment throws.
        requireParentFragment().getViewModel<AddPrayerViewModel>()
    }


    val i18n: I18n by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_add_prayer_subject, container)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.add_prayer_subject_description_tv
        val descriptionTv = ViewBindings.findChildViewById<TextView>(view, R.id.add_prayer_subject_description_tv)
        if (descriptionTv != null) {
            missingId = R.id.add_prayer_subject_done_btn
            val doneBtn = ViewBindings.findChildViewById<TextView>(view, R.id.add_prayer_subject_done_btn)
            if (doneBtn != null) {
                missingId = R.id.add_prayer_subject_tabs
                val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.add_prayer_subject_tabs)
                if (tabs != null) {
                    missingId = R.id.add_prayer_subject_title_tv
                    val titleTv = ViewBindings.findChildViewById<TextView>(view, R.id.add_prayer_subject_title_tv)
                    if (titleTv != null) {
                        missingId = R.id.add_prayer_subject_vp
                        val viewPager = ViewBindings.findChildViewById<DynamicHeightViewPager>(view, R.id.add_prayer_subject_vp)
                        if (viewPager != null) {
                            // The cast requires the layout's root view to be a LinearLayout.
                            binding = DialogAddPrayerSubjectBinding(view as LinearLayout, descriptionTv, doneBtn, tabs, titleTv, viewPager)
                            titleTv.text = getString(R.string.i18_prayer_add_title).let(i18n::t)
                            (binding.addPrayerSubjectDescriptionTv as TextView).text = getString(R.string.i18_prayer_object_subtitle).let(i18n::t)
                            (binding.addPrayerSubjectDoneBtn as TextView).text = getString(R.string.i18_prayer_object_done).let(i18n::t)
                            return view
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null, and missingId then names that
        // view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.stat_divider))
        // The drawable gets a 1×1 size; a divider drawable without a size would draw nothing.
        drawable.setSize(1, 1)
        ((binding.addPrayerSubjectTabs as TabLayout).getChildAt(0) as LinearLayout).apply {
            // This relies on the TabLayout's first child being the LinearLayout strip that holds
            // the tab views.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerPadding = 10
            dividerDrawable = drawable
        }

        val adapter = PrayerPagerAdapter(childFragmentManager).apply { currentPosition = -1 }
        (binding.addPrayerSubjectVp as DynamicHeightViewPager).adapter = adapter
        (binding.addPrayerSubjectTabs as TabLayout).setupWithViewPager(binding.addPrayerSubjectVp as DynamicHeightViewPager)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(0)!!.text = getString(R.string.i18_prayer_object_disciples).let(i18n::t)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(0)!!.setIcon(R.drawable.ic_prayers_disciples)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(1)!!.text = getString(R.string.i18_prayer_object_phone).let(i18n::t)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(1)!!.setIcon(R.drawable.ic_prayers_phone)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(2)!!.text = getString(R.string.i18_prayer_object_other).let(i18n::t)
        (binding.addPrayerSubjectTabs as TabLayout).getTabAt(2)!!.setIcon(R.drawable.ic_prayers_other)
        (binding.addPrayerSubjectTabs as TabLayout).tabIconTint = ContextCompat.getColorStateList(requireContext(), R.drawable.sel_prayer_tab)

        // The page is restored before the tab listener is attached, so the restore does not
        // trigger onTabSelected, and setMode is called directly instead.
        if (viewModel.selectionModeLiveData.value != null) {
            (binding.addPrayerSubjectVp as DynamicHeightViewPager).currentItem = viewModel.selectionModeLiveData.value!!
            viewModel.setMode(viewModel.selectionModeLiveData.value!!)
        } else {
            viewModel.setMode(INITIAL_TAB)
        }
        (binding.addPrayerSubjectTabs as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position is the selection mode: 0 disciples, 1 phone and 2 other. The save
            // click handles these as 0, 1 and the else branch.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.setMode(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel.savedSubjectIndex.observe(viewLifecycleOwner, FragmentVisibilityObserver(this, 0))
        viewModel.savedContactIndex.observe(viewLifecycleOwner, FragmentVisibilityObserver(this, 1))
        viewModel.clearSelectionLiveData.observe(viewLifecycleOwner, FragmentVisibilityObserver(this, 2))
        viewModel.modeLiveData.observe(viewLifecycleOwner, FragmentVisibilityObserver(this, 3))
        // Done takes the current tab's selection as the prayer's subject
        (binding.addPrayerSubjectDoneBtn as TextView).setOnClickListener { viewModel.updateSelectionState(); dismiss() }
    }

    companion object {
        /**
         * The disciples tab is the one used when no mode has been chosen yet.
         */
        const val INITIAL_TAB = 0
    }
}
