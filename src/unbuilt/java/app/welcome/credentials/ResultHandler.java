package app.welcome.credentials;

import results.ResultData;
import results.ResultListener;

/**
 * Forwards an activity result to the view model. Mode 0 tags it with request code 6789, and any
 * other mode with 9876.
 */
public final class ResultHandler implements ResultListener {
    public final int mode;
    public final WelcomeCredentialsFragment owner;

    public ResultHandler(WelcomeCredentialsFragment fragment, int param) {
        this.mode = param;
        this.owner = fragment;
    }

    @Override
    public final void onResult(Object resultData) {
        int mode = this.mode;
        WelcomeCredentialsFragment credtialsFragment = this.owner;
        switch (mode) {
            case 0: {
                ResultData resultData2 = (ResultData) resultData;
                // The branches differ only in this code, so it alone tells the two result sources
                // apart.
                credtialsFragment.getWelcomeViewModel().onActivityResult(6789, resultData2.resultCode, resultData2.data);
                return;
            }
            default: {
                ResultData resultData2 = (ResultData) resultData;
                credtialsFragment.getWelcomeViewModel().onActivityResult(9876, resultData2.resultCode, resultData2.data);
                return;
            }
        }
    }
}
