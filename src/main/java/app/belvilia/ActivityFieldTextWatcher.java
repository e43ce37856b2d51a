/*
 * Keeps a model in step with a text field after each edit, for one of two screens chosen by
 * variant. Variant 0 copies the text into a DiscipleActivity's description and asks
 * ActivityDiscipleDialogFragment to re-evaluate its submit button. Any other variant clears the
 * field's error display, writes the text into the matching UserProfile field of AvatarViewModel
 * and republishes the profile. Only afterTextChanged does any work.
 */
package app.belvilia;

import android.text.Editable;
import android.text.TextWatcher;

import app.welcome.credentials.AvatarViewModel;
import app.welcome.credentials.CredentialField;
import app.welcome.credentials.WelcomeCredentialsFragment;

import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment;
import ralleno.cear.my10.components.welcome.CredentialInputSettings$InputFieldType;
import ralleno.cear.my10.repository.model.DiscipleActivity;

import model.UserProfile;

public final class ActivityFieldTextWatcher implements TextWatcher {
    // 0: activity description field, otherwise a welcome credential field
    public final int variant;
    /**
     * owner and target are typed Object because their classes depend on variant: the fragment and
     * the DiscipleActivity for 0, otherwise the CredentialField and the
     * WelcomeCredentialsFragment. A mismatched pair fails with ClassCastException on the first
     * edit.
     */
    public final Object owner;
    public final Object target;

    public ActivityFieldTextWatcher(int i, Object owner, Object target) {
        this.variant = i;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0:
                ActivityDiscipleDialogFragment this$0 = (ActivityDiscipleDialogFragment) owner;
                int flags = ActivityDiscipleDialogFragment.DEFAULT_VALUE;
                BelviLiaViewModel viewModel = this$0.getViewModel();
                DiscipleActivity activity = (DiscipleActivity) target;
                String description = String.valueOf(editable);
                viewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                activity.setDescription(description);
                // Runs after every edit, so the submit button always reflects the description as
                // it now stands.
                this$0.updateSubmitButtonState();
                return;
            default:
                CredentialField credentialField = (CredentialField) owner;
                // Typing removes any earlier error: the hint comes back, the error text is cleared
                // and the status icon is hidden (8 is View.GONE).
                credentialField.inputLayout.setHintEnabled(true);
                credentialField.inputLayout.setError(null);
                credentialField.statusIcon.setVisibility(8);
                WelcomeCredentialsFragment credentialsFragment = (WelcomeCredentialsFragment) target;
                int zero = WelcomeCredentialsFragment.ZERO;
                AvatarViewModel welcomeViewModel = credentialsFragment.getWelcomeViewModel();
                String value = String.valueOf(editable);
                welcomeViewModel.getClass();
                CredentialInputSettings$InputFieldType inputFieldType = credentialField.inputFieldType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFieldType, "fieldType");
                UserProfile userProfile = (UserProfile) welcomeViewModel.userProfile.getValue();
                // When no profile has been loaded yet, the edit is dropped and nothing is
                // published.
                if (userProfile != null) {
                    // Field types other than NAME, COUNTRY and CHURCH leave the profile unchanged,
                    // but it is still republished below.
                    switch (inputFieldType) {
                        case NAME:
                            userProfile.name = value;
                            break;
                        case COUNTRY:
                            userProfile.country = value;
                            break;
                        case CHURCH:
                            userProfile.church = value;
                            break;
                        default:
                            break;
                    }
                    // The same profile object was changed in place, and setting it again is what
                    // notifies observers; setValue must run on the main thread, which is where
                    // TextWatcher callbacks arrive.
                    welcomeViewModel.userProfileState.setValue(userProfile);
                    if (welcomeViewModel.resultPending) {
                        // While resultPending is set, every edit posts the profile's current
                        // completeness to navigationTrigger.
                        welcomeViewModel.navigationTrigger.postValue(AvatarViewModel.isProfileComplete(userProfile));
                    }
                }
                return;
        }
    }

    /**
     * Left empty because all the work happens in afterTextChanged, once the edit has been applied.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
