/*
 * No-argument Kotlin function that does nothing and returns Unit. Its constructor ignores the int,
 * so the two shared instances behave exactly alike.
 */
package app.disciple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);
    public static final EmptyAction INSTANCE_ALT = new EmptyAction(1);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int i) {
        super(0);
    }
}
