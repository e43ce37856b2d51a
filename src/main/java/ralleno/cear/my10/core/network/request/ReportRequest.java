/*
 * Holds the eight parts of a report request in final fields: age, disciple, gender and religion
 * lists, a totals object, a mentor, a period and a recipient email. The constructor only stores
 * the references. equals, hashCode and toString each walk the same eight fields in declaration
 * order. Two requests therefore count as equal only when every pair of fields passes the equality
 * check, and equal requests combine the same field hashes.
 */
package ralleno.cear.my10.core.network.request;

import java.util.ArrayList;
import java.util.List;

import app.checks.NullChecks;

public final class ReportRequest {
    private final List<Age> ages;
    private final List<Disciple> disciples;
    private final DisciplesTotal disciplesTotal;
    private final List<Gender> genders;
    private final Mentor mentor;
    private final String period;
    private final List<Religion> religions;
    private final String reportRecipientEmail;

    /**
     * The four list arguments are raw ArrayList and are kept by reference, not copied. If a caller
     * later changes one of those lists, this request's equals, hashCode and toString results
     * change with it.
     */
    public ReportRequest(ArrayList ages, ArrayList disciples, DisciplesTotal disciplesTotal, ArrayList genders,
            Mentor mentor, String period, ArrayList religions, String reportRecipientEmail) {
        // Only period and reportRecipientEmail pass through NullChecks.checkNotNullParameter. The other six arguments are
        // stored without any check.
        NullChecks.checkNotNullParameter("period", period);
        NullChecks.checkNotNullParameter("reportRecipientEmail", reportRecipientEmail);
        this.ages = ages;
        this.disciples = disciples;
        this.disciplesTotal = disciplesTotal;
        this.genders = genders;
        this.mentor = mentor;
        this.period = period;
        this.religions = religions;
        this.reportRecipientEmail = reportRecipientEmail;
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-31 chain over the fields in declaration order, and int
        // overflow wraps silently. Each later field is added before the next multiplication, so
        // earlier fields carry higher powers of 31.
        int result = ((((this.ages.hashCode() * 31 + this.disciples.hashCode()) * 31
                + this.disciplesTotal.hashCode()) * 31 + this.genders.hashCode()) * 31
                + this.mentor.hashCode()) * 31;
        // Objects.hashCode gives 0 for a null period instead of calling a method on it.
        result = (result + java.util.Objects.hashCode(this.period)) * 31;
        // Religions and then the email close the chain in field order. Example: if every field
        // hashes to 0 except religions at 2 and the email at 5, the result is (2 + 0) * 31 + 5 =
        // 67.
        return ((this.religions.hashCode() + result) * 31) + this.reportRecipientEmail.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-instance shortcut; otherwise the fields are compared one at a time and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof ReportRequest)) {
            return false;
        }
        ReportRequest reportRequest = (ReportRequest) obj;
        if (!NullChecks.equalsNullSafe(this.ages, reportRequest.ages)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.disciples, reportRequest.disciples)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.disciplesTotal, reportRequest.disciplesTotal)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.genders, reportRequest.genders)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.mentor, reportRequest.mentor)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.period, reportRequest.period)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.religions, reportRequest.religions)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.reportRecipientEmail, reportRequest.reportRecipientEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        List ages = this.ages;
        List disciples = this.disciples;
        DisciplesTotal disciplesTotal = this.disciplesTotal;
        List genders = this.genders;
        Mentor mentor = this.mentor;
        String period = this.period;
        List religions = this.religions;
        String reportRecipientEmail = this.reportRecipientEmail;
        // Builds text like ReportRequest(ages=[...], disciples=[...], ...,
        // reportRecipientEmail=...). StringBuilder writes a null field as the word null.
        StringBuilder sb = new StringBuilder("ReportRequest(ages=");
        sb.append(ages);
        sb.append(", disciples=");
        sb.append(disciples);
        sb.append(", disciplesTotal=");
        sb.append(disciplesTotal);
        sb.append(", genders=");
        sb.append(genders);
        sb.append(", mentor=");
        sb.append(mentor);
        sb.append(", period=");
        sb.append(period);
        sb.append(", religions=");
        sb.append(religions);
        sb.append(", reportRecipientEmail=");
        sb.append(reportRecipientEmail);
        sb.append(")");
        return sb.toString();
    }
}
