/*
 * Forwards an activity result to the fragment's view model and tags it with a request code chosen
 * by the mode set at construction. Mode 0 sends 6789 and every other mode sends 9876, so one class
 * can serve two launchers.
 */
package app.avatar;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import app.checks.NullChecks;

public final class ProfileActivityResultHandler implements ActivityResultCallback {
    public final int mode;
    public final MissionerProfileFragment fragment;

    public ProfileActivityResultHandler(MissionerProfileFragment missionerProfileFragment, int mode) {
        this.mode = mode;
        this.fragment = missionerProfileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        MissionerProfileFragment missionerProfileFragment = this.fragment;
        // Both branches pass the result code and data intent through unchanged; only the request
        // code differs. The argument must be an ActivityResult, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                ActivityResult resultData = (ActivityResult) obj;
                // A null fragment fails here, before the view model is reached.
                NullChecks.checkNotNullParameter("this$0", missionerProfileFragment);
                int resultCode = resultData.getResultCode();
                Intent intent = resultData.getData();
                missionerProfileFragment.viewModel.onActivityResult(6789, resultCode, intent);
                return;
            default:
                ActivityResult resultData2 = (ActivityResult) obj;
                NullChecks.checkNotNullParameter("this$0", missionerProfileFragment);
                int resultCode2 = resultData2.getResultCode();
                Intent intent2 = resultData2.getData();
                missionerProfileFragment.viewModel.onActivityResult(9876, resultCode2, intent2);
                return;
        }
    }
}
