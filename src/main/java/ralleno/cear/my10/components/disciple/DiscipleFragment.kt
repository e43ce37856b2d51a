/*
 * Runs the disciple form. initializeView binds the layout, titles the toolbar from screen_state,
 * wires the save, avatar and date taps, and posts the first load. onBindLiveData then sends each
 * view model stream to a numbered DiscipleFragmentHandler. The view model is the shared state: its
 * disciple receives the inputs, spinners and switch, and its avatarFile receives a camera photo.
 * The camera needs the CAMERA permission first, asked through kpermissions; a gallery pick
 * launches at once.
 */
package ralleno.cear.my10.components.disciple

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.DialogMessage
import app.base.FieldLogMessage
import app.base.MessageData
import app.base.ToastMessage
import app.checks.NullChecks
import app.checks.NullChecks.Companion.setVisibleOrGone
import app.cycleview.OnItemSelectedListener
import app.disciple.DiscipleCallback
import app.disciple.DiscipleFragmentAction
import app.disciple.DiscipleFragmentHandler
import app.disciple.DiscipleInputField
import app.disciple.DiscipleRunnable
import app.disciple.DiscipleTextWatcher
import app.disciple.DiscipleViewModel
import app.disciple.EmptyAction
import app.disciple.PrayerDetailsLiveData
import app.disciple.loadDisciple
import app.disciple.loadLatestDisciple
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import androidx.core.content.FileProvider
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscipleData
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.FragmentDiscipleBinding
import ralleno.cear.my10.components.widget.MaterialSpinner
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import utils.FragmentUtils

/**
 * The disciple form, to add a disciple (ScreenState.ADD) or edit the one with id disciple_id
 * (ScreenState.EDIT). The form writes into the view model's disciple; DiscipleFragmentAction saves it.
 */
