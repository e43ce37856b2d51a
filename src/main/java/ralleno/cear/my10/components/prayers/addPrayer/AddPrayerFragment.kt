/*
 * Runs the add or edit prayer screen: the form's views, labels and listeners, and the view-model
 * state behind them. initializeView checks each required child view, wraps the views in the
 * binding and translates the labels. It gives each clickable view an AddPrayerClickListener with
 * its own code, and clears earlier selection state. It then loads the prayer being edited or fills
 * the card from a passed-in disciple. handleEvent works through numbered steps that observe
 * subjects or contacts and start their loads, or apply the current prayer to the selection.
 * onBindLiveData observes events and the loaded prayer, and onPause drops the prayer observer.
 */
package ralleno.cear.my10.components.prayers.addPrayer

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseFragment
import org.adventist.cear.my10.databinding.FragmentPrayerAddBinding
import app.prayer.details.PrayerEditViewModel
import utils.FragmentUtils.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adventist.cear.my10.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prayer.subjects.AddPrayerClickListener
import app.prayer.subjects.AddPrayerFragmentArgs
import app.prayer.subjects.AddPrayerObserver
import app.prayer.subjects.AddPrayerViewModel
import java.io.File

class AddPrayerFragment : BaseFragment(R.layout.fragment_prayer_add) {

    companion object {
        const val INITIAL_STEP = 0

        /**
         * Dispatches on the step code, and codes other than 0, 1 and 2 do nothing; each call for
         * step 0 or 1 adds a fresh observer, so repeating a step observes the same data again.
         */
        @JvmStatic
        fun handleEvent(fragment: AddPrayerFragment, event: Int) {
            when (event) {
                INITIAL_STEP -> {
                    observe(fragment, fragment.addPrayerViewModel.subjectsLiveData, AddPrayerObserver(fragment, 0)::invoke)
                    fragment.addPrayerViewModel.apply {
                        // loadDisciples runs on Dispatchers.IO inside the view model's scope, so
                        // it keeps running even if this fragment's view is gone.
                        viewModelScope.launch(Dispatchers.IO) { loadDisciples() }
                    }
                }
                1 -> {
                    observe(fragment, fragment.addPrayerViewModel.contactsLiveData, AddPrayerObserver(fragment, 1)::invoke)
                    // Unlike step 0, loadSubjects is called directly on the calling thread.
                    fragment.addPrayerViewModel.loadSubjects()
                }
                2 -> {
                    fragment.addPrayerViewModel.setMode(2)

                    // If no prayer has loaded yet the value is null, so the mode changes to 2 but
                    // the selection is left as it was.
                    fragment.prayerEditViewModel.prayerLiveData.value?.let {
                        fragment.addPrayerViewModel.clearSelectionLiveData.value = it.objectContent
                        fragment.addPrayerViewModel.updateSelectionState()
                    }
                }
            }
        }
    }

    /**
     * Both view models come from Koin's viewModel delegate and are created lazily on first access.
     */
    val prayerEditViewModel: PrayerEditViewModel by viewModel()

    /**
     * Assigned in initializeView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrayerAddBinding
    val addPrayerViewModel: AddPrayerViewModel by viewModel()
    /**
     * A prayerId of -1 or lower means a new prayer, and any higher value means editing that
     * prayer.
     */
    val navArgs by navArgs<AddPrayerFragmentArgs>()

