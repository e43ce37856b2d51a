/*
 * Value type for one saved report: an id, a general disciples block, a changes wrapper, three
 * ReportCommonWrapper breakdowns for religious background, age and gender, and a creation date.
 * equals, hashCode and toString each take all seven fields in declaration order.
 */
package model;

import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

import java.util.Date;

public final class Report {

    public final long id;
    public final ReportDisciplesGeneral disciplesGeneral;
    public final ReportDiscipleChangesWrapper discipleChanges;
    public final ReportCommonWrapper religiousBackground;
    public final ReportCommonWrapper age;
    public final ReportCommonWrapper gender;
    public final Date createdAt;

    public Report(long id, ReportDisciplesGeneral disciplesGeneral, ReportDiscipleChangesWrapper discipleChanges, ReportCommonWrapper religiousBackground, ReportCommonWrapper age, ReportCommonWrapper gender, Date createdAt) {
        // Only createdAt is null-checked; the general block and the three common wrappers are
        // stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.disciplesGeneral = disciplesGeneral;
        this.discipleChanges = discipleChanges;
        this.religiousBackground = religiousBackground;
        this.age = age;
        this.gender = gender;
        this.createdAt = createdAt;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Report)) {
            return false;
        }
        Report that = (Report) o;
        // Checks run in field order and return false at the first mismatch. areEqual treats two
        // nulls as equal.
        if (this.id != that.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.disciplesGeneral, that.disciplesGeneral)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discipleChanges, that.discipleChanges)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.religiousBackground, that.religiousBackground)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.age, that.age)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds the 64-bit id to an int, so id 5 gives 5. Each field is then mixed in with result
        // = 31 * result + hash.
        int result = (int)(this.id ^ (long)(this.id >>> 32));
        // For example, id 1 and a disciplesGeneral hash of 10 give 31 * 1 + 10 = 41 at this step.
        result = 31 * result + this.disciplesGeneral.hashCode();
        result = 31 * result + this.discipleChanges.hashCode();
        result = 31 * result + this.religiousBackground.hashCode();
        result = 31 * result + this.age.hashCode();
        result = 31 * result + this.gender.hashCode();
        // createdAt is final and checked by the constructor, so this call never sees null.
        result = 31 * result + this.createdAt.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        long id2 = this.id;
        ReportDisciplesGeneral disciplesGeneral2 = this.disciplesGeneral;
        ReportDiscipleChangesWrapper discipleChanges2 = this.discipleChanges;
        ReportCommonWrapper religiousBackground2 = this.religiousBackground;
        ReportCommonWrapper age2 = this.age;
        ReportCommonWrapper gender2 = this.gender;
        // The output is prefixed "ReportEntity" rather than the class name, and createdAt prints
        // through Date.toString.
        return "ReportEntity(id=" + id2 + ", disciplesGeneral=" + disciplesGeneral2 + ", discipleChanges=" + discipleChanges2 + ", religiousBackground=" + religiousBackground2 + ", age=" + age2 + ", gender=" + gender2 + ", createdAt=" + this.createdAt + ")";
    }
}
