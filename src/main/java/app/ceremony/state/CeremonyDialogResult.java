/*
 * Immutable outcome of a ceremony dialog. It pairs whether the dialog was completed with the
 * ceremony type, and adds one mutable handled flag.
 */
package app.ceremony.state;

import app.checks.NullChecks;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;

public final class CeremonyDialogResult {
    public final boolean isCompleted;
    public final CeremonyType type;
    /** Set by the profile's activity page once it has applied this result, so a page bound again does not apply it twice. */
    public boolean handled;

    public CeremonyDialogResult(boolean isCompleted, CeremonyType type) {
        NullChecks.checkNotNullParameter("type", type);
        this.isCompleted = isCompleted;
        this.type = type;
    }

    /**
     * Equality and the hash use only isCompleted and type, so two results that differ only in
     * handled are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CeremonyDialogResult)) return false;
        CeremonyDialogResult other = (CeremonyDialogResult)o;
        boolean isCompleted = other.isCompleted;
        if (this.isCompleted != isCompleted) return false;
        return type == other.type;
    }

    /**
     * Example: a completed result gives 1231*31 = 38161 and an uncompleted one gives 1237*31 =
     * 38347, each added to the type's hash.
     */
    @Override
    public final int hashCode() {
        return type.hashCode() + ((isCompleted ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "CeremonyDialogResult(isCompleted=" + isCompleted + ", type=" + type + ")";
    }
}
