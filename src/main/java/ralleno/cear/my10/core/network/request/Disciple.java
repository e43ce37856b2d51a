/*
 * Holds one disciple record: a name, nine other string fields (addedAt, dropped, id, graduatedAt
 * and level1At to level5At) and nullable nested Baptised, Commissioned and Dedicated records.
 * Equality and hashing span all thirteen fields and defer to the nested records' own equals and
 * hashCode, so two disciples match only if each nested record matches too. The constructor has no
 * parameter for id or level1At, and no method here writes a field after construction.
 */
package ralleno.cear.my10.core.network.request;

import app.checks.NullChecks;

public final class Disciple {
    /**
     * Not null-checked, yet hashCode reads it without a guard, so callers need to supply it.
     */
    private final String addedAt;
    /**
     * This and the next two nested records may be null; hashCode counts a null one as 0.
     */
    private Baptised baptised;
    private Commissioned commissioned;
    private Dedicated dedicated;
    private String dropped;
    private String graduatedAt;
    private String id;
    private String level1At;
    private String level2At;
    private String level3At;
    private String level4At;
    private String level5At;
    private final String name;

    /**
     * Parameters skip id and level1At and place graduatedAt after level5At; only name is
     * null-checked, and everything else is stored as passed, nulls included.
     */
    public Disciple(String addedAt, Baptised baptised, Commissioned commissioned, Dedicated dedicated, String dropped, String level2At, String level3At, String level4At, String level5At, String graduatedAt, String name) {
        NullChecks.checkNotNullParameter("name", name);
        this.addedAt = addedAt;
        this.baptised = baptised;
        this.commissioned = commissioned;
        this.dedicated = dedicated;
        this.dropped = dropped;
        // Set to null here along with level1At, since no argument supplies either value.
        this.id = null;
        this.level1At = null;
        this.level2At = level2At;
        this.level3At = level3At;
        this.level4At = level4At;
        this.level5At = level5At;
        this.graduatedAt = graduatedAt;
        this.name = name;
    }

    @Override
    public final String toString() {
        String str = this.addedAt;
        Baptised baptised = this.baptised;
        Commissioned commissioned = this.commissioned;
        Dedicated dedicated = this.dedicated;
        String str2 = this.dropped;
        String str3 = this.id;
        String str4 = this.level1At;
        String str5 = this.level2At;
        String str6 = this.level3At;
        String str7 = this.level4At;
        String str8 = this.level5At;
        String str9 = this.graduatedAt;
        String str10 = this.name;
        // Prints the fields in hashCode order, with graduatedAt after level5At rather than in
        // declaration order; nested records print through their own toString, and null ones as
        // "null".
        StringBuilder sb = new StringBuilder("Disciple(addedAt=");
        sb.append(str);
        sb.append(", baptised=");
        sb.append(baptised);
        sb.append(", commissioned=");
        sb.append(commissioned);
        sb.append(", dedicated=");
        sb.append(dedicated);
        sb.append(", dropped=");
        sb.append(str2);
        sb.append(", id=");
        sb.append(str3);
        sb.append(", level1At=");
        sb.append(str4);
        sb.append(", level2At=");
        sb.append(str5);
        sb.append(", level3At=");
        sb.append(str6);
        sb.append(", level4At=");
        sb.append(str7);
        sb.append(", level5At=");
        sb.append(str8);
        sb.append(", graduatedAt=");
        sb.append(str9);
        sb.append(", name=");
        return sb.append(str10).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disciple)) {
            return false;
        }
        Disciple disciple = (Disciple) obj;
        // Compares fields in the same order as hashCode and returns false at the first mismatch;
        // nested records go through their own equals via NullChecks.equalsNullSafe.
        if (!NullChecks.equalsNullSafe(this.addedAt, disciple.addedAt)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.baptised, disciple.baptised)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.commissioned, disciple.commissioned)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.dedicated, disciple.dedicated)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.dropped, disciple.dropped)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.id, disciple.id)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.level1At, disciple.level1At)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.level2At, disciple.level2At)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.level3At, disciple.level3At)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.level4At, disciple.level4At)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.level5At, disciple.level5At)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.graduatedAt, disciple.graduatedAt)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.name, disciple.name);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from addedAt with a direct call, so addedAt must be non-null for hashing.
        int i = this.addedAt.hashCode() * 31;
        Baptised baptised = this.baptised;
        // Holds graduatedAt's contribution and stays 0 when graduatedAt is null, the same rule the
        // ternaries apply to the other nullable fields.
        int i2 = 0;
        // Each step adds one field's hash, or 0 for null, to the running total and multiplies by
        // 31, giving a base-31 polynomial over the fields in order.
        int hashCode = (i + (baptised == null ? 0 : baptised.hashCode())) * 31;
        Commissioned commissioned = this.commissioned;
        int hashCode2 = (hashCode + (commissioned == null ? 0 : commissioned.hashCode())) * 31;
        Dedicated dedicated = this.dedicated;
        int hashCode3 = (hashCode2 + (dedicated == null ? 0 : dedicated.hashCode())) * 31;
        String str = this.dropped;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.id;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.level1At;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.level2At;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.level3At;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.level4At;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.level5At;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.graduatedAt;
        if (str8 != null) {
            i2 = str8.hashCode();
        }
        // The last step is (running total + graduatedAt hash)*31 + name hash, reading name
        // directly because the constructor rejects a null name.
        return this.name.hashCode() + ((hashCode10 + i2) * 31);
    }
}
