/*
 * Mutable baptism record holding a flag, an optional date, and the person and church. The
 * constructor requires the person and church to be non-null, and equality covers all four fields.
 */
package records;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.Date;

public final class Baptism {
    /**
     * May be null; equals treats two null dates as equal, and hashCode counts a null date as 0.
     */
    public Date baptisedAt;
    public String baptisedChurch;
    public String baptisedPerson;
    public boolean isBaptised;

    public Baptism(boolean isBaptised, Date baptisedAt, String baptisedPerson, String baptisedChurch) {
        Intrinsics.checkNotNullParameter(baptisedPerson, "baptisedPerson");
        Intrinsics.checkNotNullParameter(baptisedChurch, "baptisedChurch");
        this.isBaptised = isBaptised;
        this.baptisedAt = baptisedAt;
        this.baptisedPerson = baptisedPerson;
        this.baptisedChurch = baptisedChurch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Baptism)) return false;
        Baptism other = (Baptism)o;
        if (isBaptised != other.isBaptised) return false;
        if (!Intrinsics.areEqual(baptisedAt, other.baptisedAt)) return false;
        if (!Intrinsics.areEqual(baptisedPerson, other.baptisedPerson)) return false;
        if (!Intrinsics.areEqual(baptisedChurch, other.baptisedChurch)) return false;
        return true;
    }

    /**
     * Combines as ((flag*31 + date)*31 + person)*31 + church, where the flag is 1231 when true and
     * 1237 when false. Every field is public and mutable, so changing one while the record is in a
     * hash set or used as a map key changes its hash.
     */
    @Override
    public final int hashCode() {
        return baptisedChurch.hashCode() + (((isBaptised ? 1231 : 1237) * 31 + (baptisedAt == null ? 0 : baptisedAt.hashCode())) * 31 + Objects.hashCode(baptisedPerson)) * 31;
    }

    @Override
    public final String toString() {
        boolean isBaptised = this.isBaptised;
        Date baptisedAt = this.baptisedAt;
        String baptisedPerson = this.baptisedPerson;
        String baptisedChurch = this.baptisedChurch;
        return "Baptism(isBaptised=" + isBaptised + ", baptisedAt=" + baptisedAt + ", baptisedPerson=" + baptisedPerson + ", baptisedChurch=" + baptisedChurch + ")";
    }
}
