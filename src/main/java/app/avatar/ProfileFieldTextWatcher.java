/*
 * Watches one profile input and, after each edit, clears that field's error state and writes the
 * new text into the matching property of the view model's current profile. The fragment callback's
 * mode 4 sets the error text and shows the icon; this watcher removes both as soon as the user
 * types. The changed profile is then set on saveResult. Only afterTextChanged does any work.
 */
package app.avatar;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.profile.MissionerProfileField$MissionerProfileFieldType;
import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import model.UserProfile;

import app.checks.NullChecks;

public final class ProfileFieldTextWatcher implements TextWatcher {
    public final ImageView imageView;
    public final TextInputLayout inputLayout;
    public final MissionerProfileFieldItem field;
    public final MissionerProfileFragment fragment;

    public ProfileFieldTextWatcher(TextInputLayout textInputLayout, ImageView imageView, MissionerProfileFragment missionerProfileFragment, MissionerProfileFieldItem missionerProfileFieldItem) {
        this.inputLayout = textInputLayout;
        this.imageView = imageView;
        this.fragment = missionerProfileFragment;
        this.field = missionerProfileFieldItem;
    }

    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.inputLayout;
        // The hint is re-enabled and the error cleared on every change, even when no error was
        // showing.
        textInputLayout.setHintEnabled(true);
        textInputLayout.setError(null);
        ImageView imageView = this.imageView;
        // The error icon is optional; a null icon is skipped.
        if (imageView != null) {
            NullChecks.hide(imageView);
        }
        MissionerProfileViewModel missionerProfileViewModel = this.fragment.viewModel;
        final MissionerProfileField$MissionerProfileFieldType missionerProfileFieldType = this.field.fieldType;
        // String.valueOf turns a null Editable into the text "null", and that text would then be
        // stored.
        String valueOf = String.valueOf(editable);
        missionerProfileViewModel.getClass();
        NullChecks.checkNotNullParameter("fieldType", missionerProfileFieldType);
        // The profile held by profileState is changed in place. If no profile is loaded yet, the
        // edit is dropped and nothing is set.
        final UserProfile userProfile = (UserProfile) missionerProfileViewModel.profileState.getValue();
        if (userProfile != null) {
            // A field type with no case here leaves the profile unchanged, but the profile is
            // still set on saveResult.
            switch (missionerProfileFieldType) {
                case NAME:
                    userProfile.name = valueOf;
                    break;
                case EMAIL:
                    userProfile.email = valueOf;
                    break;
                case COUNTRY:
                    userProfile.country = valueOf;
                    break;
                case CHURCH:
                    userProfile.church = valueOf;
                    break;
            }
            // The same object is set after every keystroke, so saveResult observers see each edit.
            missionerProfileViewModel.saveResult.setValue(userProfile);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
