/*
 * Keeps resume state for ReportViewModel.fetchReportDate: invokeSuspend records the result, flags
 * label and calls fetchReportDate again with this continuation.
 */
package app.report3;

import eb.c_2;

public final class ReportLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final ReportViewModel this$0;

    public ReportLoadContinuation(ReportViewModel reportViewModel, cb.e_2 continuation) {
        super(continuation);
        this.this$0 = reportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this hands fetchReportDate the stored label and result.
        return ReportViewModel.fetchReportDate(this.this$0, this);
    }
}
