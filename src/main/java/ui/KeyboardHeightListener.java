/*
 * Resizes a content view when the soft keyboard opens or closes. On each global layout it checks
 * whether the window's visible height has changed and, if so, rewrites the height in the helper's
 * layout params.
 */
package ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;

import app.checks.NullChecks;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardResizeHelper activity;

    public KeyboardHeightListener(KeyboardResizeHelper activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardResizeHelper activity = this.activity;

        NullChecks.checkNotNullParameter("this$0", activity);

        Rect rect = new Rect();

        View contentView = activity.view;

        contentView.getWindowVisibleDisplayFrame(rect);

        int visibleHeight = rect.bottom - rect.top;

        // Work runs only when the visible height changes. The requestLayout below triggers another
        // global layout, which finds the stored height and stops.
        if (visibleHeight != activity.lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();

            // The difference also counts any system bars outside the visible frame. Example: root
            // 2000 and visible 1200 give 800, which is above 2000 / 4 = 500, so the height becomes
            // 1200 + keyboardOffset. Visible 1900 gives 100, so the height falls back to
            // baseHeight plus the top cutout inset.
            int keyboardHeight = rootHeight - visibleHeight;

            Integer safeInsetTop;

            // Before API 28 the inset is 0. On newer versions, a window without a cutout also
            // yields 0 through the null case below.
            if (Build.VERSION.SDK_INT >= 28) {
                DisplayCutout displayCutout = activity.host.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

                if (displayCutout != null) {
                    safeInsetTop = Integer.valueOf(displayCutout.getSafeInsetTop());
                } else {
                    safeInsetTop = null;
                }
            } else {
                safeInsetTop = 0;
            }

            // A keyboard is assumed open when it covers more than a quarter of the root view.
            if (keyboardHeight > rootHeight / 4) {
                activity.contentParams.height = (rootHeight - keyboardHeight) + activity.keyboardOffset;
            } else {
                activity.contentParams.height = (safeInsetTop != null ? safeInsetTop.intValue() : 0) + activity.baseHeight;
            }

            contentView.requestLayout();

            activity.lastVisibleHeight = visibleHeight;
        }
    }
}
