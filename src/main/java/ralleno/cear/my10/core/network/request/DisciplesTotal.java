/*
 * Immutable summary joining two int counts, added and dropped, with three nested count groups:
 * Ceremonies, PerLevel and Promoted. Equality and hashing cover all five fields in declaration
 * order, using the nested classes' own equals and hashCode.
 */
package ralleno.cear.my10.core.network.request;

import app.checks.NullChecks;

public final class DisciplesTotal {
    private final int added;
    private final Ceremonies ceremonies;
    private final int dropped;
    private final PerLevel perLevel;
    private final Promoted promoted;

    /**
     * Nothing is null-checked here, but hashCode calls each nested object's hashCode directly, so
     * all three must be non-null before hashing.
     */
    public DisciplesTotal(int added, Ceremonies ceremonies, int dropped, PerLevel perLevel, Promoted promoted) {
        this.added = added;
        this.ceremonies = ceremonies;
        this.dropped = dropped;
        this.perLevel = perLevel;
        this.promoted = promoted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisciplesTotal)) {
            return false;
        }
        DisciplesTotal disciplesTotal = (DisciplesTotal) obj;
        // Int fields compare directly; nested groups go through NullChecks.equalsNullSafe.
        if (this.added != disciplesTotal.added) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.ceremonies, disciplesTotal.ceremonies)) {
            return false;
        }
        if (this.dropped != disciplesTotal.dropped) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.perLevel, disciplesTotal.perLevel)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.promoted, disciplesTotal.promoted);
    }

    @Override
    public final int hashCode() {
        // Same base-31 chain as the other records, regrouped: ((((added*31 + ceremonies)*31 +
        // dropped)*31 + perLevel)*31) + promoted; for example, added = 2 starts the chain at 62
        // plus ceremonies' hash.
        int hashCode = (this.ceremonies.hashCode() + (this.added * 31)) * 31;
        return this.promoted.hashCode() + ((this.perLevel.hashCode() + ((hashCode + this.dropped) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.added;
        Ceremonies ceremonies = this.ceremonies;
        int i2 = this.dropped;
        PerLevel perLevel = this.perLevel;
        Promoted promoted = this.promoted;
        // Nested groups print through their own toString.
        StringBuilder sb = new StringBuilder("DisciplesTotal(added=");
        sb.append(i);
        sb.append(", ceremonies=");
        sb.append(ceremonies);
        sb.append(", dropped=");
        sb.append(i2);
        sb.append(", perLevel=");
        sb.append(perLevel);
        sb.append(", promoted=");
        sb.append(promoted);
        sb.append(")");
        return sb.toString();
    }
}
