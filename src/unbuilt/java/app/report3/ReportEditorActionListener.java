/*
 * Handles the keyboard action key for one of two screens, chosen by kind: 0 hides the keyboard in
 * the send-report dialog, and any other value submits the welcome view model. Only action code 6
 * triggers either one.
 */
package app.report3;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.f0_2;

import app.checks.NullChecks;
import app.welcome.credentials.WelcomeCredentialsFragment;
import ralleno.cear.my10.components.report.dialog.SendReportDialog;
import fragments.FragmentUtils;

public final class ReportEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * kind must match the fragment's real class, because each branch casts fragment and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final f0_2 fragment;

    public ReportEditorActionListener(f0_2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                SendReportDialog sendReportDialog = (SendReportDialog) this.fragment;
                int i3 = SendReportDialog.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter("this$0", sendReportDialog);
                // 6 is the IME "done" action
                if (i == 6) {
                    FragmentUtils.hideKeyboard(sendReportDialog);
                    // Both branches return false, so the event is reported as not consumed and the
                    // view's default handling still runs.
                    return false;
                }
                return false;
            default:
                WelcomeCredentialsFragment welcomeCredentialsFragment = (WelcomeCredentialsFragment) this.fragment;
                int i4 = WelcomeCredentialsFragment.ZERO;
                NullChecks.checkNotNullParameter("this$0", welcomeCredentialsFragment);
                if (i == 6) {
                    welcomeCredentialsFragment.getWelcomeViewModel().submit();
                    return false;
                }
                return false;
        }
    }
}
