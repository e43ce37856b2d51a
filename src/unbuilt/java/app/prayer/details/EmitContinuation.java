/*
 * Resumption state for a suspended collector emit call: on resume it saves the result, sets the
 * sign bit of label to mark a re-entry, and calls emit again with itself.
 */
package app.prayer.details;

import continuation.Continuation;
import core.EmitCollector;
import coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final EmitCollector collector;

	public EmitContinuation(EmitCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit((Object) null, this);
	}
}
