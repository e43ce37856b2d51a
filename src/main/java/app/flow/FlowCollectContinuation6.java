/*
 * Continuation holding a FlowCollector. Resumption stores the incoming outcome and marks label
 * with its sign bit. It then delegates back to the collector's emit, passing a null value and this
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation6 extends ContinuationImpl {

    public Object result;
    public final FlowCollector collector;
    public int label;

    public FlowCollectContinuation6(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
