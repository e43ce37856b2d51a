/*
 * Suspension state that stores the resumed result and re-enters d_2.y, passing null as the first
 * argument and itself as the continuation.
 */
package ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.y(null, this);
    }
}
