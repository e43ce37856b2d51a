/*
 * Continuation that holds a FlowCollector. When resumed, it records the resumed value and sets the
 * sign bit of label. It then calls emit on the same collector again with a null value, passing
 * itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation1 extends ContinuationImpl {

    public Object result;
    public final FlowCollector collector;
    public int label;

    public FlowCollectContinuation1(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
