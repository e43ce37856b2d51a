/*
 * Full-size loading overlay that fades itself in and out. setVisible picks which of two alpha
 * animators runs, and the callbacks attached to those animators switch the view between shown and
 * hidden, so visibility follows the animations rather than being set directly.
 */
package app.cycleview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;
import ui.AlphaAnimations;

public final class LoaderOverlay extends FrameLayout {
    /**
     * The fade-in animator runs alpha 0 to 1 and carries the callback that shows the view; the
     * fade-out runs 1 to 0 and carries the one that hides it, passed in the other callback slot.
     */
    public final ObjectAnimator fadeInAnimator = AlphaAnimations.createAlphaAnimator(this, 0.0f, 1.0f, new AccelerateInterpolator(), new LoaderAnimationCallback(this, 0), null, 192);
    public final ObjectAnimator fadeOutAnimator = AlphaAnimations.createAlphaAnimator(this, 1.0f, 0.0f, new AccelerateInterpolator(), null, new LoaderAnimationCallback(this, 1), 160);
    public boolean visible;

    public LoaderOverlay(Context context) {
        super(context, null, 0);
        NullChecks.checkNotNullParameter("context", context);
        // Starts hidden and fully transparent, so the first setVisible(true) fades in from
        // nothing; translationZ 100 lifts it above its sibling views.
        NullChecks.hide(this);
        LayoutInflater from = LayoutInflater.from(getContext());
        NullChecks.checkNotNullExpressionValue("from(...)", from);
        NullChecks.checkNotNullExpressionValue("inflate(...)", from.inflate(R.layout.view_common_loader_overlay, this, true));
        setAlpha(0.0f);
        setTranslationZ(100.0f);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        Animator fadeIn = this.fadeInAnimator;
        Animator animator = this.fadeOutAnimator;
        // Cancelling the opposite animator first stops both from driving alpha at once when
        // visibility flips mid-fade.
        if (visible) {
            animator.cancel();
            fadeIn.start();
            return;
        }
        fadeIn.cancel();
        animator.start();
    }
}
