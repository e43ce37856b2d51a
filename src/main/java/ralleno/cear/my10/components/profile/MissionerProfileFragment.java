/*
 * Shows the missioner profile form: avatar, name, church, country with autocompleted country
 * names, email and a save action. initializeView checks that every required view exists, builds
 * the binding, translates the labels and hints, and wires a text watcher per field, focus and save
 * listeners that call the view model, and an avatar tap handler. onBindLiveData then observes
 * seven view-model sources through ProfileFragmentCallback, and loadAvatar shows an avatar url in
 * the profile image. Most members read binding, so initializeView has to run before them.
 */
package ralleno.cear.my10.components.profile;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseFragment;

import app.checks.NullChecks;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import org.adventist.cear.my10.databinding.FragmentMissionerProfileBinding;

import ralleno.af.countries.CountriesUtil;
import ralleno.af.countries.data.SimpleCountry;

import utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.avatar.MissionerProfileFieldItem;
import app.avatar.MissionerProfileViewModel;
import app.avatar.ProfileActivityResultHandler;
import app.avatar.ProfileDialogAction;
import app.avatar.ProfileFieldTextWatcher;
import app.avatar.ProfileFragmentCallback;

import org.adventist.cear.my10.R;





public final class MissionerProfileFragment extends BaseFragment {

    /**
     * Built in initializeView and null before that; each reader checks it and fails with an
     * uninitialized-binding error.
     */
    public FragmentMissionerProfileBinding binding;
    /**
     * Holds the four MissionerProfileFieldItem entries set in initializeView, in the order name,
     * church, country, email; it is null until then.
     */
    public List fieldRules;
    /**
     * True when the last url passed to loadAvatar was non-empty.
     */
    public boolean hasAvatar;
    public final ActivityResultLauncher avatarPickLauncher;
    public final ActivityResultLauncher avatarCaptureLauncher;
    /**
     * Supplied by the caller rather than resolved here; it is shared by the listeners and
     * observers set up below.
     */
    public final MissionerProfileViewModel viewModel;

    public MissionerProfileFragment(MissionerProfileViewModel viewModel) {
        super(R.layout.fragment_missioner_profile, null);
        NullChecks.checkNotNullParameter("viewModel", viewModel);
        this.viewModel = viewModel;

        // registerForActivityResult must be called before the fragment is created, so both
        // launchers are registered in the constructor. Both results go to a
        // ProfileActivityResultHandler for this fragment; the two handlers differ only in their
        // second argument, 0 here and 1 below.
        ActivityResultLauncher launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ProfileActivityResultHandler(this, 0)
        );

        NullChecks.checkNotNullExpressionValue("registerForActivityResult(...)", launcher);
        this.avatarPickLauncher = launcher;

        launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ProfileActivityResultHandler(this, 1)
        );

        NullChecks.checkNotNullExpressionValue("registerForActivityResult(...)", launcher);
        this.avatarCaptureLauncher = launcher;
    }

    // Loads the avatar into the profile image and hides the avatar error icon.
    public static final void loadAvatar(
            MissionerProfileFragment fragment,
            String url) {
        // An empty url counts as no avatar; a null url throws here before any loading starts.
        fragment.hasAvatar = url.length() > 0;
        // With the disk cache off here and the memory cache skipped below, Glide fetches the url
        // again on every call, so a new image at an unchanged url still shows.
        RequestBuilder request = Glide.with(
                fragment.requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE);

        request = (RequestBuilder) ((RequestBuilder) request.centerCrop()).skipMemoryCache(true);
        // The layout's placeholder, shown while loading and when there is no avatar (an empty url fails to load).
        request = (RequestBuilder) request.placeholder(R.drawable.ic_avatar_placeholder);

        // Shapes the loaded image as a circle, and the cross-fade below fades it in over the
        // placeholder.
        request = request.apply(RequestOptions.circleCropTransform());

        request = request.transition(DrawableTransitionOptions.withCrossFade());

        // loadAvatar can only be used once initializeView has built the binding; otherwise it
        // fails here, after the request is configured but before it starts.
        FragmentMissionerProfileBinding currentBinding = fragment.binding;
        if (currentBinding == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        // into starts the load and binds it to the avatar view, so a later call on the same view
        // replaces this request.
        request.into(currentBinding.missionerProfileAvatarIv);
        currentBinding = fragment.binding;
        if (currentBinding == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ImageView avatarError = currentBinding.missionerProfileAvatarError;
        NullChecks.checkNotNullExpressionValue("missionerProfileAvatarError", avatarError);
        NullChecks.hide(avatarError);

    }

    /**
     * Not passed to super; the constructor passes the layout id and null instead.
     */
    public static final int DEFAULT_SUPER_ARG = 0;

    @Override
    public final void initializeView(View v) {
        NullChecks.checkNotNullParameter("view", v);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // one; for example, if the toolbar is absent, the chain stops with id set to
        // missioner_profile_tb.
        int id = R.id.countries_auto_complete;
        AppCompatAutoCompleteTextView countriesAutoComplete = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(v,
                R.id.countries_auto_complete);
        if (countriesAutoComplete != null) {
            id = R.id.missioner_profile_avatar_error;
            ImageView avatarError = (ImageView) ViewBindings.findChildViewById(v,
                    R.id.missioner_profile_avatar_error);
            if (avatarError != null) {
                id = R.id.missioner_profile_avatar_iv;
                ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(v,
                        R.id.missioner_profile_avatar_iv);
                if (avatarIv != null) {
                    id = R.id.missioner_profile_church_error;
                    // The four error icons are only checked for presence here and are not passed
                    // to the binding; the field loop looks them up again by id.
                    ImageView churchError = (ImageView) ViewBindings.findChildViewById(v,
                            R.id.missioner_profile_church_error);
                    if (churchError != null) {
                        id = R.id.missioner_profile_church_input_layout;
                        TextInputLayout churchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v,
                                R.id.missioner_profile_church_input_layout);
                        if (churchInputLayout != null) {
                            id = R.id.missioner_profile_country_error;
                            ImageView countryError = (ImageView) ViewBindings.findChildViewById(v,
                                    R.id.missioner_profile_country_error);
                            if (countryError != null) {
                                id = R.id.missioner_profile_country_input_layout;
                                TextInputLayout countryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v,
                                        R.id.missioner_profile_country_input_layout);
                                if (countryInputLayout != null) {
                                    id = R.id.missioner_profile_email_error;
                                    ImageView emailError = (ImageView) ViewBindings.findChildViewById(v,
                                            R.id.missioner_profile_email_error);
                                    if (emailError != null) {
                                        id = R.id.missioner_profile_email_input_layout;
                                        TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v,
                                                R.id.missioner_profile_email_input_layout);
                                        if (emailInputLayout != null) {
                                            id = R.id.missioner_profile_name_error;
                                            ImageView nameError = (ImageView) ViewBindings.findChildViewById(v,
                                                    R.id.missioner_profile_name_error);
                                            if (nameError != null) {
                                                id = R.id.missioner_profile_name_input_layout;
                                                TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v,
                                                        R.id.missioner_profile_name_input_layout);
                                                if (nameInputLayout != null) {
                                                    id = R.id.missioner_profile_save_tv;
                                                    TextView saveTv = (TextView) ViewBindings.findChildViewById(v,
                                                            R.id.missioner_profile_save_tv);
                                                    if (saveTv != null) {
                                                        id = R.id.missioner_profile_tb;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(v,
                                                                R.id.missioner_profile_tb);
                                                        if (toolbar != null) {
                                                            id = R.id.missioner_profile_title_tv;
                                                            TextView titleTv = (TextView) ViewBindings.findChildViewById(v,
                                                                    R.id.missioner_profile_title_tv);
                                                            if (titleTv != null) {
                                                                // The root must be a CoordinatorLayout, or this cast
                                                                // throws ClassCastException.
                                                                CoordinatorLayout layout = (CoordinatorLayout) v;
                                                                this.binding = new FragmentMissionerProfileBinding(layout, countriesAutoComplete,
                                                                        avatarError, avatarIv, churchInputLayout,
                                                                        countryInputLayout, emailInputLayout,
                                                                        nameInputLayout, saveTv,
                                                                        toolbar, titleTv);
                                                                // Without a context the country suggestions are
                                                                // skipped, but the rest of the setup still runs.
                                                                Context ctx = this.getContext();
                                                                if (ctx != null) {
                                                                    CountriesUtil countriesUtil = new CountriesUtil(ctx);
                                                                    String currentLangCode = this.getI18n().getCurrentLangCode();
                                                                    // Country names are requested for the language code
                                                                    // that I18n reports as current.
                                                                    Iterable countries = countriesUtil.getCountriesNames(currentLangCode);
                                                                    // Each SimpleCountry is reduced to its display name,
                                                                    // in the order the utility returns them.
                                                                    Collection names = new ArrayList();
                                                                    Iterator iterator = countries.iterator();
                                                                    while (iterator.hasNext()) {
                                                                        Object item = iterator.next();
                                                                        String name = ((SimpleCountry) item).getName();
                                                                        names.add(name);
                                                                    }

                                                                    List countryNames = (List) names;
                                                                    ArrayAdapter adapter = new ArrayAdapter(ctx,
                                                                            R.layout.item_country_autocomplete,
                                                                            countryNames);
                                                                    FragmentMissionerProfileBinding adapterBinding = this.binding;
                                                                    if (adapterBinding == null) {

                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }

                                                                    adapterBinding.countriesAutoComplete.setAdapter(adapter);
                                                                    // With a threshold of 2, suggestions appear only
                                                                    // once two characters are typed; a single letter
                                                                    // shows nothing.
                                                                    adapterBinding.countriesAutoComplete.setThreshold(2);
                                                                }

                                                                FragmentMissionerProfileBinding currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                TextView textView = currentBinding.missionerProfileTitleTv;
                                                                NullChecks.checkNotNullExpressionValue("missionerProfileTitleTv", textView);
                                                                this.translateTextView(textView, R.string.i18_settings_menu_profile);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                textView = currentBinding.missionerProfileSaveTv;
                                                                NullChecks.checkNotNullExpressionValue("missionerProfileSaveTv", textView);
                                                                this.translateTextView(textView, R.string.i18_profile_profile_save);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                // Each of the four input layouts gets its floating
                                                                // hint from the translated credentials string for
                                                                // that field, and binding is checked again before
                                                                // each write.
                                                                String hint = this.translate(R.string.i18_welcome_credentials_name);
                                                                currentBinding.missionerProfileNameInputLayout.setHint(hint);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                hint = this.translate(R.string.i18_welcome_credentials_church);
                                                                currentBinding.missionerProfileChurchInputLayout.setHint(hint);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                hint = this.translate(R.string.i18_welcome_credentials_country);
                                                                currentBinding.missionerProfileCountryInputLayout.setHint(hint);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                hint = this.translate(R.string.i18_welcome_credentials_email);
                                                                currentBinding.missionerProfileEmailInputLayout.setHint(hint);
                                                                // Each item ties together the input layout id, the
                                                                // error-message string, the error icon id and the
                                                                // field type, so the loop below can wire a field
                                                                // without knowing which one it is. The order here is
                                                                // name, church, country, email, which differs from
                                                                // the enum's order.
                                                                MissionerProfileFieldItem[] fieldItems = new MissionerProfileFieldItem[]{new MissionerProfileFieldItem(R.id.missioner_profile_name_input_layout, R.string.i18_welcome_credentials_error_name, R.id.missioner_profile_name_error, MissionerProfileField$MissionerProfileFieldType.NAME), new MissionerProfileFieldItem(R.id.missioner_profile_church_input_layout, R.string.i18_welcome_credentials_error_church, R.id.missioner_profile_church_error, MissionerProfileField$MissionerProfileFieldType.CHURCH), new MissionerProfileFieldItem(R.id.missioner_profile_country_input_layout, R.string.i18_welcome_credentials_error_country, R.id.missioner_profile_country_error, MissionerProfileField$MissionerProfileFieldType.COUNTRY), new MissionerProfileFieldItem(R.id.missioner_profile_email_input_layout, R.string.i18_welcome_credentials_error_email, R.id.missioner_profile_email_error, MissionerProfileField$MissionerProfileFieldType.EMAIL)};
                                                                // List.of gives an unmodifiable list and rejects
                                                                // null elements.
                                                                this.fieldRules = List.of(fieldItems);

                                                                // Each field validates on text change and reacts to focus changes.
                                                                for (Object element : this.fieldRules) {
                                                                    MissionerProfileFieldItem field = (MissionerProfileFieldItem) element;
                                                                    // Views are found by id under the root; a missing
                                                                    // input layout skips both listeners for that field,
                                                                    // while a missing icon is passed on as null.
                                                                    TextInputLayout inputLayout = (TextInputLayout) v.findViewById(field.input);
                                                                    ImageView errorIcon = (ImageView) v.findViewById(field.errorIcon);
                                                                    if (inputLayout != null) {
                                                                        EditText editText = inputLayout.getEditText();
                                                                        if (editText != null) {
                                                                            // The watcher gets the layout, its error icon, this
                                                                            // fragment and the field item, and it is added
                                                                            // alongside any watchers already on the EditText.
                                                                            TextWatcher watcher = new ProfileFieldTextWatcher(inputLayout, errorIcon, this, field);
                                                                            editText.addTextChangedListener(watcher);
                                                                        }
                                                                    }

                                                                    if (inputLayout != null) {
                                                                        EditText editText = inputLayout.getEditText();
                                                                        if (editText != null) {
                                                                            // Leaving a field calls isProfileValid on the view
                                                                            // model; gaining focus does nothing.
                                                                            View.OnFocusChangeListener listener = (view, hasFocus) -> {
                                                                                if (!hasFocus) {
                                                                                    viewModel.isProfileValid();
                                                                                }
                                                                            };
                                                                            // setOnFocusChangeListener replaces any listener
                                                                            // already on the EditText, unlike
                                                                            // addTextChangedListener above.
                                                                            editText.setOnFocusChangeListener(listener);
                                                                        }
                                                                    }
                                                                }

                                                                View.OnClickListener listener = view -> viewModel.saveProfile();
                                                                // currentBinding is still the binding checked before
                                                                // the email hint, since nothing in between reassigns
                                                                // the field.
                                                                textView = currentBinding.missionerProfileSaveTv;
                                                                textView.setOnClickListener(listener);
                                                                FragmentMissionerProfileBinding avatarBinding = this.binding;
                                                                if (avatarBinding == null) {

                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                                ImageView avatarView = avatarBinding.missionerProfileAvatarIv;
                                                                NullChecks.checkNotNullExpressionValue("missionerProfileAvatarIv", avatarView);
                                                                // The avatar tap is routed through
                                                                // NullChecks.setDebouncedClickListener to a
                                                                // ProfileDialogAction for this fragment, with second
                                                                // argument 0.
                                                                NullChecks.setDebouncedClickListener(avatarView, new ProfileDialogAction(this, 0));
                                                                // Returning here means the exception below is
                                                                // reached only when a required view is missing.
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
                }
            }
        }

        // getResourceName turns the tracked id into its full resource name for the message.
        String missingViewId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingViewId);
    }

    @Override
    public final void onBindLiveData() {
        // The base class bindings are set up first, then the seven observers.
        super.onBindLiveData();
        MissionerProfileViewModel model = this.viewModel;

        // Each observer is a ProfileFragmentCallback on this fragment, and only the index 0 to 6
        // tells them apart, matching in order avatar, loading2, cameraEvents, profileState,
        // mutableFieldErrors, galleryEvents and the navigation requests.
        ProfileFragmentCallback callback = new ProfileFragmentCallback(this, 0);
        FragmentUtils.observe(this, model.avatar, callback);

        callback = new ProfileFragmentCallback(this, 1);
        FragmentUtils.observe(this, model.loading2, callback);
        callback = new ProfileFragmentCallback(this, 2);
        FragmentUtils.observe(this, model.cameraEvents, callback);
        callback = new ProfileFragmentCallback(this, 3);
        FragmentUtils.observe(this, model.profileState, callback);
        callback = new ProfileFragmentCallback(this, 4);
        FragmentUtils.observe(this, model.mutableFieldErrors, callback);
        callback = new ProfileFragmentCallback(this, 5);
        FragmentUtils.observe(this, model.galleryEvents, callback);
        callback = new ProfileFragmentCallback(this, 6);
        // Navigation requests are read through a getter, while the other six sources are read as
        // fields.
        FragmentUtils.observe(this, model.getNavigationRequests(), callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passes this fragment to FragmentUtils.release after the base onDestroy has finished.
        FragmentUtils.release(this);

    }

    /**
     * Both arguments are ignored: the base setup always gets this screen's own toolbar and false
     * for addHomeUp, so binding must already exist when this is called.
     */
    @Override
    public final void setupActionBarWithDrawer(Toolbar toolbar, boolean addHomeUp) {
        FragmentMissionerProfileBinding currentBinding = this.binding;
        if (currentBinding == null) {

            NullChecks.throwUninitialized("binding");
            throw null;
        }

        toolbar = currentBinding.missionerProfileTb;
        super.setupActionBarWithDrawer(toolbar, false);
    }
}