class DiscipleFragment(@JvmField val viewModel: DiscipleViewModel) :
    BaseFragment(R.layout.fragment_disciple, viewModel) {

    /**
     * Whether the form adds a new disciple or edits a stored one, read from the screen_state
     * argument.
     */
    enum class ScreenState { ADD, EDIT }

    lateinit var binding: FragmentDiscipleBinding

    /**
     * Makes initInputs attach its text watchers once per fragment instance; a second pass would
     * add a second watcher to every input.
     */
    private var inputsReady = false

    /**
     * Both launchers are registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is created. Each DiscipleCallback gets a tag: 0
     * for the camera and 1 for the gallery.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiscipleCallback(this, 0))
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiscipleCallback(this, 1))

    val disciple: DiscipleData?
        get() = viewModel.disciple.value

    /**
     * Bundle.getLong gives 0 when disciple_id is absent; requireArguments throws if the fragment
     * has no arguments.
     */
    private val discipleId: Long
        get() = requireArguments().getLong("disciple_id")

    /**
     * The safe cast turns a missing or non-ScreenState value into ADD.
     */
    private val screenState: ScreenState
        get() = requireArguments().getSerializable("screen_state") as? ScreenState ?: ScreenState.ADD

    override fun initializeView(view: View) {
        binding = FragmentDiscipleBinding.bind(view)
        binding.discipleTb.title = translate(
            if (screenState == ScreenState.EDIT) R.string.i18_disciple_menu_edit else R.string.i18n_disciples_list_title
        )
        NullChecks.setDebouncedClickListener(binding.discipleSaveTv, DiscipleFragmentAction(this, 0))
        NullChecks.setDebouncedClickListener(binding.discipleAvatarIv, DiscipleFragmentAction(this, 1))
        NullChecks.setDebouncedClickListener(binding.discipleDateIv, DiscipleFragmentAction(this, 2))
        // The date text and the date input's edit text share tag 3, so tapping either does the
        // same thing. The edit text is skipped when the layout has none.
        NullChecks.setDebouncedClickListener(binding.discipleDateTv, DiscipleFragmentAction(this, 3))
        binding.discipleDateInputLayout.editText?.let { NullChecks.setDebouncedClickListener(it, DiscipleFragmentAction(this, 3)) }
        // An edited disciple is read once per view model, so coming back to the form keeps the edits.
        if (screenState == ScreenState.EDIT && disciple?.id != discipleId) {
            // view.post runs the load after the messages already queued on the main thread, so it
            // starts after initializeView returns. An ADD form posts its load each time the view
            // is built.
            view.post(DiscipleRunnable(this, 0))
        } else if (screenState == ScreenState.ADD) {
            view.post(DiscipleRunnable(this, 1))
        }
    }

    /**
     * super runs first so the base bindings stay in place. Each emission builds a fresh handler
     * whose number goes with its stream: 5 disciple, 3 avatarPath, 4 settings, 0 saveStatus, 2
     * navigationRequests.
     */
    override fun onBindLiveData() {
        super.onBindLiveData()
        FragmentUtils.observe(this, viewModel.disciple) { DiscipleFragmentHandler(this, 5).invoke(it) }
        FragmentUtils.observe(this, viewModel.avatarPath) { DiscipleFragmentHandler(this, 3).invoke(it) }
        FragmentUtils.observe(this, viewModel.settings) { DiscipleFragmentHandler(this, 4).invoke(it) }
        FragmentUtils.observe(this, viewModel.saveStatus) { DiscipleFragmentHandler(this, 0).invoke(it) }
        FragmentUtils.observe(this, viewModel.navigationRequests) { DiscipleFragmentHandler(this, 2).invoke(it) }
    }

    /** A refused field shows its message as the error of its input. */
    override fun showMessage(messageData: MessageData) {
        // The fieldName picks the input that shows the error, and an unlisted name leaves every
        // input untouched. The spinners are held as TextInputLayout?, so MaterialSpinner is a
        // TextInputLayout and shows its error the same way. super still gets every message.
        if (messageData is FieldLogMessage) {
            val layout: TextInputLayout? = when (messageData.fieldName) {
                "disciple_name_hint" -> binding.discipleNameInputLayout
                "disciple_age_hint" -> binding.discipleAgeSpinner
                "disciple_gender_hint" -> binding.discipleGenderSpinner
                "disciple_religion_hint" -> binding.discipleReligionSpinner
                "disciple_shared_name_hint" -> binding.discipleOccupationInputLayout
                else -> null
            }
            layout?.error = messageData.message
        }
        super.showMessage(messageData)
    }

    fun initInputs() {
        if (inputsReady) return
        inputsReady = true
        listOf(
            DiscipleInputField(binding.discipleNameInputLayout, DiscipleInputHolder.DiscipleInputType.NAME, true),
            DiscipleInputField(binding.disciplePhoneInputLayout, DiscipleInputHolder.DiscipleInputType.NOTE, false),
            DiscipleInputField(binding.discipleCountryInputLayout, DiscipleInputHolder.DiscipleInputType.COUNTRY, false),
            DiscipleInputField(binding.discipleAddressInputLayout, DiscipleInputHolder.DiscipleInputType.STATE, false),
            DiscipleInputField(binding.discipleCityInputLayout, DiscipleInputHolder.DiscipleInputType.CITY, false),
            DiscipleInputField(binding.zalreNorInputLayout, DiscipleInputHolder.DiscipleInputType.LANGUAGE, false),
            DiscipleInputField(binding.discipleLastNameInputLayout, DiscipleInputHolder.DiscipleInputType.ETHNICITY, false),
            DiscipleInputField(binding.discipleOccupationInputLayout, DiscipleInputHolder.DiscipleInputType.SHARED_PARTNER, true),
        ).forEach { field -> field.inputLayout.editText?.addTextChangedListener(DiscipleTextWatcher(field, field.inputLayout, this)) }
    }

    fun initSpinners() {
        // The three spinners get their adapters together below, so an adapter on the age spinner
        // means all three are done. The check is on the view, so a rebuilt view is set up again.
        if (binding.discipleAgeSpinner.adapter != null) return
        initSpinner(binding.discipleAgeSpinner, Age.values(), Age.values().map { translate(it.nameResId) }, DiscipleSpinnerHolder.DiscipleSpinnerType.AGE)
        initSpinner(binding.discipleGenderSpinner, Gender.values(), Gender.values().map { translate(it.nameResId) }, DiscipleSpinnerHolder.DiscipleSpinnerType.GENDER)
        initSpinner(binding.discipleReligionSpinner, Religion.values(), Religion.values().map { translate(it.nameResId) }, DiscipleSpinnerHolder.DiscipleSpinnerType.RELIGION)
        // The adapters come after the disciple's values, so select them again.
        disciple?.let {
            // indexOf gives the value's position in values(), the order the items were built from,
            // so the selected row shows the disciple's own value; a value not in the array gives
            // -1.
            binding.discipleAgeSpinner.selectPosition(Age.values().indexOf(it.age), false)
            binding.discipleGenderSpinner.selectPosition(Gender.values().indexOf(it.gender), false)
            binding.discipleReligionSpinner.selectPosition(Religion.values().indexOf(it.religion), false)
        }
    }

    /** A pick hides the keyboard, clears the spinner's error and sets the disciple's value. */
    private fun initSpinner(spinner: MaterialSpinner, values: Array<out Enum<*>>, items: List<String>, type: DiscipleSpinnerHolder.DiscipleSpinnerType) {
        spinner.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items))
        spinner.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, position: Int) {
                // Hiding the keyboard and clearing focus ends any typing in a text input before
                // the pick is stored, and the spinner's old error is dropped.
                FragmentUtils.hideKeyboard(this@DiscipleFragment)
                activity?.currentFocus?.clearFocus()
                spinner.error = null
                viewModel.setSpinnerValue(values[position], type)
            }

            override fun onNothingSelected(parent: MaterialSpinner) = Unit
        })
    }

    /** Shared with another person: the sharer's name is asked for; off, it is cleared. */
    fun initSharedSwitch() {
        // The input matches the switch before the listener is set, so a switch that is already
        // checked shows the sharer's input from the start.
        binding.discipleOccupationInputLayout.setVisibleOrGone(binding.discipleSharedSwitch.isChecked)
        binding.discipleSharedSwitch.setOnCheckedChangeListener { _, isChecked ->
            disciple?.isBaptized = isChecked
            binding.discipleOccupationInputLayout.setVisibleOrGone(isChecked)
            if (!isChecked) {
                // Clearing the text and error on uncheck leaves no stale name or message in the
                // hidden input; the cleared text also reaches the watcher added in initInputs.
                binding.discipleOccupationInputLayout.editText?.text = null
                binding.discipleOccupationInputLayout.error = null
            }
        }
    }

    /** The camera permission is denied for good: offer the app's settings. */
    fun openSettings() {
        showMessage(
            DialogMessage(
                translate(R.string.i18n_permission_camera_denied), true, getString(R.string.disciple_permission_settings),
                { DiscipleFragmentAction(this, 4).invoke() }, translate(R.string.i18_common_cancel), EmptyAction.INSTANCE as () -> Unit
            )
        )
    }

    fun requestTakePhoto() {
        // The listener is added before send so no result is missed. It passes the request along so
        // onPermissionResult can give it to the rationale dialog.
        val request = permissionsBuilder(Manifest.permission.CAMERA).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) = onPermissionResult(this@DiscipleFragment, request, result)
        })
        request.send()
    }

    fun requestPickPhoto() {
        galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    fun goBack() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Must equal the authority of a FileProvider declared for the app, and avatarFile must lie
         * under one of its configured paths, or getUriForFile throws.
         */
        const val FILE_PROVIDER_AUTHORITY = "org.adventist.cear.my10.fileprovider"
        /**
         * The launchers never see these codes; they only tell viewModel.onActivityResult which
         * launcher a result came from.
         */
        private const val REQUEST_CAMERA = 6789
        private const val REQUEST_GALLERY = 9876

        @JvmStatic
        fun handleActivityResult(fragment: DiscipleFragment, result: ActivityResult) {
            fragment.viewModel.onActivityResult(REQUEST_CAMERA, result.resultCode, result.data)
        }

        @JvmStatic
        fun handleSecondaryActivityResult(fragment: DiscipleFragment, result: ActivityResult) {
            fragment.viewModel.onActivityResult(REQUEST_GALLERY, result.resultCode, result.data)
        }

        /** Edit: reads the disciple and its photo. */
        @JvmStatic
        fun runPostedTask(fragment: DiscipleFragment) {
            val viewModel = fragment.viewModel
            // Runs on Dispatchers.IO in viewModelScope, so the read stays off the main thread and
            // stops if the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadDisciple(fragment.discipleId) }
        }

        /** Add: reads the missioner's profile, whose country the new disciple starts with. */
        @JvmStatic
        fun runFollowUpTask(fragment: DiscipleFragment) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadLatestDisciple() }
        }

        @JvmStatic
        fun onPermissionResult(fragment: DiscipleFragment, request: PermissionRequest, result: List<PermissionStatus>) {
            val viewModel = fragment.viewModel
            // Order matters: a permanently denied or rationale status also counts as denied, so
            // testing anyDenied first would never reach the settings route or the rationale
            // dialog.
            when {
                result.anyPermanentlyDenied() -> viewModel.requestNavigation(-1005)
                result.anyShouldShowRationale() -> fragment.showMessage(
                    DialogMessage(
                        fragment.translate(R.string.i18n_permission_camera_rationale_user), true,
                        fragment.getString(R.string.common_button_ok), PrayerDetailsLiveData(request, 0),
                        fragment.translate(R.string.i18_common_cancel), EmptyAction.INSTANCE as () -> Unit
                    )
                )
                result.anyDenied() -> fragment.showMessage(ToastMessage(fragment.translate(R.string.i18n_permission_camera_denied)))
                result.allGranted() -> {
                    // The camera app writes the photo into avatarFile through this content URI,
                    // and the read and write grants let it use that URI.
                    val uri = FileProvider.getUriForFile(fragment.requireContext(), FILE_PROVIDER_AUTHORITY, viewModel.avatarFile)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra("return-data", true)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    fragment.cameraLauncher.launch(intent)
                }
            }
        }
    }
}
