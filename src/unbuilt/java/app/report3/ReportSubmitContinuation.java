/*
 * Keeps resume state for ReportViewModel.sendReport: invokeSuspend saves the result, flags label
 * and calls sendReport again with 0L and this continuation.
 */
package app.report3;

import eb.c_2;
import model.Report;

public final class ReportSubmitContinuation extends c_2 {
    /**
     * state and report are not written in this class; invokeSuspend changes only result and label.
     */
    public ReportViewModel state;
    public Report report;
    public Object result;
    public int label;
    public final ReportViewModel this$0;

    public ReportSubmitContinuation(ReportViewModel reportViewModel, cb.e_2 continuation) {
        super(continuation);
        this.this$0 = reportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return ReportViewModel.sendReport(this.this$0, 0L, this);
    }
}
