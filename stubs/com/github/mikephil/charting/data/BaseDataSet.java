/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BaseDataSet implements IDataSet {
    public List<Integer> mColors;
    public List<Integer> mValueColors;
    public String mLabel;
    public YAxis.AxisDependency mAxisDependency;
    public boolean mHighlightEnabled;
    public Legend.LegendForm mForm;
    public float mFormSize;
    public float mFormLineWidth;
    public boolean mDrawValues;
    public DefaultValueFormatter mValueFormatter;
    public float mValueTextSize;
    public boolean mVisible;
}
