/*
 * Immutable record of an id, a name and an integer total; two instances are equal only when all
 * three match, and hash and string form follow the same id, name, total order.
 */
package ralleno.cear.my10.core.network.request;

import app.checks.NullChecks;

public final class Gender {
    private final String id;
    private final String name;
    private final int total;

    /**
     * Takes total before name, unlike the field order, and name is the only argument checked for
     * null.
     */
    public Gender(String id, int total, String name) {
        NullChecks.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
        this.total = total;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null id since it is hashed directly, while name goes through
        // Objects.hashCode, which gives 0 for null.
        int i = this.id.hashCode() * 31;
        return (i + java.util.Objects.hashCode(this.name)) * 31 + this.total;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        int total = this.total;
        return new StringBuilder("Gender(id=").append(id).append(", name=").append(name).append(", total=").append(total).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gender)) {
            return false;
        }
        Gender gender = (Gender) obj;
        if (!NullChecks.equalsNullSafe(this.id, gender.id)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.name, gender.name)) {
            return false;
        }
        return this.total == gender.total;
    }
}
