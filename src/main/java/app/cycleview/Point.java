/*
 * Immutable float x/y pair with value equality; Float.compare makes NaN equal to itself and
 * separates 0.0f from -0.0f, which matches the floatToIntBits hash of 31 times x's bits plus y's
 * bits.
 */
package app.cycleview;

public final class Point {
    public final float x, y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Point)) return false;
        Point that = (Point) other;
        return Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Point(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
