/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet {
    public List<T> mEntries;
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
}
