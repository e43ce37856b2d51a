/*
 * Continuation wrapping a FlowCollector. Each resume saves the outcome, sets the top bit of label,
 * and hands control back to the collector's emit with a null value and this object as
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation4 extends ContinuationImpl {

    public Object result;
    public final FlowCollector collector;
    public int label;

    public FlowCollectContinuation4(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
