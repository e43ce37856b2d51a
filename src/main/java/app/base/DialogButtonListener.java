/*
 * Click listener that MessageDialogFragment attaches to its alert buttons; buttonType decides
 * which of the fragment's two listener fields runs. The field is read at click time, so a listener
 * assigned after the dialog is built is still used, and a null field makes the click run no
 * callback.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.checks.NullChecks;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // 0 for the positive button, anything else for the negative one
    public final int buttonType;
    public final MessageDialogFragment fragment;

    public DialogButtonListener(MessageDialogFragment messageDialogFragment, int i) {
        this.buttonType = i;
        this.fragment = messageDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index Android passes in is ignored, and the type fixed at construction picks
        // the branch, so any value other than 0 runs the negative listener.
        int buttonType = this.buttonType;
        MessageDialogFragment messageDialogFragment = this.fragment;
        switch (buttonType) {
            case 0: {
                NullChecks.checkNotNullParameter("this$0", messageDialogFragment);
                Function0<Unit> listener = messageDialogFragment.positiveButtonListener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("this$0", messageDialogFragment);
                Function0<Unit> listener = messageDialogFragment.negativeButtonListener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
        }
    }
}
