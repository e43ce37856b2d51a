/*
 * Immutable group of five integer counts, four named for level transitions and one for graduated,
 * with value equality, hashing and printing over all five.
 */
package ralleno.cear.my10.core.network.request;

public final class Promoted {
    /**
     * Declared first but handled last by the constructor, toString, equals and hashCode, which all
     * follow the level order.
     */
    private final int graduated;
    private final int level1ToLevel2;
    private final int level2ToLevel3;
    private final int level3ToLevel4;
    private final int level4ToLevel5;

    @Override
    public final String toString() {
        int i = this.level1ToLevel2;
        int i2 = this.level2ToLevel3;
        int i3 = this.level3ToLevel4;
        int i4 = this.level4ToLevel5;
        int i5 = this.graduated;
        StringBuilder o = new StringBuilder("Promoted(level1ToLevel2=").append(i).append(", level2ToLevel3=").append(i2).append(", level3ToLevel4=");
        o.append(i3);
        o.append(", level4ToLevel5=");
        o.append(i4);
        o.append(", graduated=");
        return o.append(i5).append(")").toString();
    }

    /**
     * Argument order matches the hash order, with graduated last, and no range check is made.
     */
    public Promoted(int level1ToLevel2, int level2ToLevel3, int level3ToLevel4, int level4ToLevel5, int graduated) {
        this.level1ToLevel2 = level1ToLevel2;
        this.level2ToLevel3 = level2ToLevel3;
        this.level3ToLevel4 = level3ToLevel4;
        this.level4ToLevel5 = level4ToLevel5;
        this.graduated = graduated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promoted)) {
            return false;
        }
        Promoted promoted = (Promoted) obj;
        // Fields are compared in level order, stopping at the first mismatch.
        if (this.level1ToLevel2 != promoted.level1ToLevel2) {
            return false;
        }
        if (this.level2ToLevel3 != promoted.level2ToLevel3) {
            return false;
        }
        if (this.level3ToLevel4 != promoted.level3ToLevel4) {
            return false;
        }
        if (this.level4ToLevel5 != promoted.level4ToLevel5) {
            return false;
        }
        return this.graduated == promoted.graduated;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial starting at level1ToLevel2: level1ToLevel2 = 1 alone gives 31^4 =
        // 923521, while graduated = 1 alone gives 1, so reordering the terms would change existing
        // hash values.
        return (((((((this.level1ToLevel2 * 31) + this.level2ToLevel3) * 31) + this.level3ToLevel4) * 31) + this.level4ToLevel5) * 31) + this.graduated;
    }
}
