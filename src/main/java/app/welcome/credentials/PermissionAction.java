/*
 * Runs one of two fragment actions. Mode 0 hides the keyboard and requests navigation code -1002,
 * which WelcomeActions answers by opening the change-photo sheet. Any other mode opens this app's
 * system settings page, as the settings button of the permanently-denied dialog does.
 */
package app.welcome.credentials;

import android.content.Intent;
import android.net.Uri;

import utils.FragmentUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PermissionAction extends Lambda implements Function0 {
    public final int mode;
    public final WelcomeCredentialsFragment owner;

    public PermissionAction(WelcomeCredentialsFragment welcomeCredentialsFragment, int param) {
        super(0);
        this.mode = param;
        this.owner = welcomeCredentialsFragment;
    }

    public final void perform() {
        WelcomeCredentialsFragment wcf = this.owner;
        switch (this.mode) {
            case 0: {
                FragmentUtils.hideKeyboard(wcf);
                wcf.getWelcomeViewModel().requestNavigation(-1002);
                return;
            }
            default: {
                // Open the app's system settings page
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package-scheme URI names this app, so the settings screen opens its details;
                // requireActivity and requireContext throw if the fragment is detached.
                intent.setData(Uri.fromParts("package", wcf.requireActivity().getPackageName(), null));
                wcf.requireContext().startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
