/*
 * Holds typed references to the settings screen's coordinator root and five children: a
 * change-password button, a language spinner, a save label, a toolbar and a title. There is no
 * bind or inflate method here, so whoever creates it must find the views and pass them to the
 * constructor.
 */
package org.adventist.cear.my10.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import ralleno.cear.my10.components.widget.MaterialSpinner;

/**
 * View binding of layout fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatButton settingsChangePasswordBtn;
    @NonNull
    public final MaterialSpinner settingsLanguageSpinner;
    @NonNull
    public final TextView settingsSaveTv;
    @NonNull
    public final Toolbar settingsTb;
    @NonNull
    public final TextView settingsTitleTv;

    /**
     * Arguments are matched by position; settingsSaveTv and settingsTitleTv share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton settingsChangePasswordBtn, @NonNull MaterialSpinner settingsLanguageSpinner, @NonNull TextView settingsSaveTv, @NonNull Toolbar settingsTb, @NonNull TextView settingsTitleTv) {
        this.rootView = rootView;
        this.settingsChangePasswordBtn = settingsChangePasswordBtn;
        this.settingsLanguageSpinner = settingsLanguageSpinner;
        this.settingsSaveTv = settingsSaveTv;
        this.settingsTb = settingsTb;
        this.settingsTitleTv = settingsTitleTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
