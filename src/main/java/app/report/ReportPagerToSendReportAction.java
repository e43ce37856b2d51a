/*
 * Navigation directions that pair one fixed action id with a single long reportId argument.
 * Equality and hashing use that id alone, so two actions for the same report are equal.
 */
package app.report;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.adventist.cear.my10.R;

public final class ReportPagerToSendReportAction implements NavDirections {
    public final long reportId;

    public ReportPagerToSendReportAction(long reportId) {
        this.reportId = reportId;
    }

    @Override
    public int getActionId() {
        return R.id.action_reportPagerFragment_to_sendReportDialog;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on every call, so changing a returned bundle does not alter the
        // action.
        Bundle result = new Bundle();
        result.putLong("reportId", this.reportId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReportPagerToSendReportAction))
            return false;

        ReportPagerToSendReportAction that = (ReportPagerToSendReportAction) other;
        return reportId == that.reportId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does: reportId 5 hashes to 5,
        // and 4294967296 (2^32) hashes to 1.
        return (int) (this.reportId ^ (this.reportId >>> 32));
    }

    @Override
    public String toString() {
        return "ActionReportPagerFragmentToSendReportDialog(reportId=" + this.reportId + ")";
    }
}
