package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.s_2;

import org.adventist.cear.my10.R;

public abstract class BaseDialogFragment extends s_2 {
    public boolean isShown;
    public final int animationStyle;

    public BaseDialogFragment() {
        this(0);
    }

    public BaseDialogFragment(int i) {
        int i2 = R.style.FadeDialogAnimation;
        // Every instance animates with FadeDialogAnimation.
        this.animationStyle = i2;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        va.d_2.k("dialog", dialog);
        super.onDismiss(dialog);
        // Cleared on dismiss so showSafely can show this dialog again.
        this.isShown = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = null;
        Window window;
        WindowManager.LayoutParams attributes = (this.w == null || (window = this.w.getWindow()) == null) ? null : window.getAttributes();
        Integer currentAnimations = attributes != null ? Integer.valueOf(attributes.windowAnimations) : null;
        // Apply the dialog animation unless the window already uses it
        if (this.animationStyle != 0 && (currentAnimations == null || currentAnimations.intValue() != this.animationStyle)) {
            Dialog dialog = this.w;
            if (dialog != null) {
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    params = window2.getAttributes();
                }
            }
            if (params != null) {
                params.windowAnimations = this.animationStyle;
            }
        }
    }

    public final void showSafely(b1_2 manager) {
        // An added or already-shown dialog is left alone, so repeated calls do not show a second
        // copy.
        if (isAdded() || this.isShown) {
            return;
        }
        try {
            // The simple class name is the tag; a failure is logged rather than thrown, and
            // isShown then stays false so a later call can try again.
            o(manager, getClass().getSimpleName().concat(""));
            this.isShown = true;
        } catch (Exception e) {
            kd.c_2.a.c(e, "Show dialog error: %s", getClass().getSimpleName().concat(""));
        }
    }
}
