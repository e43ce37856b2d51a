/*
 * Shows a titleless dialog that gathers the sender's name, the sender's and the recipient's
 * e-mail, and a year and month, then asks the activity-scoped `ReportViewModel` to send the
 * report. `onCreateView` resolves every child view, builds the binding and returns the root.
 * `onViewCreated` then fills the texts through `I18n`, wires the buttons, field listeners and
 * LiveData observers, and starts `loadReportDates` on the IO dispatcher. The selection and caches
 * live in the shared view model, not in the dialog. `onDismiss` resets them so the next dialog
 * starts empty. The positive button only launches `loadReport` when the month name is set and both
 * e-mail checks pass.
 */
package ralleno.cear.my10.components.report.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.components.widget.MaterialSpinner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.koin.android.ext.android.get
import app.report3.loadReport
import utils.FragmentUtils
import app.report3.ReportFieldFocusListener
import app.report3.ReportFieldTextWatcher
import app.report3.ReportSpinnerCallback
import app.report3.ReportViewModel
import app.report3.SendReportDialogArgs
import app.report3.loadReportDates
import androidx.viewbinding.ViewBindings as ViewLookup
import org.adventist.cear.my10.databinding.DialogSendReportBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

/*
* Send Report Dialog is an input form gathering the sender's name and e-mail,
* the recipient and the report year and month before sending the report
*/
class SendReportDialog : DialogFragment() {

