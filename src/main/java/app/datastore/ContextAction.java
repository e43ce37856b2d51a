/*
 * A single shared function that takes a Context, fails if it is null, and returns an empty list
 * for every input.
 */
package app.datastore;

import android.content.Context;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class ContextAction extends Lambda implements Function1 {
    
    public static final ContextAction INSTANCE = new ContextAction(1);
    
    /**
     * The int passed to Lambda is the function's arity, which is one here.
     */
    public ContextAction(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Context fails this cast with ClassCastException before the
        // null check runs.
        NullChecks.checkNotNullParameter("", (Context) obj);
        return CollectionsKt.emptyList();
    }
}
