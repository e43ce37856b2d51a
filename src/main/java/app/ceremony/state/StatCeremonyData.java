/*
 * Immutable row for a ceremony statistics card: a ceremony type, a title and three
 * description/value text pairs. The constructor rejects any null argument. Equals, hashCode and
 * toString cover all eight fields, so two rows with the same type and text are equal.
 */
package app.ceremony.state;

import app.checks.NullChecks;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;

public final class StatCeremonyData {
    public final String description1;
    public final String description2;
    public final String description3;
    public final String title;
    public final CeremonyType type;
    public final String value1;
    public final String value2;
    public final String value3;

    /**
     * Any null argument throws, naming that parameter, before any field is set.
     */
    public StatCeremonyData(CeremonyType type, String title, String description1, String value1, String description2, String value2, String description3, String value3) {
        NullChecks.checkNotNullParameter("type", type);
        NullChecks.checkNotNullParameter("title", title);
        NullChecks.checkNotNullParameter("description1", description1);
        NullChecks.checkNotNullParameter("value1", value1);
        NullChecks.checkNotNullParameter("description2", description2);
        NullChecks.checkNotNullParameter("value2", value2);
        NullChecks.checkNotNullParameter("description3", description3);
        NullChecks.checkNotNullParameter("value3", value3);
        this.type = type;
        this.title = title;
        this.description1 = description1;
        this.value1 = value1;
        this.description2 = description2;
        this.value2 = value2;
        this.description3 = description3;
        this.value3 = value3;
    }

    /**
     * Compares type by reference, then each string in field order, and returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatCeremonyData)) return false;
        StatCeremonyData other = (StatCeremonyData)o;
        if (type != other.type) return false;
        if (!NullChecks.equalsNullSafe(title, other.title)) return false;
        if (!NullChecks.equalsNullSafe(description1, other.description1)) return false;
        if (!NullChecks.equalsNullSafe(value1, other.value1)) return false;
        if (!NullChecks.equalsNullSafe(description2, other.description2)) return false;
        if (!NullChecks.equalsNullSafe(value2, other.value2)) return false;
        if (!NullChecks.equalsNullSafe(description3, other.description3)) return false;
        if (!NullChecks.equalsNullSafe(value3, other.value3)) return false;
        return true;
    }

    /**
     * Unrolled, the result is ((((((type*31 + title)*31 + description1)*31 + value1)*31 +
     * description2)*31 + value2)*31 + description3)*31 + value3 in wrapping int arithmetic, so
     * each field's position changes its weight.
     */
    @Override
    public final int hashCode() {
        return value3.hashCode() + hashStep(description3, hashStep(value2, hashStep(description2, hashStep(value1, hashStep(description1, hashStep(title, type.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Adds one field's hash to the running total and multiplies by the multiplier; a null value
     * adds 0. Example: accumulated 10 and value "a" (hash 97) with multiplier 31 give (10 + 97) *
     * 31 = 3317.
     */
    private static int hashStep(String value, int accumulated, int multiplier) {
        return (accumulated + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    @Override
    public final String toString() {
        CeremonyType type = this.type;
        String title = this.title;
        String description1 = this.description1;
        String value1 = this.value1;
        String description2 = this.description2;
        String value2 = this.value2;
        String description3 = this.description3;
        String value3 = this.value3;
        return "StatCeremonyData(type=" + type + ", title=" + title + ", description1=" + description1 + ", value1=" + value1 + ", description2=" + description2 + ", value2=" + value2 + ", description3=" + description3 + ", value3=" + value3 + ")";
    }
}
