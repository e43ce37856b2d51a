/*
 * Builds an ObjectAnimator that fades a view's alpha between two values. It fills in default
 * arguments from a bit mask and attaches an AnimatorCallbackListener only when a start or end
 * callback remains.
 */
package ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import app.checks.NullChecks;

import app.cycleview.LoaderAnimationCallback;

public final class AlphaAnimations {
    // Bits of i mark the arguments that are left at their defaults.
    public static ObjectAnimator createAlphaAnimator(View target, float fromAlpha, float toAlpha, AccelerateInterpolator interpolator, LoaderAnimationCallback onStartAction, LoaderAnimationCallback onEndAction, int i) {
        long duration;

        // Bit 8 leaves duration at 0, which skips setDuration below, so the animator keeps its own
        // default; otherwise 250 ms is used. For example, i = 0x48 (8 | 64) keeps the animator
        // default and drops onEndAction.
        if ((i & 8) != 0) {
            duration = 0L;
        } else {
            duration = 250L;
        }

        if ((i & 0x10) != 0) {
            interpolator = null;
        }

        if ((i & 32) != 0) {
            onStartAction = null;
        }
        if ((i & 64) != 0) {
            onEndAction = null;
        }

        NullChecks.checkNotNullParameter("target", target);

        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", fromAlpha, toAlpha);

        animator.setInterpolator(interpolator);

        if (duration != 0) {
            animator.setDuration(duration);
        }
        // No listener is added when both callbacks are null, and the cancel slot is always passed
        // null, so only start and end callbacks can run.
        if (onStartAction != null || onEndAction != null) {
            animator.addListener(new AnimatorCallbackListener(onEndAction, null, onStartAction));
        }
        return animator;
    }
}
