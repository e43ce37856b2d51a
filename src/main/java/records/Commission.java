/*
 * Mutable commissioning record holding a flag, an optional date, the person and the ministry. The
 * constructor throws if the person or the ministry is null.
 */
package records;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.Date;

public final class Commission {
    /**
     * Null is allowed here; two null dates compare equal and a null date adds 0 to the hash.
     */
    public Date commissionedAt;
    public String commissionMinistry;
    public String commissionPerson;
    public boolean isCommissioned;

    public Commission(boolean isCommissioned, Date commissionedAt, String commissionPerson, String commissionMinistry) {
        Intrinsics.checkNotNullParameter(commissionPerson, "commissionPerson");
        Intrinsics.checkNotNullParameter(commissionMinistry, "commissionMinistry");
        this.isCommissioned = isCommissioned;
        this.commissionedAt = commissionedAt;
        this.commissionPerson = commissionPerson;
        this.commissionMinistry = commissionMinistry;
    }

    /**
     * Checks the flag first, then the date, person and ministry, and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Commission)) return false;
        Commission other = (Commission)o;
        if (isCommissioned != other.isCommissioned) return false;
        if (!Intrinsics.areEqual(commissionedAt, other.commissionedAt)) return false;
        if (!Intrinsics.areEqual(commissionPerson, other.commissionPerson)) return false;
        if (!Intrinsics.areEqual(commissionMinistry, other.commissionMinistry)) return false;
        return true;
    }

    /**
     * Example with isCommissioned false and no date: 1237*31 = 38347, then (38347 + person
     * hash)*31, then the ministry's hash is added. The fields are public and mutable, so the hash
     * shifts if any of them is changed while the record sits in a hash collection.
     */
    @Override
    public final int hashCode() {
        return commissionMinistry.hashCode() + (((isCommissioned ? 1231 : 1237) * 31 + (commissionedAt == null ? 0 : commissionedAt.hashCode())) * 31 + Objects.hashCode(commissionPerson)) * 31;
    }

    @Override
    public final String toString() {
        boolean isCommissioned = this.isCommissioned;
        Date commissionedAt = this.commissionedAt;
        String commissionPerson = this.commissionPerson;
        String commissionMinistry = this.commissionMinistry;
        return "Commission(isCommissioned=" + isCommissioned + ", commissionedAt=" + commissionedAt + ", commissionPerson=" + commissionPerson + ", commissionMinistry=" + commissionMinistry + ")";
    }
}
