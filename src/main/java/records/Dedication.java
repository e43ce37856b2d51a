/*
 * Mutable dedication record holding a flag, an optional date, the person and the group. The person
 * and group must be non-null when the record is constructed.
 */
package records;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.Date;

public final class Dedication {
    /**
     * May be null; equals treats two null dates as equal, and the hash counts null as 0.
     */
    public Date dedicatedAt;
    public String dedicationGroup;
    public String dedicationPerson;
    public boolean isDedicated;

    public Dedication(boolean isDedicated, Date dedicatedAt, String dedicationPerson, String dedicationGroup) {
        Intrinsics.checkNotNullParameter(dedicationPerson, "dedicationPerson");
        Intrinsics.checkNotNullParameter(dedicationGroup, "dedicationGroup");
        this.isDedicated = isDedicated;
        this.dedicatedAt = dedicatedAt;
        this.dedicationPerson = dedicationPerson;
        this.dedicationGroup = dedicationGroup;
    }

    /**
     * Equal only to another Dedication with the same flag, date, person and group.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dedication)) return false;
        Dedication other = (Dedication)o;
        if (isDedicated != other.isDedicated) return false;
        if (!Intrinsics.areEqual(dedicatedAt, other.dedicatedAt)) return false;
        if (!Intrinsics.areEqual(dedicationPerson, other.dedicationPerson)) return false;
        if (!Intrinsics.areEqual(dedicationGroup, other.dedicationGroup)) return false;
        return true;
    }

    /**
     * With isDedicated true and no date, the first step gives 1231*31 = 38161. The person's hash
     * is added and the sum multiplied by 31, then the group's hash is added, wrapping on int
     * overflow.
     */
    @Override
    public final int hashCode() {
        return dedicationGroup.hashCode() + (((isDedicated ? 1231 : 1237) * 31 + (dedicatedAt == null ? 0 : dedicatedAt.hashCode())) * 31 + Objects.hashCode(dedicationPerson)) * 31;
    }

    @Override
    public final String toString() {
        boolean isDedicated = this.isDedicated;
        Date dedicatedAt = this.dedicatedAt;
        String dedicationPerson = this.dedicationPerson;
        String dedicationGroup = this.dedicationGroup;
        return "Dedication(isDedicated=" + isDedicated + ", dedicatedAt=" + dedicatedAt + ", dedicationPerson=" + dedicationPerson + ", dedicationGroup=" + dedicationGroup + ")";
    }
}
