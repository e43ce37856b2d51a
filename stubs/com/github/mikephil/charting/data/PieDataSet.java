/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call. */
package com.github.mikephil.charting.data;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public float mSelectionShift;
    public ValuePosition mXValuePosition;
    public ValuePosition mYValuePosition;
    public int mValueLineColor;
    public float mValueLineWidth;
    public float mValueLinePart1OffsetPercentage;
    public float mValueLinePart1Length;
    public float mValueLinePart2Length;
    public boolean mValueLineVariableLength;
}
