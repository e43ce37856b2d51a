/*
 * Reacts to the outcome of a permission request for one of three fragments, chosen by kind. Kind 0
 * hands the result to DiscipleFragment.onPermissionResult, 1 handles it for
 * MissionerProfileFragment, and any other kind handles it for WelcomeCredentialsFragment. Both
 * handled branches test the result list in the same order: cancelled, rationale needed, denied,
 * then granted. A cancelled request asks the view model to navigate with -1005. A rationale shows
 * a confirm dialog whose confirm action wraps the request, and a denial shows a toast. A grant
 * starts the camera with the view model's avatar file as output.
 */
package app.disciple;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.avatar.UnitAction;
import app.base.BaseFragment;
import app.base.DialogMessage;
import app.base.MessageData;
import app.base.ToastMessage;
import app.checks.NullChecks;
import app.welcome.credentials.NoOpAction;
import app.welcome.credentials.WelcomeCredentialsFragment;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import java.util.ArrayList;

import org.adventist.cear.my10.R;

import permissions.PermissionListener;
import permissions.PermissionRequest;
import permissions.PermissionRequestImpl;

import support.ConnectStatusConverter;

public final class PermissionResultHandler implements PermissionListener {
    public final int kind;
    /**
     * Cast on use to the fragment type that matches kind, so a mismatched pair throws
     * ClassCastException in onResult.
     */
    public final BaseFragment target;
    public final PermissionRequest request;

    /**
     * Takes a PermissionRequestImpl but keeps it as the PermissionRequest interface.
     */
    public PermissionResultHandler(BaseFragment target, PermissionRequestImpl request, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = request;
    }

