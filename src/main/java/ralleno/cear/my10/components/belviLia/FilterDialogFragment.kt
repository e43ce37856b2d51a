/*
 * Shows a dialog where the user picks a time period and, optionally, an activity type for a
 * statistics filter. onCreateView inflates the layout and builds the binding by hand, and fails
 * with the id of the first view it cannot find. onViewCreated then reads the navigation arguments
 * and the shared StatViewModel to preselect the period slider and the type radio button, fills the
 * labels and wires the clicks. The four period labels and the seek bar share one index from 0 to
 * 3, which the label click handlers keep in step. The binding must be set in onCreateView before
 * onViewCreated uses it, and onResume resizes the window once it exists.
 */
package ralleno.cear.my10.components.belviLia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import androidx.viewbinding.ViewBindings as ViewLookup
import org.adventist.cear.my10.databinding.DialogFilterBinding as FilterDialogBinding
import app.belvilia.BelviLiaViewModel
import app.belvilia.FilterConfirmAction
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.repository.enums.FilterTerms as FilterPeriod
import ralleno.cear.my10.repository.enums.FilterType
import app.belvilia.FilterDialogFragmentArgs
import extensions.setDebouncedClickListener
import org.adventist.cear.my10.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.statistics.StatViewModel

class FilterDialogFragment : DialogFragment() {

    /**
     * Resolved through Koin on first use; every label text set in onViewCreated passes through it.
     */
    private val i18n: I18n by inject()