    override fun initializeView(view: View) {
        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views looked up without keeping the result are only checked for presence, so a layout
        // missing them fails here with the resource name.
        findRequiredView<AppBarLayout>(R.id.add_prayer_app_bar)
        val addPrayerBtn = findRequiredView<TextView>(R.id.add_prayer_btn)
        val addPrayerCardDescriptionTv = findRequiredView<TextView>(R.id.add_prayer_card_description_tv)
        findRequiredView<CardView>(R.id.add_prayer_card_object_avatar_card)
        val addPrayerCardObjectAvatarIv = findRequiredView<ImageView>(R.id.add_prayer_card_object_avatar_iv)
        val addPrayerCardObjectNameTv = findRequiredView<TextView>(R.id.add_prayer_card_object_name_tv)
        val addPrayerCardTitleTv = findRequiredView<TextView>(R.id.add_prayer_card_title_tv)
        val addPrayerCircleIv = findRequiredView<ImageButton>(R.id.add_prayer_circle_iv)
        val addPrayerHighPriorityCb = findRequiredView<CheckBox>(R.id.add_prayer_high_priority_cb)
        findRequiredView<ImageView>(R.id.add_prayer_high_priority_iv)
        val addPrayerHighPriorityLabelTv = findRequiredView<TextView>(R.id.add_prayer_high_priority_label_tv)
        findRequiredView<LinearLayout>(R.id.add_prayer_high_priority_ll)
        val addPrayerInfoIv = findRequiredView<ImageView>(R.id.add_prayer_info_iv)
        val addPrayerObjectCard = findRequiredView<CardView>(R.id.add_prayer_object_card)
        val addPrayerObjectConsl = findRequiredView<ConstraintLayout>(R.id.add_prayer_object_consl)
        val addPrayerRequestEt = findRequiredView<TextInputEditText>(R.id.add_prayer_request_et)
        val addPrayerRequestLayout = findRequiredView<TextInputLayout>(R.id.add_prayer_request_layout)
        val addPrayerTb = findRequiredView<Toolbar>(R.id.add_prayer_tb)

        // The views must be passed in the binding constructor's parameter order, because most
        // share a type and a swap would still compile.
        binding = FragmentPrayerAddBinding(
            addPrayerBtn,
            addPrayerCardDescriptionTv,
            addPrayerCardObjectAvatarIv,
            addPrayerCardObjectNameTv,
            addPrayerCardTitleTv,
            addPrayerCircleIv,
            addPrayerHighPriorityCb,
            addPrayerHighPriorityLabelTv,
            addPrayerInfoIv,
            addPrayerObjectCard,
            addPrayerObjectConsl,
            addPrayerRequestEt,
            addPrayerRequestLayout,
            addPrayerTb
        )

        val prayerId = navArgs.prayerId
        // For example, prayerId 5 gives the edit title and -1 gives the add title; the button
        // label below uses the same test.
        binding.addPrayerTb.title = i18n.t(getString(if (prayerId > -1) R.string.i18_prayer_edit_title else R.string.i18_prayer_add_title))
        binding.addPrayerCardTitleTv.translateTextView(R.string.i18_prayer_object_title)
        binding.addPrayerCardDescriptionTv.translateTextView(R.string.i18_prayer_object_subtitle)

        val requestTitle = i18n.t(getString(R.string.i18_prayer_request))
        // The hint is set on the TextInputLayout instead of the edit text, so the floating label
        // shows the translated text.
        binding.addPrayerRequestLayout.hint = requestTitle

        binding.addPrayerHighPriorityLabelTv.translateTextView(R.string.i18_prayer_priority)
        binding.addPrayerBtn.translateTextView(if (navArgs.prayerId > -1) R.string.i18_prayer_button_edit else R.string.i18_prayer_button_add)

        //Listeners
        binding.addPrayerTb.setNavigationOnClickListener(
            AddPrayerClickListener(
                this,
                0
            )
        )
        // Each clickable view gets its own code for the shared listener: 0 for the toolbar's
        // navigation icon, 1 for the object card, 2 for the add button and 3 for the info icon.
        binding.addPrayerObjectCard.setOnClickListener(
            AddPrayerClickListener(
            this,
            1
        ))
        binding.addPrayerBtn.setOnClickListener(
            AddPrayerClickListener(
            this,
            2
        ))
        binding.addPrayerInfoIv.setOnClickListener(
            AddPrayerClickListener(
            this,
            3
        ))

        // Every selection, index and event value is reset to null, so values kept by the view
        // models from an earlier visit do not fire again when observed.
        addPrayerViewModel.modeLiveData.value = null
        addPrayerViewModel.clearSelectionLiveData.value = null

        addPrayerViewModel.apply {
            savedSubjectIndex.value = null
            subjectIndex = null

            savedContactIndex.value = null
            contactIndex = null

            eventLiveData.value = null
            selectionModeLiveData.value = null
        }

        // The prayer is fetched off the main thread, and the result reaches the form through
        // prayerLiveData, which onBindLiveData observes.
        if (prayerId > -1) {
            prayerEditViewModel.apply {
                viewModelScope.launch(Dispatchers.IO) { getPrayerById(prayerId) }
            }
        }

        // A disciple passed in fixes the prayer's object: the circle button is hidden, the card is
        // filled and selection mode becomes 0.
        navArgs.disciplePrayerItem?.let {
            binding.addPrayerCircleIv.visibility = View.GONE
            bindDisciplePrayer(it)
            addPrayerViewModel.selectionModeLiveData.value = 0
        }

        binding.addPrayerRequestLayout.editText?.apply {
            // Typing clears the request's error
            doAfterTextChanged { binding.addPrayerRequestLayout.error = null }
        }
    }

    fun bindDisciplePrayer(prayerItem: DisciplePrayerItem?) {
        // A null item leaves the card as it is.
        if (prayerItem == null) return

        binding.addPrayerCardObjectNameTv.text = prayerItem.name

        if (prayerItem.avatar != null) {
            // The avatar is treated as a path to a local file.
            val imageUri = Uri.fromFile(File(prayerItem.avatar))
            binding.addPrayerCardObjectAvatarIv.setImageURI(imageUri)
        } else {
            binding.addPrayerCardObjectAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder)
            binding.addPrayerCardObjectAvatarIv.setBackgroundResource(R.drawable.bg_avatar)
        }
        // With an avatar the padding is 0 so the photo fills the view; without one the placeholder
        // is inset by avatar_smaller_padding.
        val padding = if (prayerItem.avatar != null)  0 else resources.getDimension(R.dimen.avatar_smaller_padding).toInt()
        binding.addPrayerCardObjectAvatarIv.setPadding(padding, padding, padding, padding)

        // The card swaps its prompt text for the selected object's name and avatar.
        binding.addPrayerCardDescriptionTv.visibility = View.GONE
        binding.addPrayerObjectConsl.visibility = View.VISIBLE
    }

    override fun onBindLiveData() {
        super.onBindLiveData()
        // The observer codes 2 and 3 keep the event and prayer handlers apart.
        observe(this, addPrayerViewModel.eventLiveData, AddPrayerObserver(this, 2)::invoke)

        observe(this, prayerEditViewModel.prayerLiveData, AddPrayerObserver(this, 3)::invoke)
    }

    override fun onPause() {
        super.onPause()
        // Only the prayer observer is removed, so event observers stay attached while paused.
        removeObservers()
    }

    // The loaded prayer fills the form once; it is not delivered again when the screen comes back
    private fun removeObservers() {
        prayerEditViewModel.prayerLiveData.removeObservers(viewLifecycleOwner)
    }
}