    @Override
    public final void onResult(final ArrayList list) {
        String cancelString;
        switch (kind) {
            case 0:
                DiscipleFragment.onPermissionResult((DiscipleFragment) target, request, list);
                break;
            case 1:
                MissionerProfileFragment missionerProfileFragment = (MissionerProfileFragment) target;
                int i2 = MissionerProfileFragment.DEFAULT_SUPER_ARG;
                NullChecks.checkNotNullParameter("this$0", missionerProfileFragment);
                PermissionRequest ttRequest = request;
                NullChecks.checkNotNullParameter("$request", ttRequest);
                // Cancellation is tested first and returns at once, so no message is shown and the
                // later checks never run.
                if (ConnectStatusConverter.isCancelled(list)) {
                    missionerProfileFragment.viewModel.requestNavigation(-1005);
                    return;
                }
                MessageData dialogMessage;
                // Checked before the denied test, so a list that needs a rationale gets the dialog
                // rather than the toast.
                if (ConnectStatusConverter.shouldShowRationale(list)) {
                    I18n i18n = missionerProfileFragment.getI18n();
                    cancelString = missionerProfileFragment.getString(R.string.i18n_permission_camera_rationale_user);
                    NullChecks.checkNotNullExpressionValue("getString(...)", cancelString);
                    String translate = i18n.translate(cancelString);
                    Boolean bool = true;
                    String string = missionerProfileFragment.getString(R.string.common_button_ok);
                    UnitAction negativeListener = UnitAction.ALT_INSTANCE;
                    // Confirm action built from the request with code 1; the welcome branch builds
                    // its own with code 2.
                    final PrayerDetailsLiveData streakJobs = new PrayerDetailsLiveData(ttRequest, 1);
                    I18n i18n2 = missionerProfileFragment.getI18n();
                    String cancelString2 = missionerProfileFragment.getString(R.string.i18_common_cancel);
                    NullChecks.checkNotNullExpressionValue("getString(...)", cancelString2);

                    // The message text and the cancel label go through I18n, the OK label is read
                    // straight from resources, and UnitAction.ALT_INSTANCE is the cancel action.
                    dialogMessage = new DialogMessage(translate, bool, string, streakJobs, i18n2.translate(cancelString2), negativeListener);
                } else {
                    // When the list is neither denied nor granted, the method returns with nothing
                    // shown.
                    if (!ConnectStatusConverter.isDenied(list)) {
                        if (ConnectStatusConverter.isGranted(list)) {
                            // Asks a camera app to capture a photo into the view model's avatar
                            // file.
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                            Uri uri = FileProvider.c(missionerProfileFragment.requireContext(), missionerProfileFragment.viewModel.avatarFile);
                            intent.putExtra("return-data", true);
                            // Flag 3 combines the read and write URI grant flags so the camera app
                            // can use the Uri. "output" is the standard extra that names where the
                            // image is written.
                            intent.addFlags(3);
                            intent.putExtra("output", uri);
                            // Launched through avatarPickLauncher, so the capture result reaches
                            // the callback that launcher was registered with.
                            missionerProfileFragment.avatarPickLauncher.launch(intent);
                        }
                        return;
                    }
                    I18n i18n3 = missionerProfileFragment.getI18n();
                    final String string2 = missionerProfileFragment.getString(R.string.i18n_permission_camera_denied);
                    NullChecks.checkNotNullExpressionValue("getString(...)", string2);

                    dialogMessage = new ToastMessage(i18n3.translate(string2));
                }

                // Reached only for the rationale dialog or the denial toast, because cancelled,
                // granted and undecided results have already returned.
                missionerProfileFragment.showMessage(dialogMessage);
                break;
            default:
                final WelcomeCredentialsFragment welcomeCredentialsFragment = (WelcomeCredentialsFragment) target;
                int i4 = WelcomeCredentialsFragment.ZERO;
                NullChecks.checkNotNullParameter("this$0", welcomeCredentialsFragment);
                PermissionRequest request = this.request;
                NullChecks.checkNotNullParameter("$request", request);
                // Follows the same sequence as the profile branch. Navigation goes through
                // getWelcomeViewModel, the cancel action is NoOpAction.ONE, and the camera is
                // launched with galleryLauncher.
                if (ConnectStatusConverter.isCancelled(list)) {
                    welcomeCredentialsFragment.getWelcomeViewModel().requestNavigation(-1005);
                    return;
                }
                MessageData welcomeCredentialsDialogMessage;
                if (ConnectStatusConverter.shouldShowRationale(list)) {
                    I18n welcomeI18n = welcomeCredentialsFragment.getI18n();
                    String welcomeCredentialsMessage = welcomeCredentialsFragment.getString(R.string.i18n_permission_camera_rationale_user);
                    NullChecks.checkNotNullExpressionValue("getString(...)", welcomeCredentialsMessage);
                    String welcomeI18nMessage = welcomeI18n.translate(welcomeCredentialsMessage);
                    Boolean welcomeCredentialBol = true;
                    String welcomeFragmentString = welcomeCredentialsFragment.getString(R.string.common_button_ok);
                    final PrayerDetailsLiveData welcomeRequest = new PrayerDetailsLiveData(request, 2);
                    NoOpAction welcomeAction = NoOpAction.ONE;
                    I18n welcomeFragmentI18n = welcomeCredentialsFragment.getI18n();
                    String welcomeCredentialsResult = welcomeCredentialsFragment.getString(R.string.i18_common_cancel);
                    NullChecks.checkNotNullExpressionValue("getString(...)", welcomeCredentialsResult);
                    welcomeCredentialsDialogMessage = new DialogMessage(welcomeI18nMessage, welcomeCredentialBol, welcomeFragmentString, welcomeRequest, welcomeFragmentI18n.translate(welcomeCredentialsResult), welcomeAction);
                } else {
                    if (!ConnectStatusConverter.isDenied(list)) {
                        if (ConnectStatusConverter.isGranted(list)) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                            final Context welcomeCredentialContext = welcomeCredentialsFragment.requireContext();
                            final Uri welcomeCredentialUri = FileProvider.c(welcomeCredentialContext, welcomeCredentialsFragment.getWelcomeViewModel().avatarFile);
                            intent.putExtra("return-data", true);
                            intent.addFlags(3);
                            intent.putExtra("output", welcomeCredentialUri);
                            welcomeCredentialsFragment.galleryLauncher.launch(intent);
                        }
                        return;
                    }
                    I18n welcomeCredentialsI18n = welcomeCredentialsFragment.getI18n();
                    final String welcomeI18nMessage = welcomeCredentialsFragment.getString(R.string.i18n_permission_camera_denied);
                    NullChecks.checkNotNullExpressionValue("getString(...)", welcomeI18nMessage);
                    welcomeCredentialsDialogMessage = new ToastMessage(welcomeCredentialsI18n.translate(welcomeI18nMessage));
                }
                welcomeCredentialsFragment.showMessage(welcomeCredentialsDialogMessage);
                break;
        }
    }
}
