/*
 * Base for dialog fragments that sets a window animation when the dialog starts and tracks whether
 * the fragment is showing, so that showSafely never adds the same fragment twice. showSafely sets
 * isShown after a successful show, and onDismiss clears it, so the flag is true from show until
 * dismissal.
 */
package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.checks.NullChecks;

import timber.log.Timber;

import org.adventist.cear.my10.R;

public abstract class BaseDialogFragment extends DialogFragment {
    public boolean isShown;
    public final int animationStyle;

    public BaseDialogFragment() {
        this(0);
    }

    public BaseDialogFragment(int i) {
        int i2 = R.style.FadeDialogAnimation;
        // animationStyle always receives R.style.FadeDialogAnimation here, and onStart later
        // writes it into the dialog window's attributes.
        this.animationStyle = i2;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NullChecks.checkNotNullParameter("dialog", dialog);
        // isShown is cleared after the superclass has handled the dismissal, so showSafely can
        // show this fragment again afterwards.
        super.onDismiss(dialog);
        this.isShown = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() and its window may each be null, so every lookup is guarded; when there is
        // no window, the attributes stay null and nothing is changed.
        WindowManager.LayoutParams params = null;
        Window window;
        WindowManager.LayoutParams attributes = (getDialog() == null || (window = getDialog().getWindow()) == null) ? null : window.getAttributes();
        Integer currentAnimations = attributes != null ? Integer.valueOf(attributes.windowAnimations) : null;
        // Apply the dialog animation unless the window already uses it
        if (this.animationStyle != 0 && (currentAnimations == null || currentAnimations.intValue() != this.animationStyle)) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    params = window2.getAttributes();
                }
            }
            if (params != null) {
                params.windowAnimations = this.animationStyle;
                getDialog().getWindow().setAttributes(params);
            }
        }
    }

    public final void showSafely(FragmentManager manager) {
        // A fragment that is already added, or was shown and not yet dismissed, is left alone, so
        // repeated calls are ignored.
        if (isAdded() || this.isShown) {
            return;
        }
        try {
            // The simple class name serves as the fragment tag. If show throws, for example with
            // an IllegalStateException after the manager has saved its state, isShown stays false
            // and the error is only logged.
            show(manager, getClass().getSimpleName().concat(""));
            this.isShown = true;
        } catch (Exception e) {
            Timber.e(e, "Show dialog error: %s", getClass().getSimpleName().concat(""));
        }
    }
}
