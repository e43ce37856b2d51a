/*
 * Provides two shared functions that take no arguments, built with 0 and 1. Invoking either one
 * only returns VoidResult.INSTANCE.
 */
package app.belvilia;

import collections.LambdaBase;
import core.VoidResult;
import functions.NoArgFunction;

public final class NoOpAction extends LambdaBase implements NoArgFunction {
    public static final NoOpAction NO_OP_DELETE;
    public static final NoOpAction NO_OP_DROP;

    static {
        int i = 0;
        NO_OP_DELETE = new NoOpAction(i);
        NO_OP_DROP = new NoOpAction(1);
    }

    public NoOpAction(int i) {
        // The argument is not stored; super(0) gives the function an arity of 0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
