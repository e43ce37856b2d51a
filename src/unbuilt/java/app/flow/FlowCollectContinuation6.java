package app.flow;

public final class FlowCollectContinuation6 extends eb.c_2 {

    public Object result;
    public final a1.x_2 collector;
    public int label;

    public FlowCollectContinuation6(a1.x_2 collector, cb.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Label gets its sign bit set on resume; other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
