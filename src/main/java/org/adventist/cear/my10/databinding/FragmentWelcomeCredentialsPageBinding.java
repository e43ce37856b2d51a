/*
 * Holds typed references to the welcome credentials page: a NestedScrollView root wrapping name,
 * church and country TextInputLayouts, each paired with an error ImageView. It also holds a
 * country autocomplete field, a church edit text, an avatar, a title and a subtitle. It only
 * stores what its constructor is given, and getRoot returns the scroll view.
 */
package org.adventist.cear.my10.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout fragment_welcome_credentials_page. */
public final class FragmentWelcomeCredentialsPageBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final AppCompatAutoCompleteTextView countriesAutoComplete;
    public final ImageView welcomeCredentialsAvatarIv;
    public final TextInputEditText welcomeCredentialsEdittextChurch;
    /**
     * The error icons follow church, country, name order, the same order as the input layouts
     * below.
     */
    public final ImageView welcomeCredentialsErrorChurch;
    public final ImageView welcomeCredentialsErrorCountry;
    public final ImageView welcomeCredentialsErrorName;
    public final TextInputLayout welcomeCredentialsInputChurch;
    public final TextInputLayout welcomeCredentialsInputCountry;
    public final TextInputLayout welcomeCredentialsInputName;
    public final TextView welcomeCredentialsSubtitle;
    public final TextView welcomeCredentialsTitle;

    /**
     * Unlike the other bindings in this package, the root is not the first parameter but the
     * tenth, after the three TextInputLayouts. Callers must follow this order, because the three
     * error ImageViews, the three input layouts and the two TextViews are each interchangeable by
     * type.
     */
    public FragmentWelcomeCredentialsPageBinding(AppCompatAutoCompleteTextView countriesAutoComplete,
            ImageView welcomeCredentialsAvatarIv, TextInputEditText welcomeCredentialsEdittextChurch,
            ImageView welcomeCredentialsErrorChurch, ImageView welcomeCredentialsErrorCountry,
            ImageView welcomeCredentialsErrorName, TextInputLayout welcomeCredentialsInputChurch,
            TextInputLayout welcomeCredentialsInputCountry, TextInputLayout welcomeCredentialsInputName,
            NestedScrollView rootView, TextView welcomeCredentialsSubtitle, TextView welcomeCredentialsTitle) {
        this.countriesAutoComplete = countriesAutoComplete;
        this.welcomeCredentialsAvatarIv = welcomeCredentialsAvatarIv;
        this.welcomeCredentialsEdittextChurch = welcomeCredentialsEdittextChurch;
        this.welcomeCredentialsErrorChurch = welcomeCredentialsErrorChurch;
        this.welcomeCredentialsErrorCountry = welcomeCredentialsErrorCountry;
        this.welcomeCredentialsErrorName = welcomeCredentialsErrorName;
        this.welcomeCredentialsInputChurch = welcomeCredentialsInputChurch;
        this.welcomeCredentialsInputCountry = welcomeCredentialsInputCountry;
        this.welcomeCredentialsInputName = welcomeCredentialsInputName;
        this.rootView = rootView;
        this.welcomeCredentialsSubtitle = welcomeCredentialsSubtitle;
        this.welcomeCredentialsTitle = welcomeCredentialsTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
