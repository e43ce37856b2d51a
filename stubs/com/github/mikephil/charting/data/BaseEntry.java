/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    /** The value (y). */
    public float a;
    /** Data attached to the entry. */
    public Object b;
}
