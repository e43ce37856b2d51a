package app.flow;

public final class FlowCollectContinuation4 extends eb.c_2 {

    public Object result;
    public final a1.x_2 collector;
    public int label;

    public FlowCollectContinuation4(a1.x_2 collector, cb.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // On resume only label's sign bit is set; other bits remain.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
