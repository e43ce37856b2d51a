package app.cycleview;

import app.checks.NullChecks;
import app.collections.FunctionBase;
import functions.Action0;
import lang.UnitValue;

/**
 * LoaderOverlay hands variant 0 to its fade-in animator and variant 1 to its fade-out animator.
 * The view is shown as it fades in and hidden after it fades out.
 */
public final class LoaderAnimationCallback extends FunctionBase implements Action0 {
    public final int variant;
    public final LoaderOverlay loader;

    public LoaderAnimationCallback(LoaderOverlay loaderOverlay, int i) {
        super(0);
        this.variant = i;
        this.loader = loaderOverlay;
    }

    // Variant 0 shows the overlay, any other variant hides it
    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        if (this.variant == 0) {
            NullChecks.show(this.loader);
        } else {
            NullChecks.hide(this.loader);
        }
        return unit;
    }
}
