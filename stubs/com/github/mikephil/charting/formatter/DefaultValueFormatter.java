/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter {
    public final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }
}
