/*
 * Wraps an Action as a no-argument Kotlin function. Whatever the variant, invoke runs the action
 * exactly once and returns Unit.
 */
package app.disciple;

import app.actions.Action;
import app.collections.Lambda;
import app.core.Unit;
import app.functions.Function0;

public final class ActionRunner extends Lambda implements Function0 {
    public final int variant;
    public final Action action;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        int i = this.variant;
        // The outer and inner switches test the same value, and each of the nine paths ends in one
        // action.run() call.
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

    /**
     * The variant is stored but changes nothing in what invoke does.
     */
    public ActionRunner(Action action, int i) {
        super(0);
        this.variant = i;
        this.action = action;
    }
}
