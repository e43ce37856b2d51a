/*
 * Holds the suspended state of ReportRepository.sendReport: the resume result and a label tracking
 * progress.
 */
package app.disciple.repository;

import cb.Continuation;

import eb.ContinuationImpl;

public final class PrayerSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportRepository owner;

    public PrayerSyncContinuation(ReportRepository reportRepository, Continuation continuation) {
        super(continuation);
        this.owner = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering sendReport, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.sendReport(null, this);
    }
}
