/*
 * Zero-argument action that does nothing and returns Unit. Its two shared instances serve as close
 * and cancel handlers in dialogs, and the constructor ignores its argument, so both behave the
 * same.
 */
package app.avatar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitAction extends Lambda implements Function0 {
    public static final UnitAction ALT_INSTANCE;
    public static final UnitAction DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UnitAction(0);
        ALT_INSTANCE = new UnitAction(1);
    }

    public UnitAction(int variant) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
