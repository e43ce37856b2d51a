/*
 * Holds a level number with its disciples list. Two items are equal when both the level and the
 * lists match, and the hash mixes the same two fields.
 */
package app.disciple.ui;

import java.util.ArrayList;
import java.util.List;

import app.checks.NullChecks;

public final class DiscipleSimpleLevelItem {
    public final int level;
    public final List disciples;

    public DiscipleSimpleLevelItem(int level, ArrayList disciples) {
        this.level = level;
        this.disciples = disciples;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscipleSimpleLevelItem)) {
            return false;
        }
        DiscipleSimpleLevelItem other = (DiscipleSimpleLevelItem) o;
        int otherLevel = other.level;
        if (this.level != otherLevel) {
            return false;
        }
        // List equality compares the elements in order.
        if (!NullChecks.equalsNullSafe(this.disciples, other.disciples)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: level 2 with an empty ArrayList gives 1 + 62 = 63, since an empty list hashes
        // to 1; equal items thus get equal hashes.
        return this.disciples.hashCode() + (this.level * 31);
    }

    @Override
    public final String toString() {
        return "DiscipleSimpleLevelItem(lvl=" + this.level + ", disciples=" + this.disciples + ")";
    }
}
