/*
 * Immutable line segment from (startX, startY) to (endX, endY), compared and hashed by value;
 * PieChartView stores these and strokes each one in drawLines.
 */
package app.cycleview;

public final class LinePoint {
    public final float startX, startY, endX, endY;

    public LinePoint(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinePoint)) return false;
        LinePoint that = (LinePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals in step with the floatToIntBits hash below.
        return Float.compare(this.startX, that.startX) == 0 && Float.compare(this.startY, that.startY) == 0 && Float.compare(this.endX, that.endX) == 0 && Float.compare(this.endY, that.endY) == 0;
    }

    public final int hashCode() {
        // Folds the four bit patterns in declaration order with the 31 multiplier.
        return Float.floatToIntBits(this.endY) + ((Float.floatToIntBits(this.endX) + ((Float.floatToIntBits(this.startY) + (Float.floatToIntBits(this.startX) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LinePoint(startX=");
        sb.append(this.startX);
        sb.append(", startY=");
        sb.append(this.startY);
        sb.append(", endX=");
        sb.append(this.endX);
        sb.append(", endY=");
        sb.append(this.endY);
        sb.append(')');
        return sb.toString();
    }
}
