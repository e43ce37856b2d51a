/*
 * Serves two focus roles chosen by mode. In mode 0 it validates a CredentialField owned by a
 * WelcomeCredentialsFragment once the field loses focus; on failure it hides the hint, shows the
 * status icon and shows a warning snackbar. In every other mode it forwards the event to a wrapped
 * listener one message later on the view's handler.
 */
package app.welcome.credentials;

import android.os.Handler;
import android.view.View;

import app.checks.NullChecks;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.widget.MaterialSpinner;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object payload;
    public final Object owner;

    public FocusChangeListener(int mode, Object payload, Object owner) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The mode decides how payload and owner are cast. Mode 0 needs a CredentialField and a
        // WelcomeCredentialsFragment, and any other mode needs a listener and a MaterialSpinner,
        // so a mismatched pair throws ClassCastException.
        int mode = this.mode;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                CredentialField credentialField = (CredentialField) payload;
                WelcomeCredentialsFragment wcf = (WelcomeCredentialsFragment) owner;
                // Validate the field once it loses focus
                if (!hasFocus) {
                    String label = wcf.translate(credentialField.labelResId);
                    TextInputLayout inputLayout = credentialField.inputLayout;
                    if (!NullChecks.validateNotEmpty(inputLayout, label)) {
                        inputLayout.setHintEnabled(false);
                        credentialField.statusIcon.setVisibility(0);
                        wcf.createWarningSnackbar().show();
                    }
                }
                return;
            }
            default: {
                View.OnFocusChangeListener onFocusChangeListener = (View.OnFocusChangeListener) payload;
                MaterialSpinner spinner = (MaterialSpinner) owner;
                Handler handler = view.getHandler();
                // A view not attached to a window has no handler, so the event is dropped rather
                // than delivered.
                if (handler != null) {
                    handler.post(() -> onFocusChangeListener.onFocusChange(view, hasFocus));
                }
                return;
            }
        }
    }
}
