/*
 * Clears focus from the text view when the IME done action arrives, and returns false so the
 * action is not consumed.
 */
package app.belvilia;

import android.view.KeyEvent;
import android.widget.TextView;

import ralleno.cear.my10.components.belviLia.ActivityDiscipleDialogFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int flags = ActivityDiscipleDialogFragment.DEFAULT_VALUE;
        // 6 is the IME "done" action.
        if (actionId == 6) {
            v.clearFocus();
        }
        return false;
    }
}
