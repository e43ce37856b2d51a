package app.flow;

public final class FlowCollectContinuation1 extends eb.c_2 {

    public Object result;
    public final a1.x_2 collector;
    public int label;

    public FlowCollectContinuation1(a1.x_2 collector, cb.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label on resume; lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
