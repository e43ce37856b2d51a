package app.disciple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs action once and returns Unit.
 */
public final class ActionRunner extends Lambda implements Function0 {
    public final int variant;
    public final Runnable action;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Runnable action = this.action;
        int i = this.variant;
        // Every outer and inner branch calls action.run() exactly once, so variant changes nothing
        // observable. An exception from run propagates to the caller.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        action.run();
                        break;
                    case 1:
                        action.run();
                        break;
                    default:
                        action.run();
                        break;
                }
                return unit;
            case 1:
                switch (i) {
                    case 0:
                        action.run();
                        break;
                    case 1:
                        action.run();
                        break;
                    default:
                        action.run();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        action.run();
                        break;
                    case 1:
                        action.run();
                        break;
                    default:
                        action.run();
                        break;
                }
                return unit;
        }
    }

    public ActionRunner(Runnable action, int i) {
        super(0);
        this.variant = i;
        this.action = action;
    }
}
