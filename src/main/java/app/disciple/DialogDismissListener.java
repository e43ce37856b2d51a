/*
 * Dialog button handler whose action code picks the effect: 0 dismisses the dialog and any other
 * value cancels it. DatePickerFragment uses action 0 for its cancel button.
 */
package app.disciple;

import android.content.DialogInterface;

import app.checks.NullChecks;


public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;


    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                int i2 = DatePickerFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("dialogInterface", dialogInterface);
                dialogInterface.dismiss();
                break;
            default:
                int i3 = DatePickerFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
        }

    }
}
