/*
 * Immutable record of a church, an optional date and a person, with equality, hashing and printing
 * over those three fields in that order. The constructor rejects a null church or person, so only
 * date may be null.
 */
package ralleno.cear.my10.core.network.request;

import app.checks.NullChecks;

public final class Baptised {
    private final String church;
    private final String date;
    private final String person;

    @Override
    public final int hashCode() {
        // Church and person are hashed directly because the constructor guarantees them, while
        // date goes through Objects.hashCode, which gives 0 for null; the result is (church*31 +
        // date)*31 + person.
        int i = this.church.hashCode() * 31;
        int b = (i + java.util.Objects.hashCode(this.date)) * 31;
        return this.person.hashCode() + b;
    }

    @Override
    public final String toString() {
        String str = this.church;
        String str2 = this.date;
        String str3 = this.person;
        StringBuilder sb = new StringBuilder("Baptised(church=");
        sb.append(str);
        sb.append(", date=");
        sb.append(str2);
        sb.append(", person=");
        return sb.append(str3).append(")").toString();
    }

    public Baptised(String church, String date, String person) {
        NullChecks.checkNotNullParameter("church", church);
        NullChecks.checkNotNullParameter("person", person);
        this.church = church;
        this.date = date;
        this.person = person;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Baptised)) {
            return false;
        }
        Baptised baptised = (Baptised) obj;
        // Fields are compared in order, returning false at the first mismatch.
        if (!NullChecks.equalsNullSafe(this.church, baptised.church)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.date, baptised.date)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.person, baptised.person);
    }
}