	companion object { const val DEFAULT_ZERO = 0 }
	/**
	 * The `I18n` instance comes from Koin on first use; `SYNCHRONIZED` makes that first resolution
	 * thread-safe.
	 */
	val i18n: I18n by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<I18n>() }
	/**
	 * The arguments are parsed from `requireArguments()` on first access, which throws if the
	 * dialog was shown without arguments.
	 */
	val argsViewModel: SendReportDialogArgs by NavArgsLazy(SendReportDialogArgs::class) { requireArguments() }
	/**
	 * Koin resolves the view model against the activity, so the selection and caches below outlive
	 * this dialog. That is why `onDismiss` clears them.
	 */
	val viewModel: ReportViewModel by lazy(LazyThreadSafetyMode.NONE) {
		requireActivity().getViewModel<ReportViewModel>()
	}
	lateinit var binding: DialogSendReportBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With a theme of 0, `DialogFragment` keeps its default theme for `STYLE_NO_TITLE`, so the
		// window gets no title bar.
		setStyle(STYLE_NO_TITLE, 0)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The cast to `CardView` below requires this inflated root to be a `CardView`.
		var root = inflater.inflate(R.layout.dialog_send_report, container)

		// Look up every view of the layout; a missing one fails with its resource name
		var missingId = R.id.send_report_email_input_layout
		// As in the pager screen, `missingId` trails each lookup. If only the year spinner is
		// absent, the exception reports `send_report_year_spinner` after the other nine views were
		// found.
		val sendReportEmailInputLayout = ViewLookup.findChildViewById(root, R.id.send_report_email_input_layout) as TextInputLayout?
		if (sendReportEmailInputLayout != null) {
			missingId = R.id.send_report_info_message_tv
			val sendReportInfoMessageTv = ViewLookup.findChildViewById(root, R.id.send_report_info_message_tv) as TextView?
			if (sendReportInfoMessageTv != null) {
				missingId = R.id.send_report_message_tv
				val sendReportMessageTv = ViewLookup.findChildViewById(root, R.id.send_report_message_tv) as TextView?
				if (sendReportMessageTv != null) {
					missingId = R.id.send_report_month_spinner
					val sendReportMonthSpinner = ViewLookup.findChildViewById(root, R.id.send_report_month_spinner) as MaterialSpinner?
					if (sendReportMonthSpinner != null) {
						missingId = R.id.send_report_name_input_layout
						val sendReportNameInputLayout = ViewLookup.findChildViewById(root, R.id.send_report_name_input_layout) as TextInputLayout?
						if (sendReportNameInputLayout != null) {
							missingId = R.id.send_report_negative_btn
							val sendReportNegativeBtn = ViewLookup.findChildViewById(root, R.id.send_report_negative_btn) as Button?
							if (sendReportNegativeBtn != null) {
								missingId = R.id.send_report_positive_btn
								val sendReportPositiveBtn = ViewLookup.findChildViewById(root, R.id.send_report_positive_btn) as Button?
								if (sendReportPositiveBtn != null) {
									missingId = R.id.send_report_recipient_input_layout
									val sendReportRecipientInputLayout = ViewLookup.findChildViewById(root,
											R.id.send_report_recipient_input_layout) as TextInputLayout?
									if (sendReportRecipientInputLayout != null) {
										missingId = R.id.send_report_title_tv
										val sendReportTitleTv = ViewLookup.findChildViewById(root, R.id.send_report_title_tv) as TextView?
										if (sendReportTitleTv != null) {
											missingId = R.id.send_report_year_spinner
											val sendReportYearSpinner = ViewLookup.findChildViewById(root,
													R.id.send_report_year_spinner) as MaterialSpinner?
											if (sendReportYearSpinner != null) {
												binding = DialogSendReportBinding(root as CardView, sendReportEmailInputLayout,
														sendReportInfoMessageTv, sendReportMessageTv, sendReportMonthSpinner,
														sendReportNameInputLayout, sendReportNegativeBtn, sendReportPositiveBtn,
														sendReportRecipientInputLayout, sendReportTitleTv, sendReportYearSpinner)

												// The window background is made transparent, so only
												// the `CardView` itself draws a background.
												dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
												return root
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
	}

	override fun onDismiss(di: DialogInterface) {
		// reset the selection kept in the view model
		viewModel.apply{
			// The reset runs before `super.onDismiss`. Because the view model is shared with the
			// activity, a later dialog would otherwise start with the old year and month selection
			// and the cached reports and dates.
			selectedYear = -1
			selectedMonthId = -1
			reportCache.clear()
			reportDates.clear()
		}
		super.onDismiss(di)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// translated texts and hints
		binding.sendReportTitleTv.text = i18n.t(getString(R.string.i18_report_addinfo_title))
		binding.sendReportMessageTv.text = i18n.t(getString(R.string.i18_report_addinfo_subtitle))

		binding.sendReportNameInputLayout.hint = i18n.t(getString(R.string.i18_report_addinfo_placeholder_name))
		binding.sendReportEmailInputLayout.hint = i18n.t(getString(R.string.i18_report_addinfo_placeholder_email))
		binding.sendReportRecipientInputLayout.hint = i18n.t(getString(R.string.i18_report_addinfo_placeholder_recipientemail))
		binding.sendReportYearSpinner.hint = i18n.t(getString(R.string.i18_report_addinfo_placeholder_year))
		binding.sendReportMonthSpinner.hint = i18n.t(getString(R.string.i18_report_addinfo_placeholder_month))
		binding.sendReportInfoMessageTv.text = i18n.t(getString(R.string.i18_report_notification_personalinfo))
		binding.sendReportPositiveBtn.text = i18n.t(getString(R.string.i18_report_popup_button))
		binding.sendReportNegativeBtn.text = i18n.t(getString(R.string.i18_common_cancel))

		// attach click listener
		binding.sendReportPositiveBtn.setOnClickListener { v ->
			// The body of app.ui.click.ClickDispatcher kind 4, which stays out of the build (see the README):
			// the keyboard goes away; a name and two valid e-mails send the report on the IO dispatcher.
			val imm = v.context.getSystemService("input_method") as InputMethodManager
			// The keyboard is hidden before validation, so it closes even when the form is
			// rejected.
			imm.hideSoftInputFromWindow(v.windowToken, 0)
			val vm = viewModel
			// The check reads `selectedMonthName`. When it is empty, `dateListState` is set to
			// null, which the kind 6 spinner callback then receives. Both e-mail checks are
			// evaluated into locals before the `if`, so each runs even when an earlier check
			// failed and can post its own error.
			val hasName = if (vm.selectedMonthName.isNotEmpty()) true else { vm.dateListState.value = null; false }
			val emailValid = vm.isEmailValid()
			val pastorValid = vm.isPastorEmailValid()
			// Example: with a month selected, a valid sender e-mail and an invalid recipient
			// e-mail, `pastorValid` is false and nothing is launched.
			if (hasName && emailValid && pastorValid) vm.viewModelScope.launch(Dispatchers.IO) { vm.loadReport() }
		}
		// Dismissing runs `onDismiss`, so cancelling also clears the shared selection.
		binding.sendReportNegativeBtn.setOnClickListener { dismiss() }

		// attach text watcher on name editText
		binding.sendReportNameInputLayout.apply{
			// The kind numbers passed to the watcher and to the focus listener differ for each
			// field (name 1 and 0, e-mail 2 and 1, recipient 0 and 2), so they are not field
			// positions and must be changed as pairs by value.
			editText?.addTextChangedListener(ReportFieldTextWatcher(1, this, this@SendReportDialog))
			editText?.onFocusChangeListener = ReportFieldFocusListener(0, this, this@SendReportDialog)
		}

		// attach text watcher on email editText
		binding.sendReportEmailInputLayout.apply{
			editText?.addTextChangedListener(ReportFieldTextWatcher(2, this, this@SendReportDialog))
			editText?.onFocusChangeListener = ReportFieldFocusListener(1, this, this@SendReportDialog)
		}

		// attach text watcher on recipient editText
		binding.sendReportRecipientInputLayout.apply{
			editText?.addTextChangedListener(ReportFieldTextWatcher(0, this, this@SendReportDialog))
			editText?.onFocusChangeListener = ReportFieldFocusListener(2, this, this@SendReportDialog)
			editText?.setOnEditorActionListener { _, actionId, _ ->
				// The body of app.report3.ReportEditorActionListener kind 0, which stays out of the build (see the
				// README): "done" hides the keyboard.
				if (actionId == 6) FragmentUtils.hideKeyboard(this@SendReportDialog)
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs after the keyboard is hidden.
				false
			}
		}

		// bind to view model live data
		viewModel.loadingState.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 5).invoke(it) })
		// Observers bound to `viewLifecycleOwner` are removed when the dialog's view is destroyed,
		// so showing the dialog again does not stack duplicate callbacks. `ReportSpinnerCallback`
		// kinds 0 and 5 to 8 handle these five streams.
		viewModel.dateListState.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 6).invoke(it) })
		viewModel.emailError.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 7).invoke(it) })
		viewModel.pastorEmailError.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 8).invoke(it) })
		viewModel.progressState.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 0).invoke(it) })

		// load the report dates in the background
		val reportViewModel = viewModel
		// The report id is read on the main thread before launching, so the coroutine never
		// touches the fragment's arguments from the IO thread.
		val reportKey = argsViewModel.reportId
		// The dates are loaded after the `dateListState` observer is registered. LiveData also
		// delivers its latest value once the observer is active, so the order does not lose a
		// result.
		reportViewModel.viewModelScope.launch(Dispatchers.IO) { reportViewModel.loadReportDates(reportKey) }

		// observe semester year and month forming sub set for report container
		viewModel.discipleChangesView.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 1).invoke(it) })
		// The four streams for disciple changes, age, religion and gender go to callback kinds 1
		// to 4. Like the other observers here, they stop when the dialog's view is destroyed.
		viewModel.ageView.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 2).invoke(it) })
		viewModel.religionView.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 3).invoke(it) })
		viewModel.genderView.observe(viewLifecycleOwner, Observer { ReportSpinnerCallback(this, 4).invoke(it) })
	}
}
