/*
 * No-argument callback bound to one LoaderOverlay and a variant number; LoaderOverlay builds one
 * of each variant and hands them to its fade-in and fade-out animators.
 */
package app.cycleview;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoaderAnimationCallback extends Lambda implements Function0 {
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
        Unit unit = Unit.INSTANCE;
        if (this.variant == 0) {
            NullChecks.show(this.loader);
        } else {
            NullChecks.hide(this.loader);
        }
        // Returns Unit because the function type needs a result; callers get nothing else from it.
        return unit;
    }
}
