/*
 * Builds the welcome page where the user enters a name, a country and a church and can tap an
 * avatar image. initializeView looks up every required child view by id and throws a
 * NullPointerException that names the first one it cannot find. It then fills the country
 * autocomplete with localized names, translates the title, subtitle and hints, and groups each
 * input layout with its error string, error icon and field type in credentialInputSettings. Focus
 * listeners and text watchers are attached to each grouped field's edit text, and the "done" key
 * on the church field calls the view model's onContinue. The view model is resolved lazily against
 * the hosting activity, and onBindLiveData routes its navigation, validation and profile-data
 * streams to WelcomeActions handlers.
 */
package app.welcome.credentials;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralleno.af.countries.CountriesUtil;
import ralleno.af.countries.data.SimpleCountry;
import ralleno.cear.my10.components.welcome.CredentialInputSettings$InputFieldType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.base.BaseFragment;
import app.checks.NullChecks;
import app.belvilia.ActivityFieldTextWatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.snackbar.Snackbar;
import org.adventist.cear.my10.databinding.FragmentWelcomeCredentialsPageBinding;
import utils.FragmentUtils;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class WelcomeCredentialsFragment extends BaseFragment {

    /**
     * Stays null until initializeView assigns it. Each later read re-checks it and fails through
     * NullChecks.throwUninitialized("binding"), so a read before initializeView throws instead of
     * returning stale views.
     */
    public FragmentWelcomeCredentialsPageBinding binding;
    /**
     * Holds three entries in the fixed order name, country, church. It is assigned in
     * initializeView and then walked twice there to attach focus listeners and text watchers.
     * Nothing else in this class writes it.
     */
    public List<CredentialField> credentialInputSettings;
    /**
     * Created with LazyThreadSafetyMode.NONE, which does no locking, so the first getValue must
     * come from a single thread, normally the main thread.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cameraLauncher;

    /**
     * This one constant does three jobs. It is the Snackbar duration, which equals
     * Snackbar.LENGTH_LONG's value of 0. It is the child index of the snackbar's content layout.
     * It is the tag passed to PermissionAction and FocusChangeListener.
     */
    public static final int ZERO = 0x00;

    public WelcomeCredentialsFragment() {
        super(R.layout.fragment_welcome_credentials_page, null);
        // The lambda calls requireActivity, so the first getWelcomeViewModel call made while the
        // fragment is not attached throws IllegalStateException instead of creating a view model.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> NullChecks.getKoinViewModel(requireActivity(), AvatarViewModel.class, null, null));
        final int ZERO_RESULT = 0x00;
        // Both launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult to run before the fragment is created. Registering later, for
        // example in initializeView, throws.
        ActivityResultLauncher galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this, ZERO_RESULT)
        );
        // Both launchers use the same ResultHandler class. The integer passed as its second
        // argument, 0 here and 1 for the camera launcher, is the only thing that tells the two
        // callbacks apart as they are built here.
        this.galleryLauncher = galleryLauncher;
        final int ONE = 0x01;
        ActivityResultLauncher cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this, ONE)
        );
        this.cameraLauncher = cameraLauncher;
    }

    /**
     * Returns the single instance that the lazy delegate creates on the first call. Every later
     * call reuses that instance.
     */
    public AvatarViewModel getWelcomeViewModel() {
        return (AvatarViewModel) viewModel.getValue();
    }

    @Override
    public void initializeView(View view) {
        // id always holds the resource id of the lookup in progress, so the throw at the end can
        // name the view that was missing. For example, if the autocomplete is found but the avatar
        // image is not, id is left at welcome_credentials_avatar_iv and the exception message ends
        // with that resource's name.
        int id = R.id.countries_auto_complete;
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.countries_auto_complete);
        if (appCompatAutoCompleteTextView != null) {
            id = R.id.welcome_credentials_avatar_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_avatar_iv);
            if (imageView != null) {
                id = R.id.welcome_credentials_edittext_church;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.welcome_credentials_edittext_church);
                if (textInputEditText != null) {
                    id = R.id.welcome_credentials_error_church;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_error_church);
                    if (imageView2 != null) {
                        id = R.id.welcome_credentials_error_country;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_error_country);
                        if (imageView3 != null) {
                            id = R.id.welcome_credentials_error_name;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_error_name);
                            if (imageView4 != null) {
                                id = R.id.welcome_credentials_input_church;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.welcome_credentials_input_church);
                                if (textInputLayout != null) {
                                    id = R.id.welcome_credentials_input_country;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.welcome_credentials_input_country);
                                    if (textInputLayout2 != null) {
                                        id = R.id.welcome_credentials_input_name;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.welcome_credentials_input_name);
                                        if (textInputLayout3 != null) {
                                            // The root is cast without a check, so a layout whose
                                            // root is not a NestedScrollView throws
                                            // ClassCastException here rather than the missing-view
                                            // exception.
                                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                                            id = R.id.welcome_credentials_subtitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_subtitle);
                                            if (textView != null) {
                                                id = R.id.welcome_credentials_title;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_credentials_title);
                                                if (textView2 != null) {
                                                    // The binding is assembled by hand from the views
                                                    // found above rather than inflated. Its argument
                                                    // order must match the binding constructor exactly.
                                                    this.binding = new FragmentWelcomeCredentialsPageBinding(appCompatAutoCompleteTextView, imageView, textInputEditText, imageView2, imageView3, imageView4, textInputLayout, textInputLayout2, textInputLayout3, nestedScrollView, textView, textView2);

                                                    Context context = getContext();
                                                    // With no context, no adapter is set and the
                                                    // autocomplete offers no suggestions. The rest of
                                                    // the setup still runs.
                                                    if (context != null) {
                                                        ArrayList arrayList = new ArrayList();
                                                        // Country names are requested for the current i18n
                                                        // language code, so the suggestions appear in the
                                                        // same language as the translated labels.
                                                        Iterator<SimpleCountry> it = new CountriesUtil(context).getCountriesNames(getI18n().getCurrentLangCode()).iterator();
                                                        while (it.hasNext()) {
                                                            SimpleCountry next = it.next();
                                                            arrayList.add(next.getName());
                                                        }
                                                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.item_country_autocomplete, arrayList);
                                                        FragmentWelcomeCredentialsPageBinding welcomeBinding = this.binding;
                                                        if (welcomeBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        AutoCompleteTextView countriesAutoComplete = (AppCompatAutoCompleteTextView) welcomeBinding.countriesAutoComplete;
                                                        countriesAutoComplete.setAdapter(arrayAdapter);
                                                        // Suggestions appear only after at least two
                                                        // characters have been typed. With one character,
                                                        // such as "F", the dropdown stays closed.
                                                        countriesAutoComplete.setThreshold(2);
                                                    }

                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding2 = this.binding;
                                                    if (welcomeBinding2 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextInputLayout welcomeCredentialsInputName = (TextInputLayout) welcomeBinding2.welcomeCredentialsInputName;
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding3 = this.binding;
                                                    if (welcomeBinding3 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ImageView welcomeCredentialsErrorName = (ImageView) welcomeBinding3.welcomeCredentialsErrorName;
                                                    CredentialInputSettings$InputFieldType credentialInputSettings$InputFieldType = CredentialInputSettings$InputFieldType.NAME;
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding4 = this.binding;
                                                    if (welcomeBinding4 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextInputLayout welcomeCredentialsInputCountry = (TextInputLayout) welcomeBinding4.welcomeCredentialsInputCountry;
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding5 = this.binding;
                                                    if (welcomeBinding5 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ImageView welcomeCredentialsErrorCountry = (ImageView) welcomeBinding5.welcomeCredentialsErrorCountry;
                                                    CredentialInputSettings$InputFieldType credentialInputSettings$InputFieldType2 = CredentialInputSettings$InputFieldType.COUNTRY;
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding6 = this.binding;
                                                    if (welcomeBinding6 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextInputLayout welcomeCredentialsInputChurch = (TextInputLayout) welcomeBinding6.welcomeCredentialsInputChurch;
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding7 = this.binding;
                                                    if (welcomeBinding7 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ImageView welcomeCredentialsErrorChurch = (ImageView) welcomeBinding7.welcomeCredentialsErrorChurch;
                                                    CredentialInputSettings$InputFieldType credentialInputSettings$InputFieldType3 = CredentialInputSettings$InputFieldType.CHURCH;
                                                    // Each CredentialField ties an input layout to its
                                                    // error string, its error icon and its field type.
                                                    // The list order name, country, church decides the
                                                    // order in which both listener loops below visit the
                                                    // fields.
                                                    this.credentialInputSettings = CollectionsKt.listOf(new CredentialField(welcomeCredentialsInputName, R.string.i18_welcome_credentials_error_name, welcomeCredentialsErrorName, credentialInputSettings$InputFieldType), new CredentialField(welcomeCredentialsInputCountry, R.string.i18_welcome_credentials_error_country, welcomeCredentialsErrorCountry, credentialInputSettings$InputFieldType2), new CredentialField(welcomeCredentialsInputChurch, R.string.i18_welcome_credentials_error_church, welcomeCredentialsErrorChurch, credentialInputSettings$InputFieldType3));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding8 = this.binding;
                                                    if (welcomeBinding8 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // The title, subtitle and the three hints below go
                                                    // through translate rather than plain resource
                                                    // lookup, so they follow the app's i18n language.
                                                    welcomeBinding8.welcomeCredentialsTitle.setText(translate(R.string.i18_welcome_credentials_title));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding9 = this.binding;
                                                    if (welcomeBinding9 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    welcomeBinding9.welcomeCredentialsSubtitle.setText(translate(R.string.i18_welcome_credentials_subtitle));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding10 = this.binding;
                                                    if (welcomeBinding10 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ((TextInputLayout) welcomeBinding10.welcomeCredentialsInputName).setHint(translate(R.string.i18_welcome_credentials_name));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding11 = this.binding;
                                                    if (welcomeBinding11 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ((TextInputLayout) welcomeBinding11.welcomeCredentialsInputCountry).setHint(translate(R.string.i18_welcome_credentials_country));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding12 = this.binding;
                                                    if (welcomeBinding12 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ((TextInputLayout) welcomeBinding12.welcomeCredentialsInputChurch).setHint(translate(R.string.i18_welcome_credentials_church));
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding13 = this.binding;
                                                    if (welcomeBinding13 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ((TextInputEditText) welcomeBinding13.welcomeCredentialsEdittextChurch).setOnEditorActionListener((textView3, actionId, keyEvent) -> {
                                                        // The body of app.report3.ReportEditorActionListener kind 1, which
                                                        // stays out of the build (see the README): "done" submits.
                                                        if (actionId == 6) {
                                                            // Only the church field gets this listener, so
                                                            // "done" on the last field is the keyboard path to
                                                            // continuing.
                                                            getWelcomeViewModel().onContinue();
                                                        }
                                                        // Returning false marks the action as not consumed,
                                                        // so the IME's default handling for the action still
                                                        // runs after onContinue.
                                                        return false;
                                                    });
                                                    FragmentWelcomeCredentialsPageBinding welcomeBinding14 = this.binding;
                                                    if (welcomeBinding14 == null) {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    ImageView welcomeCredentialsAvatarIv = welcomeBinding14.welcomeCredentialsAvatarIv;
                                                    // The avatar image gets a debounced click listener,
                                                    // so rapid repeated taps do not each start a
                                                    // PermissionAction.
                                                    NullChecks.setDebouncedClickListener(welcomeCredentialsAvatarIv, new PermissionAction(this, ZERO));
                                                    List<CredentialField> list = this.credentialInputSettings;
                                                    if (list == null) {
                                                        NullChecks.throwUninitialized("credentialInputSettings");
                                                        throw null;
                                                    }
                                                    for (CredentialField credentialField : list) {
                                                        // getEditText can be null when a TextInputLayout has
                                                        // no EditText child. Such fields are skipped and get
                                                        // no focus handling.
                                                        View editText = credentialField.inputLayout.getEditText();
                                                        if (editText == null) {
                                                            continue;
                                                        } else {
                                                            // Every focus listener gets the same ZERO tag and
                                                            // differs only in the CredentialField it carries.
                                                            editText.setOnFocusChangeListener(new FocusChangeListener(ZERO, credentialField, this));
                                                        }
                                                    }

                                                    List<CredentialField> list2 = this.credentialInputSettings;
                                                    if (list2 == null) {
                                                        NullChecks.throwUninitialized("credentialInputSettings");
                                                        throw null;
                                                    }
                                                    for (CredentialField credentialField2 : list2) {
                                                        TextView editText2 = credentialField2.inputLayout.getEditText();
                                                        if (editText2 == null) {
                                                            continue;
                                                        } else {
                                                            // Text watchers are added in a second pass over the
                                                            // same list with tag 1. A field without an EditText
                                                            // is skipped here too.
                                                            editText2.addTextChangedListener(new ActivityFieldTextWatcher(1, credentialField2, this));
                                                        }
                                                    }

                                                    // The early return is the success path. Control
                                                    // reaches the throw below only when one of the
                                                    // nested lookups returned null.
                                                    return;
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
        }
        // getResources().getResourceName returns the full "package:type/entry" name, which makes
        // the missing view identifiable in the crash message.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    /**
     * Builds the warning snackbar but does not show it, so the caller must call show(). It is
     * anchored to the activity's android.R.id.content rather than to this fragment's view.
     */
    public Snackbar createWarningSnackbar() {
        // Both requireActivity and requireContext throw when the fragment is detached, so call
        // this only while the fragment is attached.
        Snackbar make = Snackbar.make(requireActivity().getWindow().getDecorView().findViewById(android.R.id.content), translate(R.string.i18_common_require_notification), WelcomeCredentialsFragment.ZERO);
        android.content.Context requireContext = requireContext();
        int color = ContextCompat.getColor(requireContext, R.color.snack_bar_warning_text);
        Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) make.getView();
        // The background is recoloured through a tint list, and the message text is then
        // recoloured by reaching the SnackbarContentLayout at child index ZERO. That cast depends
        // on Material's internal snackbar layout.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.snack_bar_warning_background)));
        ((TextView) ((SnackbarContentLayout) view.getChildAt(WelcomeCredentialsFragment.ZERO)).getMessageView()).setTextColor(color);
        return make;
    }

    @Override
    public void onBindLiveData() {
        super.onBindLiveData();
        // Each stream gets its own WelcomeActions bound to this fragment, tagged 0, 1 and 2 for
        // navigation requests, validation and profile data in that order. Observing through the
        // fragment ties each observer to its lifecycle.
        FragmentUtils.observe(this, getWelcomeViewModel().getNavigationRequests(), new WelcomeActions(this, 0));
        FragmentUtils.observe(this, getWelcomeViewModel().validation, new WelcomeActions(this, 1));
        FragmentUtils.observe(this, getWelcomeViewModel().profileData, new WelcomeActions(this, 2));
    }
}
