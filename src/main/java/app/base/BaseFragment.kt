/*
 * Base for screens: it inflates the given layout and, once the view exists, ties the optional view
 * model to the view lifecycle. It also sets the drawer lock, calls initializeView, registers back
 * handling, clears the action bar and binds the view model's streams. The view model's uiState
 * drives the host's loader overlay. Its messages become a toast, a single tracked dialog or a log
 * line. The translate helpers take a string resource's text as the key passed to i18n.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ralleno.localization.i18n.I18n
import ralleno.cear.my10.core.MainActivity
import org.adventist.cear.my10.R
import org.koin.android.ext.android.inject
import sync.FormatArgs
import timber.log.Timber
import utils.FragmentUtils

/**
 * When baseViewModel is null, no lifecycle observer is added and onBindLiveData observes nothing.
 */
abstract class BaseFragment(
    private val layoutResourceId: Int,
    private val baseViewModel: BaseViewModel?,
) : Fragment() {

    /** A screen without a view model of its own. */
    constructor(layoutResourceId: Int) : this(layoutResourceId, null)

    /**
     * This is set in onViewCreated; before that, setupActionBarWithDrawer and drawerLayout do
     * nothing or return null.
     */
    private var baseActivity: BaseActivity? = null

    /**
     * inject is lazy, so I18n is resolved from Koin on first use.
     */
    val i18n: I18n by inject()

    /**
     * The callback starts enabled. On back it disables itself and dispatches back again, so the
     * next enabled callback or the default handling runs instead of this one catching the event a
     * second time.
     */
    open val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * onViewCreated calls this with the defaults, so setSupportActionBar(null) clears the action
     * bar unless a subclass calls it again with its toolbar.
     */
    open fun setupActionBarWithDrawer(
        toolbar: Toolbar? = null, // Use null if you don't have one
        showDrawerNav: Boolean = true
    ) {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            baseActivity.setSupportActionBar(toolbar)
            if (toolbar != null) {
                // The navigation icon toggles the start-edge drawer when showDrawerNav is true,
                // and otherwise acts as back.
                toolbar.setNavigationOnClickListener { _ ->
                    if (showDrawerNav) {
                        baseActivity.findViewById<DrawerLayout>(R.id.main_drawer_layout)?.apply {
                            if (isDrawerVisible(GravityCompat.START)) {
                                closeDrawer(GravityCompat.START)
                            } else {
                                openDrawer(GravityCompat.START)
                            }
                        }
                    } else {
                        baseActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * The drawer is looked up again on each access, and the host is cast to MainActivity.
     */
    val drawerLayout: DrawerLayout?
        get() = baseActivity?.let { (it as MainActivity).findViewById<DrawerLayout>(R.id.main_drawer_layout) }

    /**
     * Return false to keep the drawer locked closed while this screen is shown.
     */
    open fun isDrawerEnabled(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A layout id of 0 or below yields no view, so onViewCreated is not called for that
        // fragment.
        return if (layoutResourceId > 0) inflater.inflate(layoutResourceId, container, false) else null
    }

    override fun onDestroy() {
        // The callback is disabled and removed from the dispatcher when the fragment itself is
        // destroyed, not only when its view is.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag(this::class.java.simpleName)
        Timber.d("onViewCreated()")

        // Observing the view lifecycle makes the view model's onResume and onPause follow this
        // screen's view.
        baseViewModel?.let { viewLifecycleOwner.lifecycle.addObserver(it) }

        // baseActivity is assigned before anything that reads it in this method.
        baseActivity = requireActivity() as BaseActivity
        val lockMode = if (isDrawerEnabled()) {
            DrawerLayout.LOCK_MODE_UNLOCKED
        } else {
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        }
        baseActivity?.apply {
            drawerLayout?.setDrawerLockMode(lockMode)
        }

        // initializeView runs before the observers are bound, so the views exist when the first
        // values arrive.
        initializeView(view)

        // Passing viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        setupActionBarWithDrawer()
        onBindLiveData()
    }

    /**
     * This does nothing when the fragment is not attached, because activity is then null.
     */
    fun setLoading(visible: Boolean) {
        (activity as BaseActivity?)?.let { it.loaderOverlay.visible = visible }
    }

    open fun onBindLiveData() {
        baseViewModel?.apply {
            // Observe LiveData
            FragmentUtils.observe(this@BaseFragment, uiState) { setLoading(it == true) }
            FragmentUtils.observe(this@BaseFragment, messages) { showMessage(it) }
        }
    }

    /**
     * A FieldLogMessage is only logged; other message types are ignored.
     */
    open fun showMessage(messageData: MessageData) {
        (activity as BaseActivity?)?.let { host ->
            if (messageData is ToastMessage) {
                Timber.d("Toast message:> ${messageData.message}")
                Toast.makeText(host, messageData.message, Toast.LENGTH_LONG).show()
            } else if (messageData is DialogMessage) {
                Timber.d("Dialog message:> ${messageData.message}")

                // The keyboard is hidden first so it does not cover the dialog.
                host.currentFocus?.let { currentFocusedView ->
                    // Hide the keyboard
                    host.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
                        /* windowToken = */ currentFocusedView.windowToken,
                        /* flags = */ InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }

                // The previous dialog is dismissed allowing state loss, so this still works after
                // the state has been saved.
                host.currentDialog?.dismissAllowingStateLoss()

                val dialogFragment = MessageDialogFragment().apply {
                    title = messageData.title
                    message = messageData.message
                    positiveButtonText = messageData.positiveButtonText
                    negativeButtonText = messageData.negativeButtonText
                    isCancellable = messageData.isCancellable
                    positiveButtonListener = messageData.positiveButtonListener
                    negativeButtonListener = messageData.negativeButtonListener
                }

                dialogFragment.showSafely(host.supportFragmentManager)
                // The dialog is stored on the host, so the next dialog message from any screen
                // replaces it.
                host.currentDialog = dialogFragment


            } else if (messageData is FieldLogMessage) {
                Timber.d("Field message:> ${messageData.fieldName} > ${messageData.message}")
            }
        }
    }

    abstract fun initializeView(view: View)

    //Localization for Views
    fun translate(@StringRes stringId: Int): String {
        // The resource's text is the key looked up in i18n, so it must match a translation key.
        return i18n.t(getString(stringId))
    }

    fun translate(
        @StringRes stringId: Int,
        messageVariable: FormatArgs,
    ): String {
        return i18n.t(
            getString(stringId),
            messageVariable
        )
    }

    fun translate(
        @StringRes stringId: Int,
        vararg messageVariables: FormatArgs,
    ): String {
        return i18n.t(getString(stringId), *messageVariables)
    }

    fun translate(
        @StringRes stringId: Int,
        messageVariables: Array<FormatArgs>,
        count: Int
    ): String {
        return i18n.t(getString(stringId), messageVariables, count)
    }

    fun translate(button: Button, @StringRes stringId: Int) {
        button.text = i18n.t(getString(stringId))
    }

    /**
     * An empty translation hides the view; for example, a result of "" sets it to GONE.
     */
    fun translateTextView(textView: TextView, @StringRes stringId: Int) {
        textView.text = i18n.t(getString(stringId))
            .also { textView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }
    }

    /** translateTextView, called on the text view itself. */
    @JvmName("translateThisTextView")
    fun TextView.translateTextView(@StringRes stringId: Int) = translateTextView(this, stringId)

    fun translate(inputLayout: TextInputLayout, @StringRes stringId: Int) {
        inputLayout.hint = i18n.t(getString(stringId))
    }

    companion object {

        // Constant for handling back navigation
        const val NAVIGATE_BACK = -4323
    }
}
