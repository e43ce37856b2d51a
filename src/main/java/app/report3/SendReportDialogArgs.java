/*
 * Holds the reportId navigation argument for the send-report dialog, with equality based on that
 * id alone.
 */
package app.report3;

import android.os.Bundle;

import app.checks.NullChecks;
import androidx.navigation.NavArgs;

public final class SendReportDialogArgs implements NavArgs {
    public final long reportId;

    public SendReportDialogArgs(long reportId) {
        this.reportId = reportId;
    }

    /**
     * Throws IllegalArgumentException when the key is missing, so an id of zero is accepted only
     * if it was actually put in the bundle.
     */
    public static final SendReportDialogArgs fromBundle(Bundle bundle) {
        NullChecks.checkNotNullParameter("bundle", bundle);
        bundle.setClassLoader(SendReportDialogArgs.class.getClassLoader());
        if (bundle.containsKey("reportId")) {
            return new SendReportDialogArgs(bundle.getLong("reportId"));
        }
        throw new IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendReportDialogArgs) && this.reportId == ((SendReportDialogArgs) obj).reportId;
    }

    @Override
    public final int hashCode() {
        long value = this.reportId;
        // Folds the 64-bit id into an int the same way Long.hashCode does; for example, 1L<<32
        // gives 1.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "SendReportDialogArgs(reportId=" + this.reportId + ")";
    }
}
