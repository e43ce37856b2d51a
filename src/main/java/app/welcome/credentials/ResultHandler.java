/*
 * Forwards an activity result to the welcome view model, tagged with a request code chosen by
 * mode: 6789 for mode 0 and 9876 for any other mode. The result code and data intent pass through
 * unchanged, so the request code is what tells the two launchers' results apart.
 */
package app.welcome.credentials;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final WelcomeCredentialsFragment owner;

    public ResultHandler(WelcomeCredentialsFragment fragment, int param) {
        this.mode = param;
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult resultData) {
        int mode = this.mode;
        WelcomeCredentialsFragment credtialsFragment = this.owner;
        switch (mode) {
            case 0: {
                ActivityResult resultData2 = resultData;
                credtialsFragment.getWelcomeViewModel().onActivityResult(6789, resultData2.getResultCode(), resultData2.getData());
                return;
            }
            default: {
                ActivityResult resultData2 = resultData;
                credtialsFragment.getWelcomeViewModel().onActivityResult(9876, resultData2.getResultCode(), resultData2.getData());
                return;
            }
        }
    }
}
