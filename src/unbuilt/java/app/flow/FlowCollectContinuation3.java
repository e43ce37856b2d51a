package app.flow;

public final class FlowCollectContinuation3 extends eb.c_2 {

    public Object result;
    public final a1.x_2 collector;
    public int label;

    public FlowCollectContinuation3(a1.x_2 collector, cb.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Resuming sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
