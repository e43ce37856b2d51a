/*
 * Holds one badge's drawing state: the level and start/end range it was created with, its paint,
 * and a count text and rectangle that are filled in later, with isPositioned marking whether
 * placement has been done. Equality and hashing compare every field by value, including the
 * mutable ones.
 */
package app.cycleview;

import android.graphics.Paint;
import android.graphics.RectF;

import app.checks.NullChecks;

public final class BadgeData {
    public final Paint badgePaint;
    public String count;
    public final int end, lvl;
    public boolean isPositioned;
    public final int start;
    public RectF position;

    /**
     * A badge starts with no count, no rectangle and isPositioned false; the paint is required,
     * and a null one throws.
     */
    public BadgeData(int lvl, int start, int end, Paint badgePaint) {
        NullChecks.checkNotNullParameter("badgePaint", badgePaint);
        this.lvl = lvl;
        this.start = start;
        this.end = end;
        this.badgePaint = badgePaint;
        this.count = null;
        this.position = null;
        this.isPositioned = false;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgeData)) return false;
        BadgeData that = (BadgeData) other;
        return this.lvl == that.lvl && this.start == that.start && this.end == that.end && NullChecks.equalsNullSafe(this.badgePaint, that.badgePaint) && NullChecks.equalsNullSafe(this.count, that.count) && NullChecks.equalsNullSafe(this.position, that.position) && this.isPositioned == that.isPositioned;
    }

    /**
     * Combines the fields with the usual 31 multiplier; a null count or position adds 0, and the
     * boolean adds 1231 or 1237 as Boolean.hashCode does, so changing a mutable field changes the
     * hash.
     */
    public final int hashCode() {
        int i = this.lvl * 31;
        int hashCode = (this.badgePaint.hashCode() + ((((i + this.start) * 31) + this.end) * 31)) * 31;
        String str = this.count;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        RectF rectF = this.position;
        return ((hashCode2 + (rectF != null ? rectF.hashCode() : 0)) * 31) + (this.isPositioned ? 1231 : 1237);
    }

    public final String toString() {
        return "BadgeData(lvl=" + this.lvl + ", start=" + this.start + ", end=" + this.end + ", badgePaint=" + this.badgePaint + ", count=" + this.count + ", position=" + this.position + ", isPositioned=" + this.isPositioned + ")";
    }
}
