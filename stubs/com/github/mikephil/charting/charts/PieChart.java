/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): only the members the report cards call, under the names they call them. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Draws each data set as a ring of slices, sized by the entries' values, in the set's colours. */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float holeRadius = 50f;
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    /**
     * Ignores the flag here, whereas MPAndroidChart's PieChart uses it to turn on highlighting a
     * slice when tapped.
     */
    public void setHighlightPerTapEnabled(boolean enabled) { }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setData(PieData data) { this.data = data; }

    public PieData getData() { return data; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.i == null) return;
        float size = Math.min(getWidth(), getHeight());
        float ring = size / 2f * (1f - holeRadius / 100f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        oval.set((getWidth() - size + ring) / 2f, (getHeight() - size + ring) / 2f, (getWidth() + size - ring) / 2f, (getHeight() + size - ring) / 2f);
        for (PieDataSet set : data.i) {
            float total = 0f;
            for (PieEntry e : set.n) total += e.a;
            if (total <= 0f) continue;
            float start = -90f;
            for (int i = 0; i < set.n.size(); i++) {
                float sweep = set.n.get(i).a / total * 360f;
                paint.setColor(set.a.get(i % set.a.size()));
                canvas.drawArc(oval, start, sweep, false, paint);
                start += sweep;
            }
        }
    }
}
