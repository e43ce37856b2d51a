package app.report;

import coroutineapi.SuspendContinuation;
import coroutinebase.BaseContinuation;

import java.util.Date;

/**
 * Resumption state for a suspended report build. invokeSuspend records the result, flags label and
 * re-enters generateReport with the stored generator, null and itself.
 */
public final class ReportSuspendContinuation extends BaseContinuation {
    public final ReportGenerator repository;

    public ReportSuspendContinuation(ReportGenerator generator, SuspendContinuation continuation) {
        super(continuation);
        this.repository = generator;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as resumed
        this.label |= Integer.MIN_VALUE;
        return ReportGenerator.generateReport(this.repository, null, this);
    }

    public Date date;
    public Object result;
    public int label;
    public ReportGenerator continuationLabel;
}
