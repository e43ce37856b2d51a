/*
 * Continuation bound to one FlowCollector. Resuming it stores the outcome and sets label's sign
 * bit. It then re-enters the collector's emit with a null value and itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation2 extends ContinuationImpl {

    public Object result;
    public final FlowCollector collector;
    public int label;

    public FlowCollectContinuation2(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
