/*
 * Public mutable fields hold a highlighted point's coordinates and data set index.
 */
package app.chart.highlight;

public final class Highlight
{
    public int dataSetIndex;
    public float pointX;
    public float pointY;
    
    @Override
    public final String toString() {
        // The stack index is printed as a fixed -1.
        return "Highlight, x: " + pointX + ", y: " + pointY + ", dataSetIndex: " + this.dataSetIndex + ", stackIndex (only stacked barentry): -1";
    }

}
