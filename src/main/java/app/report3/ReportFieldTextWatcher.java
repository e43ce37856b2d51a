/*
 * Copies a send-report text field into ReportViewModel as the user types, and clears that field's
 * error. kind picks the target: 0 writes pastorEmail, 1 writes selectedMonthName, and any other
 * value writes email. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.report3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.report.dialog.SendReportDialog;

// Copies a field's text into the view model and clears its error; kind selects the field.
public final class ReportFieldTextWatcher implements TextWatcher {
    /**
     * The numbering differs from ReportFieldFocusListener, where 1 means the email field, so the
     * same number does not name the same field in both classes.
     */
    public final int kind;
    public final TextInputLayout inputLayout;
    public final SendReportDialog dialog;

    public ReportFieldTextWatcher(int i, TextInputLayout textInputLayout, SendReportDialog sendReportDialog) {
        this.kind = i;
        this.dialog = sendReportDialog;
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        TextInputLayout textInputLayout = this.inputLayout;
        SendReportDialog sendReportDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = SendReportDialog.DEFAULT_ZERO;
                ReportViewModel reportViewModel = sendReportDialog.getViewModel();
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String valueOf = String.valueOf(editable);
                // getClass() dereferences the view model, so a null one fails here before the
                // field is written.
                reportViewModel.getClass();
                reportViewModel.pastorEmail = valueOf;
                // Clearing the error on every edit removes a message set by an earlier failed
                // check as soon as the user changes the text.
                textInputLayout.setError((CharSequence) null);
                return;
            case 1:
                int i3 = SendReportDialog.DEFAULT_ZERO;
                ReportViewModel reportViewModel2 = sendReportDialog.getViewModel();
                String valueOf2 = String.valueOf(editable);
                reportViewModel2.getClass();
                reportViewModel2.selectedMonthName = valueOf2;
                textInputLayout.setError((CharSequence) null);
                return;
            default:
                int i4 = SendReportDialog.DEFAULT_ZERO;
                ReportViewModel reportViewModel3 = sendReportDialog.getViewModel();
                String valueOf3 = String.valueOf(editable);
                reportViewModel3.getClass();
                reportViewModel3.email = valueOf3;
                textInputLayout.setError((CharSequence) null);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
