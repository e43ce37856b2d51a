/*
 * Immutable record of five strings: church, country, email, id and name. The constructor rejects
 * null for every field except email, which alone may be absent. Equality, hashing and the string
 * form all run over the five fields in that order.
 */
package ralleno.cear.my10.core.network.request;

import app.checks.NullChecks;

public final class Mentor {
    private final String church;
    private final String country;
    private final String email;
    private final String id;
    private final String name;

    @Override
    public final int hashCode() {
        // Base-31 chain with name added last: (((church*31 + country)*31 + email)*31 + id)*31 +
        // name. A null email contributes 0; church, country, id and name are required by the
        // constructor.
        int i = this.church.hashCode() * 31;
        int b = (i + java.util.Objects.hashCode(this.country)) * 31;
        String str = this.email;
        return this.name.hashCode() + ((b + (str == null ? 0 : str.hashCode())) * 31 + java.util.Objects.hashCode(this.id)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.church;
        String str2 = this.country;
        String str3 = this.email;
        String str4 = this.id;
        String str5 = this.name;
        StringBuilder sb = new StringBuilder("Mentor(church=");
        sb.append(str);
        sb.append(", country=");
        sb.append(str2);
        sb.append(", email=");
        sb.append(str3);
        sb.append(", id=");
        sb.append(str4);
        sb.append(", name=");
        return sb.append(str5).append(")").toString();
    }

    /**
     * email is the single optional argument and is stored as given.
     */
    public Mentor(String church, String country, String email, String id, String name) {
        NullChecks.checkNotNullParameter("church", church);
        NullChecks.checkNotNullParameter("country", country);
        NullChecks.checkNotNullParameter("id", id);
        NullChecks.checkNotNullParameter("name", name);
        this.church = church;
        this.country = country;
        this.email = email;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mentor)) {
            return false;
        }
        Mentor mentor = (Mentor) obj;
        // Stops at the first differing field, checked in the same order as hashCode.
        if (!NullChecks.equalsNullSafe(this.church, mentor.church)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.country, mentor.country)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.email, mentor.email)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.id, mentor.id)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.name, mentor.name);
    }
}
