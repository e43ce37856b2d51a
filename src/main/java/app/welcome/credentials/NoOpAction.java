/*
 * Provides two shared instances, ZERO and ONE, which WelcomeActions passes as close and cancel
 * actions of dialogs.
 */
package app.welcome.credentials;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Action that does nothing
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction ZERO;
    public static final NoOpAction ONE;

    static {
        ZERO = new NoOpAction(0);
        ONE = new NoOpAction(1);
    }

    /**
     * The int is not stored, so ZERO and ONE behave the same.
     */
    public NoOpAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
