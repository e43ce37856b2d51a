package app.flow;

public final class FlowCollectContinuation7 extends eb.c_2 {

    public Object result;
    public final a1.x_2 collector;
    public int label;

    public FlowCollectContinuation7(a1.x_2 collector, cb.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sign bit of label is set on resume; lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
