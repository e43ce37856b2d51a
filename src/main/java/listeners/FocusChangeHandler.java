package listeners;

import android.view.View;

import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment;

/**
 * Focus listener of the activity dialog's description: leaving the field refreshes the Update
 * button.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public FocusChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ((ActivityDiscipleDialogFragment) this.owner).updateSubmitButtonState();
        }
    }
}
