/*
 * Runs a check on a send-report dialog field when that field loses focus, with kind choosing which
 * check: 0 may clear the view model's date list, 1 calls isEmailValid, and any other value calls
 * isPastorEmailValid. The dialog and layout are fixed at construction, while the view model is
 * fetched from the dialog on each focus event.
 */
package app.report3;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.checks.NullChecks;
import ralleno.cear.my10.components.report.dialog.SendReportDialog;

// Validates a report field when it loses focus; kind selects which field.
public final class ReportFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange; every value other than 0 and 1 takes the default
     * branch.
     */
    public final int kind;
    public final TextInputLayout inputLayout;
    public final SendReportDialog dialog;

    public ReportFieldFocusListener(int i, TextInputLayout textInputLayout, SendReportDialog sendReportDialog) {
        this.kind = i;
        this.inputLayout = textInputLayout;
        this.dialog = sendReportDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        SendReportDialog sendReportDialog = this.dialog;
        TextInputLayout textInputLayout = this.inputLayout;
        switch (i) {
            case 0:
                int i2 = SendReportDialog.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter("$this_apply", textInputLayout);
                NullChecks.checkNotNullParameter("this$0", sendReportDialog);
                // Acts only on focus loss (z false) with non-empty text; gaining focus or leaving
                // an empty field does nothing.
                if (!z && NullChecks.getTextOrEmpty(textInputLayout).length() > 0) {
                    ReportViewModel reportViewModel = sendReportDialog.getViewModel();
                    // dateListState is cleared to null only while selectedMonthName is empty; once
                    // a month is stored, the list is left as it is.
                    if (reportViewModel.selectedMonthName.length() == 0) {
                        reportViewModel.dateListState.setValue(null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i3 = SendReportDialog.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter("$this_apply", textInputLayout);
                NullChecks.checkNotNullParameter("this$0", sendReportDialog);
                if (!z && NullChecks.getTextOrEmpty(textInputLayout).length() > 0) {
                    // The returned value is discarded here.
                    sendReportDialog.getViewModel().isEmailValid();
                    return;
                }
                return;
            default:
                int i4 = SendReportDialog.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter("$this_apply", textInputLayout);
                NullChecks.checkNotNullParameter("this$0", sendReportDialog);
                if (!z && NullChecks.getTextOrEmpty(textInputLayout).length() > 0) {
                    sendReportDialog.getViewModel().isPastorEmailValid();
                    return;
                }
                return;
        }
    }
}
