/*
 * Describes one icon on the cycle: its level, its bitmap, the color filter applied when it is
 * selected, whether it is selected, the position it was added at, and an on-screen point given
 * later as an x/y pair. Equality and hashing are by value over all six fields.
 */
package app.cycleview;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;

import app.checks.NullChecks;
import kotlin.Pair;

public final class CycleItem {

    public final Bitmap iconImage;
    public boolean isSelected;
    public final int originPosition;
    public Pair<Integer, Integer> point;
    public final PorterDuffColorFilter selectedColorFilter;
    public final int lvl;

    /**
     * point begins null; isSelected and point are the only fields that can change after
     * construction.
     */
    public CycleItem(int lvl, Bitmap iconImage, PorterDuffColorFilter selectedColorFilter, boolean isSelected, int originPosition) {
        this.lvl = lvl;
        this.iconImage = iconImage;
        this.selectedColorFilter = selectedColorFilter;
        this.isSelected = isSelected;
        this.originPosition = originPosition;
        this.point = null;
    }

    /**
     * Bitmap, filter and point are compared with a null-tolerant equality, so two items that both
     * have null bitmaps still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleItem)) {
            return false;
        }
        CycleItem cycleItem = (CycleItem) obj;
        return this.lvl == cycleItem.lvl && NullChecks.equalsNullSafe(this.iconImage, cycleItem.iconImage) && NullChecks.equalsNullSafe(this.selectedColorFilter, cycleItem.selectedColorFilter) && this.isSelected == cycleItem.isSelected && this.originPosition == cycleItem.originPosition && NullChecks.equalsNullSafe(this.point, cycleItem.point);
    }

    /**
     * A null bitmap or point hashes as 0; the selected flag adds 1231 or 1237, as Boolean.hashCode
     * does.
     */
    public final int hashCode() {
        int i = this.lvl * 31;
        Bitmap bitmap = this.iconImage;
        int hashCode = (this.selectedColorFilter.hashCode() + ((i + (bitmap == null ? 0 : bitmap.hashCode())) * 31)) * 31;
        return ((((hashCode + (this.isSelected ? 1231 : 1237)) * 31) + this.originPosition) * 31) + (this.point == null ? 0 : this.point.hashCode());
    }

    public final String toString() {
        return "CycleItem(lvl=" + this.lvl + ", iconImage=" + this.iconImage + ", selectedColorFilter=" + this.selectedColorFilter + ", isSelected=" + this.isSelected + ", originPosition=" + this.originPosition + ", point=" + this.point + ")";
    }
}
