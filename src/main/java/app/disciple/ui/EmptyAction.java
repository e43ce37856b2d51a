/*
 * A zero-argument function that does nothing and returns Unit. The constructor ignores its int
 * argument, so EMPTY and EMPTY_ALT behave alike.
 */
package app.disciple.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction EMPTY = new EmptyAction(0);
    public static final EmptyAction EMPTY_ALT = new EmptyAction(1);

    public EmptyAction(int componentType) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
