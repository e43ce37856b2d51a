package app.avatar;

import android.content.Intent;

import result.ResultData;
import result.ResultListener;

import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import app.checks.NullChecks;

/**
 * Passes an activity result to the fragment's view model, with a request code chosen by mode.
 */
public final class ProfileActivityResultHandler implements ResultListener {
    public final int mode;
    public final MissionerProfileFragment fragment;

    public ProfileActivityResultHandler(MissionerProfileFragment missionerProfileFragment, int mode) {
        this.mode = mode;
        this.fragment = missionerProfileFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        MissionerProfileFragment missionerProfileFragment = this.fragment;
        // Mode 0 passes 6789 and any other mode passes 9876, so the view model can tell the two
        // launches apart.
        switch (mode) {
            case 0:
                // obj must be a ResultData, or the cast throws ClassCastException.
                ResultData resultData = (ResultData) obj;
                // Fails here when the fragment is null, before viewModel is touched.
                NullChecks.checkNotNullParameter("this$0", missionerProfileFragment);
                int resultCode = resultData.resultCode;
                Intent intent = resultData.data;
                missionerProfileFragment.viewModel.onActivityResult(6789, resultCode, intent);
                return;
            default:
                ResultData resultData2 = (ResultData) obj;
                NullChecks.checkNotNullParameter("this$0", missionerProfileFragment);
                int resultCode2 = resultData2.resultCode;
                Intent intent2 = resultData2.data;
                missionerProfileFragment.viewModel.onActivityResult(9876, resultCode2, intent2);
                return;
        }
    }
}
