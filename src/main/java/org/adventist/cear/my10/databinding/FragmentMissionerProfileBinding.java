/*
 * Gives the missioner profile form typed fields for its avatar views, text input layouts, country
 * auto-complete, save text and toolbar. Every view enters through the constructor and is stored as
 * passed. No lookup, validation or listener wiring happens here, and getRoot returns the stored
 * CoordinatorLayout.
 */
package org.adventist.cear.my10.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_missioner_profile.
 */
public final class FragmentMissionerProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Typed as AppCompatAutoCompleteTextView, so setAdapter and the drop-down methods are
     * available without a cast.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView countriesAutoComplete;
    @NonNull
    public final ImageView missionerProfileAvatarError;
    @NonNull
    public final ImageView missionerProfileAvatarIv;
    /**
     * The four input layouts are TextInputLayouts, which can show error text through setError. The
     * edit fields inside them have no fields in this class, so code reaches them through
     * getEditText().
     */
    @NonNull
    public final TextInputLayout missionerProfileChurchInputLayout;
    @NonNull
    public final TextInputLayout missionerProfileCountryInputLayout;
    @NonNull
    public final TextInputLayout missionerProfileEmailInputLayout;
    @NonNull
    public final TextInputLayout missionerProfileNameInputLayout;
    /**
     * The save control is typed as a TextView, so only TextView methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView missionerProfileSaveTv;
    @NonNull
    public final Toolbar missionerProfileTb;
    @NonNull
    public final TextView missionerProfileTitleTv;

    public FragmentMissionerProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatAutoCompleteTextView countriesAutoComplete, @NonNull ImageView missionerProfileAvatarError, @NonNull ImageView missionerProfileAvatarIv, @NonNull TextInputLayout missionerProfileChurchInputLayout, @NonNull TextInputLayout missionerProfileCountryInputLayout, @NonNull TextInputLayout missionerProfileEmailInputLayout, @NonNull TextInputLayout missionerProfileNameInputLayout, @NonNull TextView missionerProfileSaveTv, @NonNull Toolbar missionerProfileTb, @NonNull TextView missionerProfileTitleTv) {
        this.rootView = rootView;
        this.countriesAutoComplete = countriesAutoComplete;
        this.missionerProfileAvatarError = missionerProfileAvatarError;
        this.missionerProfileAvatarIv = missionerProfileAvatarIv;
        this.missionerProfileChurchInputLayout = missionerProfileChurchInputLayout;
        this.missionerProfileCountryInputLayout = missionerProfileCountryInputLayout;
        this.missionerProfileEmailInputLayout = missionerProfileEmailInputLayout;
        this.missionerProfileNameInputLayout = missionerProfileNameInputLayout;
        this.missionerProfileSaveTv = missionerProfileSaveTv;
        this.missionerProfileTb = missionerProfileTb;
        this.missionerProfileTitleTv = missionerProfileTitleTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
