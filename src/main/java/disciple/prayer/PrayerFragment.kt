/*
 * Shows a titleless dialog listing the prayers of one disciple, whose id comes from the
 * "discipleId" argument, with a separate section for when there are none. onCreateView looks up
 * every child view, builds the binding, sets the localized texts, and connects the adapter's two
 * callbacks to PrayerListHandler instances that act on a tapped prayer. onViewCreated hands the
 * view model's error values to a third handler, which treats them as the prayer list to show, and
 * launches LoadPrayerNotesCoroutine for that id. The view model comes from the parent fragment, so
 * this dialog must be hosted inside another fragment.
 */
package disciple.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.get
import app.belvilia.DetailsPrayerAction
import app.belvilia.BelviLiaViewModel
import app.belvilia.LoadPrayerNotesCoroutine
import com.google.gson.Gson
import org.adventist.cear.my10.databinding.DialogDisciplePrayerBinding
import ralleno.localization.i18n.I18n
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Prayer
import org.adventist.cear.my10.R
import ui.ItemSpacingDecoration
import utils.FragmentUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem

class PrayerFragment : DialogFragment() {
    /**
     * binding and adapter are set only in onCreateView, so every PrayerListHandler that uses them
     * must run after the view exists.
     */
    lateinit var binding: DialogDisciplePrayerBinding
    lateinit var adapter: DisciplePrayerAdapter
    /**
     * Uses requireParentFragment(), so it throws if there is no parent fragment, and it gets the
     * parent's own instance. LazyThreadSafetyMode.NONE has no locking, which holds only while it
     * is read from the main thread.
     */
    val viewModel: BelviLiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment())[BelviLiaViewModel::class.java]
    }
    /**
     * Taken from Koin on first use, with locking.
     */
    private val i18n: I18n by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<I18n>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title bar; theme 0 leaves the theme to the default
        // choice.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container. The root is later cast to LinearLayout for
        // the binding, so the layout's root must be one.
        val linearLayout = inflater.inflate(R.layout.dialog_disciple_prayer, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var i = R.id.disciple_prayer_add_btn
        // The lookups are nested. The first one that returns null skips every later lookup and
        // drops to the throw after the chain, with i already set to that view's id.
        val addButton = ViewBindings.findChildViewById<AppCompatButton>(linearLayout, i)
        if (addButton != null) {
            i = R.id.disciple_prayer_empty_content_cl
            val emptyContent = ViewBindings.findChildViewById<ConstraintLayout>(linearLayout, i)
            if (emptyContent != null) {
                i = R.id.disciple_prayer_empty_iv
                val emptyImage = ViewBindings.findChildViewById<ImageView>(linearLayout, i)
                if (emptyImage != null) {
                    i = R.id.disciple_prayer_empty_message_tv
                    val emptyMessage = ViewBindings.findChildViewById<TextView>(linearLayout, i)
                    if (emptyMessage != null) {
                        i = R.id.disciple_prayer_empty_title_tv
                        val emptyTitle = ViewBindings.findChildViewById<TextView>(linearLayout, i)
                        if (emptyTitle != null) {
                            i = R.id.disciple_prayer_existing_content_cl
                            val existingContent = ViewBindings.findChildViewById<ConstraintLayout>(linearLayout, i)
                            if (existingContent != null) {
                                i = R.id.disciple_prayer_existing_title_tv
                                val existingTitle = ViewBindings.findChildViewById<TextView>(linearLayout, i)
                                if (existingTitle != null) {
                                    i = R.id.disciple_prayer_rv
                                    val prayerListRecyclerView = ViewBindings.findChildViewById<RecyclerView>(linearLayout, i)
                                    if (prayerListRecyclerView != null) {
                                        // This line is reached only when all eight views were
                                        // found. The binding is set here, before the text and
                                        // adapter steps below read from it.
                                        binding =
                                            DialogDisciplePrayerBinding(
                                                linearLayout as LinearLayout,
                                                addButton,
                                                emptyContent,
                                                emptyImage,
                                                emptyMessage,
                                                emptyTitle,
                                                existingContent,
                                                existingTitle,
                                                prayerListRecyclerView,
                                            )
                                        i18n.run {
                                            // Each label is the string resource's value passed
                                            // through i18n.t, and the result of t is what is
                                            // shown.
                                            emptyTitle.text = t(getString(R.string.i18_prayer_empty_title))
                                        }
                                        i18n.run {
                                            (binding.emptyMessage as TextView).text = t(getString(R.string.i18_prayer_empty_subtitle))
                                        }
                                        i18n.run {
                                            (binding.addButton as AppCompatButton).text = t(getString(R.string.i18_prayer_button_add))
                                        }
                                        i18n.run {
                                            (binding.existingTitle as TextView).text = t(getString(R.string.i18_prayer_filled_title))
                                        }
                                        adapter = DisciplePrayerAdapter().apply {
                                            // DEFAULT_FLAG is 0, which makes the handler activate
                                            // the tapped prayer's status, launch
                                            // ActivateOptionCoroutine and redraw that row.
                                            onActivate = PrayerListHandler(
                                                this@PrayerFragment,
                                                DEFAULT_FLAG,
                                            )
                                            // Kind 1 makes the handler turn the tapped prayer into
                                            // JSON with Gson and navigate to its details.
                                            onDetails = PrayerListHandler(
                                                this@PrayerFragment,
                                                1,
                                            )
                                        }
                                        (binding.prayerList as RecyclerView).addItemDecoration(
                                            ItemSpacingDecoration(
                                                resources.getDimension(R.dimen.disciple_prayer_item_vertical).toInt(),
                                                resources.getDimension(R.dimen.disciple_prayer_item_vertical).toInt(),
                                                resources.getDimension(R.dimen.disciple_prayer_item_horizontal).toInt(),
                                                resources.getDimension(R.dimen.disciple_prayer_item_horizontal).toInt(),
                                            ),
                                        )
                                        (binding.prayerList as RecyclerView).adapter = adapter
                                        (binding.addButton as AppCompatButton).setOnClickListener {
                                            // Adding opens the add screen with this disciple as
                                            // the prayer's subject, its id read here; getLong
                                            // gives 0 when the argument is absent.
                                            findNavController()
                                                .navigate(
                                                    R.id.action_belviLiaFragment_to_addPrayerFragment, bundleOf(
                                                        "disciplePrayerItem" to DisciplePrayerItem(
                                                            name = viewModel.currentDisciple.value!!.searchName!!, avatar = viewModel.currentDisciple.value!!.firstName, id = run {
                                                                    // The !! above throw if there is no current disciple
                                                                    // or it has no searchName. The id comes from the
                                                                    // arguments, not from currentDisciple.
                                                                    requireArguments()
                                                                        .getLong("discipleId")
                                                            },
                                                        ),
                                                    ),
                                                )
                                        }
                                        // The inflated root is returned, and it is the same view
                                        // the binding wraps.
                                        return linearLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its package:type/name form for the exception
        // message.
        val missingId = linearLayout.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each value of viewModel.error goes to a kind-2 handler. That handler casts the value to
        // List<Prayer> and switches between the empty and filled sections. The handler is attached
        // before the load below is launched.
        FragmentUtils.observe(this, viewModel.error, PrayerListHandler(this, 2))
        val belviLiaViewModel = viewModel
        // This is the same id the add button passes on.
        val discipleId = requireArguments().getLong("discipleId")
        // The coroutine runs in the view model's scope, so closing this dialog does not cancel it;
        // it is cancelled only when the view model is cleared. The coroutine object is cast to the
        // suspend block type that launch expects.
        belviLiaViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LoadPrayerNotesCoroutine(
                belviLiaViewModel,
                discipleId,
                null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }

    companion object {
        /**
         * This is the kind value for the activate handler, and it matches branch 0 in
         * PrayerListHandler.
         */
        private const val DEFAULT_FLAG = 0
    }
}
