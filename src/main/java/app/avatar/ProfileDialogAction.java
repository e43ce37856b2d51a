/*
 * Zero-argument action bound to the profile fragment that does one of two things depending on
 * mode. Mode 0 hides the keyboard and asks the view model for navigation code -1002, which the
 * fragment callback turns into the change-photo sheet. Any other mode opens a system screen for
 * this app. invoke runs perform and returns Unit, so the object fits where a Kotlin Function0 is
 * expected.
 */
package app.avatar;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import utils.FragmentUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProfileDialogAction extends Lambda implements Function0 {
    public final int mode;
    public final MissionerProfileFragment fragment;

    public ProfileDialogAction(MissionerProfileFragment missionerProfileFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = missionerProfileFragment;
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                MissionerProfileFragment missionerProfileFragment = this.fragment;
                // The keyboard is hidden first so it does not stay over the sheet that opens next.
                FragmentUtils.hideKeyboard(missionerProfileFragment);
                missionerProfileFragment.viewModel.requestNavigation(-1002);
                return;
            default:
                // Opens the app's system settings page.
                MissionerProfileFragment missionerProfileFragment2 = this.fragment;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI is built from the activity's package name, which points the
                // settings screen at this app. requireActivity throws IllegalStateException if the
                // fragment is not attached.
                intent.setData(Uri.fromParts("package", missionerProfileFragment2.requireActivity().getPackageName(), null));
                missionerProfileFragment2.requireContext().startActivity(intent);
                return;
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
