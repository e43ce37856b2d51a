/*
 * An immutable value that describes one level group: its number, its display name and the list of
 * disciples in it, with equality, hashing and text all built from those three fields.
 */
package app.disciple.ui;

import java.util.List;

import app.checks.NullChecks;

public final class DiscipleLevelItem {
    public final int groupLevel;
    public final String levelName;
    public final List disciples;

    public DiscipleLevelItem(String str, int i, List list) {
        NullChecks.checkNotNullParameter("levelName", str);
        NullChecks.checkNotNullParameter("disciples", list);
        this.groupLevel = i;
        this.levelName = str;
        this.disciples = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscipleLevelItem)) {
            return false;
        }
        DiscipleLevelItem discipleLevelItem = (DiscipleLevelItem) obj;
        // The int is compared first, so the string and list comparisons only run when the levels
        // match.
        if (this.groupLevel != discipleLevelItem.groupLevel) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.levelName, discipleLevelItem.levelName)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.disciples, discipleLevelItem.disciples);
    }

    @Override
    public final int hashCode() {
        // For groupLevel 2, a name hash h and a list hash L, this gives (h + 62) * 31 + L, with
        // int overflow wrapping; equal items always hash alike because equals compares the same
        // three fields.
        int hash = (this.levelName.hashCode() + this.groupLevel * 31) * 31;
        return this.disciples.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DiscipleLevelItem(groupLevel=" + this.groupLevel + ", levelName=" + this.levelName + ", disciples=" + this.disciples + ')';
    }
}
