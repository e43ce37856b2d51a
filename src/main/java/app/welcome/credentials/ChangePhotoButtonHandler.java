/*
 * Handles a tap in the change-photo bottom sheet, where WelcomeActions installs it as the button
 * listener. The first two buttons request navigation codes -1003 and -1004, which WelcomeActions
 * mode 0 turns into an image pick and a camera capture. The third clears the avatar from the
 * profile and from disk.
 */
package app.welcome.credentials;

import app.checks.NullChecks;

import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.UserProfile;

import kotlin.Unit;

import java.io.File;

public final class ChangePhotoButtonHandler extends Lambda implements Function1 {
    public final WelcomeCredentialsFragment owner;

    public ChangePhotoButtonHandler(WelcomeCredentialsFragment welcomeCredentialsFragment) {
        super(1);
        this.owner = welcomeCredentialsFragment;
    }

    @Override
    public final Object invoke(Object button) {
        ChangePhotoBottomSheetDialogFragment.Button profileImageMenu = (ChangePhotoBottomSheetDialogFragment.Button) button;
        NullChecks.checkNotNullParameter("item", profileImageMenu);
        // Matches the raw ordinal, so the cases follow the declaration order of Button; reordering
        // that enum changes which action each button runs.
        switch (profileImageMenu.ordinal()) {
            case 0: {
                this.owner.getWelcomeViewModel().requestNavigation(-1003);
                break;
            }
            case 1: {
                this.owner.getWelcomeViewModel().requestNavigation(-1004);
                break;
            }
            case 2: {
                AvatarViewModel wvm = this.owner.getWelcomeViewModel();
                UserProfile profileData = (UserProfile) wvm.userProfile.getValue();
                // With no profile loaded, the delete tap does nothing.
                if (profileData == null) {
                    break;
                } else {
                    // Drop the current avatar
                    profileData.avatarUrl = "";
                    wvm.profileDataMutable.setValue(null);
                    File file = wvm.avatarFile;
                    if (file.exists()) {
                        file.delete();
                    }
                    // Only when a result is pending does the trigger receive the completeness of
                    // the profile as it stands after the avatar was cleared.
                    if (wvm.resultPending) {
                        wvm.navigationTrigger.postValue(AvatarViewModel.isProfileComplete(profileData));
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
