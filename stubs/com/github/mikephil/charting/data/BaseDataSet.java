/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.Legend$LegendForm;
import com.github.mikephil.charting.components.YAxis$AxisDependency;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BaseDataSet implements IDataSet {
    /** Slice colours, one per entry. */
    public List<Integer> a;
    /** Value text colours. */
    public List<Integer> b;
    /** Label. */
    public String c;
    public YAxis$AxisDependency d;
    /** Highlight enabled. */
    public boolean e;
    public Legend$LegendForm g;
    /** Form size and line width. */
    public float h;
    public float i;
    /** Draw values. */
    public boolean j;
    public DefaultValueFormatter k;
    /** Value text size. */
    public float l;
    /** Visible. */
    public boolean m;
}
