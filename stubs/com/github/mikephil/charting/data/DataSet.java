/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet {
    /** The entries. */
    public List<T> n;
    /** y max and min, x max and min. */
    public float o;
    public float p;
    public float q;
    public float r;
}
