/*
 * Resumption state for a suspended fetch. invokeSuspend records the result, flags label and calls
 * fetchReport again on the stored service, passing itself along.
 */
package app.report;

import coroutineapi.SuspendContinuation;
import coroutinebase.BaseContinuation;
import data.ReportService;

import java.util.Date;

public final class DisciplesSuspendContinuation extends BaseContinuation {

    public final ReportService service;

    public DisciplesSuspendContinuation(ReportService service, SuspendContinuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchReport(this);
    }

    public Date date;
    public Object result;
    public int label;
    public ReportGenerator continuationLabel;
}
