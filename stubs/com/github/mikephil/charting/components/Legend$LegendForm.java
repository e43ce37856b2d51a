/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.components;

public enum Legend$LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
