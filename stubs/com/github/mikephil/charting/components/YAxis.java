/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call. */
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency { LEFT, RIGHT }
}
