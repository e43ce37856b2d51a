/*
 * Dismiss handler shared by two spinner popups: variant 0 expects a MaterialSpinnerPopup owner and
 * any other value expects a SpinnerDropdownPopup. Either way, it clears focus from the holder's
 * spinner text field when the sheet or dropdown closes.
 */
package app.cycleview;

import android.content.DialogInterface;

import app.checks.NullChecks;

public final class SpinnerDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final SpinnerDelegate owner;

    public SpinnerDismissListener(SpinnerDelegate spinnerDelegate, int i) {
        this.variant = i;
        this.owner = spinnerDelegate;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (variant) {
            case 0:
                // The cast is not checked against the variant, so pairing variant 0 with another
                // delegate type throws ClassCastException.
                MaterialSpinnerPopup popup = (MaterialSpinnerPopup) owner;
                NullChecks.checkNotNullParameter("this$0", popup);
                SpinnerHolder spinnerHolder = popup.holder;
                // With no holder there is nothing to clear, and the dismiss is otherwise ignored.
                if (spinnerHolder != null) {
                    spinnerHolder.spinner.editText.clearFocus();
                    return;
                }
                return;
            default:
                SpinnerDropdownPopup dropdownPopup = (SpinnerDropdownPopup) owner;
                NullChecks.checkNotNullParameter("this$0", dropdownPopup);
                SpinnerHolder spinnerHolder2 = dropdownPopup.holder;
                if (spinnerHolder2 != null) {
                    spinnerHolder2.spinner.editText.clearFocus();
                    return;
                }
                return;
        }
    }
}
