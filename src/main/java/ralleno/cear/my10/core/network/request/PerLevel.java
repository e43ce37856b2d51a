/*
 * Immutable set of five integer counts, level1 to level5, compared, hashed and printed as a whole.
 */
package ralleno.cear.my10.core.network.request;

public final class PerLevel {
    private final int level1;
    private final int level2;
    private final int level3;
    private final int level4;
    private final int level5;

    @Override
    public final String toString() {
        int i = this.level1;
        int i2 = this.level2;
        int i3 = this.level3;
        int i4 = this.level4;
        int i5 = this.level5;
        StringBuilder o = new StringBuilder("PerLevel(level1=").append(i).append(", level2=").append(i2).append(", level3=");
        o.append(i3);
        o.append(", level4=");
        o.append(i4);
        o.append(", level5=");
        return o.append(i5).append(")").toString();
    }

    /**
     * Values are stored as passed, with no range check.
     */
    public PerLevel(int level1, int level2, int level3, int level4, int level5) {
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerLevel)) {
            return false;
        }
        PerLevel perLevel = (PerLevel) obj;
        // Compares level by level and returns false at the first difference.
        if (this.level1 != perLevel.level1) {
            return false;
        }
        if (this.level2 != perLevel.level2) {
            return false;
        }
        if (this.level3 != perLevel.level3) {
            return false;
        }
        if (this.level4 != perLevel.level4) {
            return false;
        }
        return this.level5 == perLevel.level5;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial from level1 to level5, so the same counts in a different order hash
        // differently: levels 1, 2, 3, 4, 5 give 986115, while level1 = 1 with the rest 0 gives
        // 31^4 = 923521. Large counts overflow int and wrap, which only changes the hash value.
        return (((((((this.level1 * 31) + this.level2) * 31) + this.level3) * 31) + this.level4) * 31) + this.level5;
    }
}
