/*
 * Keeps resume state for ReportViewModel.submitReport: invokeSuspend saves the result, flags label
 * and calls submitReport again with null and this continuation.
 */
package app.report3;

import eb.c_2;

public final class ReportSaveContinuation extends c_2 {
    /**
     * reportViewModel is a separate field from this$0 and is not set anywhere in this class.
     */
    public ReportViewModel reportViewModel;
    public Object result;
    public int label;
    public final ReportViewModel this$0;

    public ReportSaveContinuation(ReportViewModel reportViewModel, cb.e_2 continuation) {
        super(continuation);
        this.this$0 = reportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return ReportViewModel.submitReport(this.this$0, null, this);
    }
}
