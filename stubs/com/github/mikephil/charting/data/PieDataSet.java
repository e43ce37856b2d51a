/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.data;

public class PieDataSet extends DataSet<PieEntry> {
    /** Selection shift. */
    public float s;
    /** x and y value positions. */
    public PieDataSet$ValuePosition t;
    public PieDataSet$ValuePosition u;
    /** Value line colour, width, part-1 offset percentage, part-1 and part-2 lengths, variable length. */
    public int v;
    public float w;
    public float x;
    public float y;
    public float z;
    public boolean A;
}