    /**
     * Runs once the dialog window exists, so its attributes can be changed. The width becomes
     * MATCH_PARENT and the height WRAP_CONTENT, and the attributes are assigned back so the window
     * applies them.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    /**
     * Read from the fragment's arguments on first access. terms sets the starting slider position,
     * and isTypeVisible decides whether the type section is shown.
     */
    val args by navArgs<FilterDialogFragmentArgs>()
    /**
     * Assigned only on the success path of onCreateView. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterDialogBinding

    companion object {
        /**
         * Slider position for the ALL period. YEAR, MONTH and WEEK sit at offsets 1, 2 and 3, so
         * slider positions 0 to 3 stand for ALL, YEAR, MONTH and WEEK throughout this file.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin takes this from the activity's view model store, so the dialog reads the same
     * StatViewModel as other fragments of that activity. It supplies the preselected filter type.
     */
    val filterViewModel: StatViewModel by sharedViewModel()
    // The profile's view model lives in the store of the screen under this dialog.
    val pageViewModel: BelviLiaViewModel by lazy { requireParentFragment().childFragmentManager.primaryNavigationFragment!!.getViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root returned here is cast to ConstraintLayout when the binding is built, so the
        // dialog_filter layout must keep a ConstraintLayout at its root.
        val view = inflater.inflate(R.layout.dialog_filter, container)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.activity_dialog_title
        // Each lookup first stores its id in missingId and then leaves the labeled block if the
        // view is null. Because run is inline, the return view at the end exits onCreateView
        // directly, so the code after the block runs only when a view is missing. Example: if
        // seekBar is absent, missingId already holds R.id.seekBar when that lookup fails.
        run bind@{
            val activityDialogTitle =
                ViewLookup.findChildViewById<TextView>(view, R.id.activity_dialog_title) ?: return@bind
            missingId = R.id.activity_dialog_type
            val activityDialogType =
                ViewLookup.findChildViewById<TextView>(view, R.id.activity_dialog_type) ?: return@bind
            missingId = R.id.activity_stat_dialog_cancel
            val activityStatDialogCancel =
                ViewLookup.findChildViewById<TextView>(view, R.id.activity_stat_dialog_cancel) ?: return@bind
            missingId = R.id.activity_stat_dialog_filter
            val activityStatDialogFilter =
                ViewLookup.findChildViewById<TextView>(view, R.id.activity_stat_dialog_filter) ?: return@bind
            missingId = R.id.all_period
            val allPeriod =
                ViewLookup.findChildViewById<TextView>(view, R.id.all_period) ?: return@bind
            missingId = R.id.filter_radiogroup
            val filterRadiogroup =
                ViewLookup.findChildViewById<RadioGroup>(view, R.id.filter_radiogroup) ?: return@bind
            missingId = R.id.month_period
            val monthPeriod =
                ViewLookup.findChildViewById<TextView>(view, R.id.month_period) ?: return@bind
            missingId = R.id.period_title
            val periodTitle =
                ViewLookup.findChildViewById<TextView>(view, R.id.period_title) ?: return@bind
            missingId = R.id.radioButtonAll
            val radioButtonAll =
                ViewLookup.findChildViewById<RadioButton>(view, R.id.radioButtonAll) ?: return@bind
            missingId = R.id.radioButtonCommunity
            val radioButtonCommunity =
                ViewLookup.findChildViewById<RadioButton>(view, R.id.radioButtonCommunity) ?: return@bind
            missingId = R.id.radioButtonConnect
            val radioButtonConnect =
                ViewLookup.findChildViewById<RadioButton>(view, R.id.radioButtonConnect) ?: return@bind
            missingId = R.id.radioButtonPray
            val radioButtonPray =
                ViewLookup.findChildViewById<RadioButton>(view, R.id.radioButtonPray) ?: return@bind
            missingId = R.id.radioButtonStudy
            val radioButtonStudy =
                ViewLookup.findChildViewById<RadioButton>(view, R.id.radioButtonStudy) ?: return@bind
            missingId = R.id.seekBar
            val seekBar =
                ViewLookup.findChildViewById<SeekBar>(view, R.id.seekBar) ?: return@bind
            missingId = R.id.type
            val type =
                ViewLookup.findChildViewById<Group>(view, R.id.type) ?: return@bind
            missingId = R.id.week_period
            val weekPeriod =
                ViewLookup.findChildViewById<TextView>(view, R.id.week_period) ?: return@bind
            missingId = R.id.year_period
            val yearPeriod =
                ViewLookup.findChildViewById<TextView>(view, R.id.year_period) ?: return@bind
            // The views are passed by position, so their order must match the binding constructor.
            // Swapping two views of the same type would still compile but would bind the wrong
            // widgets.
            binding = FilterDialogBinding(
                view as ConstraintLayout,
                activityDialogTitle,
                activityDialogType,
                activityStatDialogCancel,
                activityStatDialogFilter,
                allPeriod,
                filterRadiogroup,
                monthPeriod,
                periodTitle,
                radioButtonAll,
                radioButtonCommunity,
                radioButtonConnect,
                radioButtonPray,
                radioButtonStudy,
                seekBar,
                type,
                weekPeriod,
                yearPeriod
            )
            return view
        }
        // getResourceName returns the full package:id/name form, so the message names the exact
        // view that could not be found, for example one ending in id/seekBar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Preselects the slider from the navigation argument. For example, MONTH sets progress to
        // DEFAULT_INDEX + 2 = 2. Label colours are not set here; they change only when a label is
        // clicked.
        when (args.terms) {
            FilterPeriod.ALL -> binding.seekBar.progress = DEFAULT_INDEX
            FilterPeriod.YEAR -> binding.seekBar.progress = DEFAULT_INDEX + 1
            FilterPeriod.MONTH -> binding.seekBar.progress = DEFAULT_INDEX + 2
            FilterPeriod.WEEK -> binding.seekBar.progress = DEFAULT_INDEX + 3
        }
        // Label texts are filled in code, not by the layout: each string resource is read with
        // getString and passed to i18n.t before it is shown.
        binding.allPeriod.text = i18n.t(
            getString(R.string.i18_common_filter_allperiod)
        )
        // Each period label handler colours itself with filterSelected, resets the other three to
        // filterDefault and moves the slider to its own index. This keeps the highlight and the
        // slider position together.
        binding.allPeriod.setOnClickListener { it ->
            binding.allPeriod.setTextColor(resources.getColor(R.color.filterSelected))
            binding.weekPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.monthPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.yearPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.seekBar.progress = DEFAULT_INDEX
        }
        binding.yearPeriod.text = i18n.t(
            getString(R.string.i18_common_filter_year)
        )
        // Same pattern for YEAR, which uses slider index 1.
        binding.yearPeriod.setOnClickListener { it ->
            binding.yearPeriod.setTextColor(resources.getColor(R.color.filterSelected))
            binding.weekPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.monthPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.allPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.seekBar.progress = DEFAULT_INDEX + 1
        }
        binding.monthPeriod.text = i18n.t(
            getString(R.string.i18_common_filter_month)
        )
        // Same pattern for MONTH, which uses slider index 2.
        binding.monthPeriod.setOnClickListener { it ->
            binding.monthPeriod.setTextColor(resources.getColor(R.color.filterSelected))
            binding.weekPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.yearPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.allPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.seekBar.progress = DEFAULT_INDEX + 2
        }
        binding.weekPeriod.text = i18n.t(
            getString(R.string.i18_common_filter_week)
        )
        // Same pattern for WEEK, which uses slider index 3.
        binding.weekPeriod.setOnClickListener { it ->
            binding.weekPeriod.setTextColor(resources.getColor(R.color.filterSelected))
            binding.monthPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.yearPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.allPeriod.setTextColor(resources.getColor(R.color.filterDefault))
            binding.seekBar.progress = DEFAULT_INDEX + 3
        }

        // The type preselection comes from the shared StatViewModel and not from the navigation
        // arguments. FELLOWSHIP is shown by the Community radio button.
        when (filterViewModel.getFilterType()) {
            FilterType.ALL -> binding.radioButtonAll.isChecked = true
            FilterType.PRAY -> binding.radioButtonPray.isChecked = true
            FilterType.STUDY -> binding.radioButtonStudy.isChecked = true
            FilterType.CONNECT -> binding.radioButtonConnect.isChecked = true
            FilterType.FELLOWSHIP -> binding.radioButtonCommunity.isChecked = true
        }

        binding.activityDialogTitle.text = i18n.t(
            getString(R.string.i18_common_filter_title)
        )
        binding.periodTitle.text = i18n.t(
            getString(R.string.i18_common_filter_period)
        )
        binding.activityDialogType.text = i18n.t(
            getString(R.string.i18_common_filter_type)
        )

        // A ConstraintLayout Group applies its visibility to every view it references, so GONE
        // hides the whole type section and frees its space in the layout.
        binding.type.visibility = if (args.isTypeVisible) View.VISIBLE else View.GONE

        binding.radioButtonAll.text = i18n.t(
            getString(R.string.i18_common_filter_alltype)
        )
        // The Pray, Connect, Community and Study buttons take the numbered profile option strings
        // 1 to 4, in that order.
        binding.radioButtonPray.text = i18n.t(
            getString(R.string.i18_disciple_profile_option_1)
        )
        binding.radioButtonConnect.text = i18n.t(
            getString(R.string.i18_disciple_profile_option_2)
        )
        binding.radioButtonCommunity.text = i18n.t(
            getString(R.string.i18_disciple_profile_option_3)
        )
        binding.radioButtonStudy.text = i18n.t(
            getString(R.string.i18_disciple_profile_option_4)
        )
        binding.activityStatDialogCancel.text = i18n.t(
            getString(R.string.i18_common_filter_cancel)
        )
        // Cancel closes the dialog without reading the slider or the radio group.
        binding.activityStatDialogCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.activityStatDialogFilter.text = i18n.t(
            getString(R.string.i18_common_filter_button)
        )
        binding.activityStatDialogFilter.setDebouncedClickListener {
            val currentTerms = when (binding.seekBar.progress) {
                DEFAULT_INDEX -> FilterPeriod.ALL.term
                DEFAULT_INDEX + 1 -> FilterPeriod.YEAR.term
                DEFAULT_INDEX + 2 -> FilterPeriod.MONTH.term
                DEFAULT_INDEX + 3 -> FilterPeriod.WEEK.term
                else -> FilterPeriod.ALL.term
            }
            val currentType = when (binding.filterRadiogroup.checkedRadioButtonId) {
                R.id.radioButtonAll -> FilterType.ALL.type
                R.id.radioButtonPray -> FilterType.PRAY.type
                R.id.radioButtonConnect -> FilterType.CONNECT.type
                R.id.radioButtonCommunity -> FilterType.FELLOWSHIP.type
                R.id.radioButtonStudy -> FilterType.STUDY.type
                else -> FilterType.ALL.type
            }
            // The confirm action is created and invoked while the dialog is still showing, and
            // only after that is the dialog dismissed.
            FilterConfirmAction(this, 1).invoke()
            dismiss()
        }

    }
}
