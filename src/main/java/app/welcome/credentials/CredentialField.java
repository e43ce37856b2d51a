/*
 * Groups one credential input with what validation needs: its TextInputLayout, the string resource
 * id that is translated into the field label, the status icon shown on error, and the field type.
 * FocusChangeListener mode 0 and WelcomeActions mode 1 read these fields to flag empty inputs.
 */
package app.welcome.credentials;

import android.widget.ImageView;

import app.checks.NullChecks;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.welcome.CredentialInputSettings$InputFieldType;

public final class CredentialField {
    public final TextInputLayout inputLayout;
    public final int labelResId;
    public final ImageView statusIcon;
    public final CredentialInputSettings$InputFieldType inputFieldType;

    public CredentialField(TextInputLayout textInputLayout, int i, ImageView imageView, CredentialInputSettings$InputFieldType credentialInputSettings$InputFieldType) {
        NullChecks.checkNotNullParameter("inputFieldType", credentialInputSettings$InputFieldType);
        this.inputLayout = textInputLayout;
        this.labelResId = i;
        this.statusIcon = imageView;
        this.inputFieldType = credentialInputSettings$InputFieldType;
    }
}
