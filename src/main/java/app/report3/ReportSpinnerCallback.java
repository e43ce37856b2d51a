/*
 * Serves as one Function1 observer for the send-report dialog, with kind choosing the job: 0
 * dismisses the dialog; 1 and 3 fill the year and month spinners with a new list; 2 and 4 select a
 * position in them; 5 fills the name and email fields from a UserProfile; and 6, 7 and any other
 * value show an error on the name, email or recipient field. invoke routes by kind to onEvent,
 * setSpinnerItems or setSpinnerSelection, and each of these switches on kind again. Every view
 * access goes through the dialog's binding, and a null binding ends in a throw.
 */
package app.report3;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.report.dialog.SendReportDialog;
import ralleno.cear.my10.components.widget.MaterialSpinner;

import org.adventist.cear.my10.databinding.DialogSendReportBinding;

import java.util.List;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;
import model.UserProfile;

// Observer callback for the send-report dialog; kind selects what it updates.
public final class ReportSpinnerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Must match what the caller meant, because invoke and each helper switch on it separately,
     * and a helper's default branch catches every kind it does not list.
     */
    public final int kind;
    public final SendReportDialog this$0;

    public ReportSpinnerCallback(SendReportDialog sendReportDialog, int i) {
        super(1);
        this.kind = i;
        this.this$0 = sendReportDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since a Function1 observer must return some value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast checks that the payload is a Unit; a value of another type throws
                // ClassCastException.
                kotlin.Unit event = (kotlin.Unit) obj;
                onEvent();
                return unit;
            case 1:
                // Kinds 1 and 3 both land in setSpinnerItems, which tells year (1) from month (3)
                // by its own switch.
                setSpinnerItems((List) obj);
                return unit;
            case 2:
                // 2 selects in the year spinner and 4 in the month spinner.
                setSpinnerSelection((Integer) obj);
                return unit;
            case 3:
                setSpinnerItems((List) obj);
                return unit;
            case 4:
                setSpinnerSelection((Integer) obj);
                return unit;
            case 5:
                UserProfile userProfile = (UserProfile) obj;
                // A null profile leaves both fields untouched.
                if (userProfile != null) {
                    SendReportDialog sendReportDialog = this.this$0;
                    DialogSendReportBinding sendReportBinding = sendReportDialog.binding;
                    if (sendReportBinding == null) {
                        // If throwUninitialized were to return, the throw null still ends the
                        // branch with a NullPointerException, so a missing binding never reaches
                        // the field access.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // getEditText can return null for a layout without an inner text field, so
                    // each setText is guarded.
                    TextView editText = ((TextInputLayout) sendReportBinding.sendReportNameInputLayout).getEditText();
                    if (editText != null) {
                        editText.setText(userProfile.name);
                    }
                    DialogSendReportBinding sendReportBinding2 = sendReportDialog.binding;
                    if (sendReportBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView editText2 = ((TextInputLayout) sendReportBinding2.sendReportEmailInputLayout).getEditText();
                    if (editText2 != null) {
                        editText2.setText(userProfile.email);
                    }
                }
                return unit;
            case 6:
                kotlin.Unit event2 = (kotlin.Unit) obj;
                onEvent();
                return unit;
            case 7:
                kotlin.Unit event3 = (kotlin.Unit) obj;
                onEvent();
                return unit;
            default:
                kotlin.Unit event4 = (kotlin.Unit) obj;
                onEvent();
                return unit;
        }
    }

    /**
     * Picks the target layout and message by kind, then sets the error once after the switch; kind
     * 0 returns early after dismissing, and any kind other than 0, 6 and 7 marks the recipient
     * field.
     */
    public final void onEvent() {
        TextInputLayout textInputLayout;
        I18n i18n;
        String str;
        switch (this.kind) {
            case 0:
                this.this$0.dismiss();
                return;
            case 6:
                DialogSendReportBinding sendReportBinding3 = this.this$0.binding;
                if (sendReportBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                textInputLayout = (TextInputLayout) sendReportBinding3.sendReportNameInputLayout;
                i18n = this.this$0.getI18n();
                str = this.this$0.getString(R.string.i18_welcome_credentials_error_name);
                NullChecks.checkNotNullExpressionValue("getString(...)", str);
                break;
            case 7:
                DialogSendReportBinding sendReportBinding4 = this.this$0.binding;
                if (sendReportBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                textInputLayout = (TextInputLayout) sendReportBinding4.sendReportEmailInputLayout;
                i18n = this.this$0.getI18n();
                str = this.this$0.getString(R.string.i18_welcome_credentials_error_email);
                NullChecks.checkNotNullExpressionValue("getString(...)", str);
                break;
            default:
                DialogSendReportBinding sendReportBinding5 = this.this$0.binding;
                if (sendReportBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                textInputLayout = (TextInputLayout) sendReportBinding5.sendReportRecipientInputLayout;
                i18n = this.this$0.getI18n();
                str = this.this$0.getString(R.string.i18_welcome_credentials_error_recipient_email);
                NullChecks.checkNotNullExpressionValue("getString(...)", str);
                break;
        }
        // The resource text goes through i18n.t before it is shown as the error.
        textInputLayout.setError(i18n.t(str));
    }

    /**
     * Installs a fresh ArrayAdapter and a fresh ReportSpinnerListener on each call, so a new list
     * replaces the old items and the listener receives that same list object.
     */
    public final void setSpinnerItems(List list) {
        switch (this.kind) {
            case 1:
                DialogSendReportBinding sendReportBinding = this.this$0.binding;
                if (sendReportBinding != null) {
                    MaterialSpinner materialSpinner = (MaterialSpinner) sendReportBinding.sendReportYearSpinner;
                    NullChecks.checkNotNullExpressionValue("sendReportYearSpinner", materialSpinner);
                    // requireContext needs the dialog attached to a context; item_spinner lays out
                    // the closed spinner, and item_spinner_dropdown the open list.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this.this$0.requireContext(), R.layout.item_spinner, list);
                    arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    materialSpinner.setAdapter(arrayAdapter);
                    // Listener kind 0 is passed for the year spinner; the month spinner below
                    // passes 1.
                    materialSpinner.setOnItemSelectedListener(new ReportSpinnerListener(this.this$0, list, 0));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                DialogSendReportBinding sendReportBinding2 = this.this$0.binding;
                if (sendReportBinding2 != null) {
                    MaterialSpinner materialSpinner2 = (MaterialSpinner) sendReportBinding2.sendReportMonthSpinner;
                    NullChecks.checkNotNullExpressionValue("sendReportMonthSpinner", materialSpinner2);
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(this.this$0.requireContext(), R.layout.item_spinner, list);
                    arrayAdapter2.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    materialSpinner2.setAdapter(arrayAdapter2);
                    materialSpinner2.setOnItemSelectedListener(new ReportSpinnerListener(this.this$0, list, 1));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }

    /**
     * Chooses the year spinner for kind 2 and the month spinner for any other kind, then calls
     * selectPosition once after the switch.
     */
    public final void setSpinnerSelection(Integer num) {
        MaterialSpinner materialSpinner;
        switch (this.kind) {
            case 2:
                DialogSendReportBinding sendReportBinding = this.this$0.binding;
                if (sendReportBinding != null) {
                    materialSpinner = (MaterialSpinner) sendReportBinding.sendReportYearSpinner;
                    // A null position fails here, before selectPosition is reached.
                    NullChecks.checkNotNull(num);
                    break;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            default:
                DialogSendReportBinding sendReportBinding2 = this.this$0.binding;
                if (sendReportBinding2 != null) {
                    materialSpinner = (MaterialSpinner) sendReportBinding2.sendReportMonthSpinner;
                    NullChecks.checkNotNull(num);
                    break;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
        materialSpinner.selectPosition(num, false);
    }
}
