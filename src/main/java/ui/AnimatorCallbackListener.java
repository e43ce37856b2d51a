/*
 * Adapts the Animator listener interface to three optional no-argument callbacks, one each for
 * start, end and cancel. A null callback makes its event a no-op, and repeat events are ignored.
 */
package ui;

import android.animation.Animator;

import app.checks.NullChecks;

import kotlin.jvm.functions.Function0;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {

    public final Function0 onEndAction;

    public final Function0 onCancelAction;

    public final Function0 onStartAction;

    /**
     * Arguments come in the order end, cancel, start, which is not the order events happen;
     * createAlphaAnimator passes its callbacks in this order.
     */
    public AnimatorCallbackListener(Function0 onEndAction, Function0 onCancelAction, Function0 onStartAction) {
        this.onEndAction = onEndAction;
        this.onCancelAction = onCancelAction;
        this.onStartAction = onStartAction;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        NullChecks.checkNotNullParameter("animation", animation);

        Function0 onCancelAction = this.onCancelAction;

        if (onCancelAction != null) {
            onCancelAction.invoke();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        NullChecks.checkNotNullParameter("animation", animation);

        Function0 onEndAction = this.onEndAction;

        if (onEndAction != null) {
            onEndAction.invoke();
        }
    }

    /**
     * Repeat has no callback slot, so only the null check runs.
     */
    @Override
    public final void onAnimationRepeat(Animator animation) {
        NullChecks.checkNotNullParameter("animation", animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        NullChecks.checkNotNullParameter("animation", animation);

        Function0 onStartAction = this.onStartAction;

        if (onStartAction != null) {
            onStartAction.invoke();
        }
    }
}
