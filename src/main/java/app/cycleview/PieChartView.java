/*
 * Abstract base view for a round chart that keeps the paints, geometry and touch state its
 * subclasses share. buildLinePoints turns partsCount, lineCount, radius and center into diameter
 * segments stored in linePoints, and drawLines strokes every stored segment with paintLine. Center
 * and radius must therefore be set before building, and the list must be built before drawing. The
 * touch fields, the add-value listener and padding are only stored and exposed here.
 */
package app.cycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;

public abstract class PieChartView extends View {
    public final Paint paintShadowedBackground;
    public final Paint paintArcFill;
    public final Paint paintArcStroke;
    public final Paint paintPressed;
    public final Paint paintCircleFill;
    public final Paint paint;
    public final Paint paintLine;
    /**
     * Number of equal slices the circle is split into; 360 divided by it gives the angle step
     * between spokes.
     */
    public int partsCount;
    /**
     * Highest spoke index that gets a line; indices 0 through lineCount inclusive are drawn,
     * capped by partsCount.
     */
    public int lineCount;
    public final ArrayList<LinePoint> linePoints;
    public Function0 addValueClickListener;
    public float radius;
    /**
     * A single coordinate used for both x and y of the centre, so the geometry assumes the circle
     * sits on the diagonal, as it does in a square view.
     */
    public float center;
    public boolean onTouchHit;
    public boolean onTouch;
    public float touchX;
    public float touchY;
    public float centerCircleRadius;
    public final int padding;

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter("context", context);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // -1 is opaque white as an ARGB int; the shadow has blur radius 16 and is offset 4
        // downward.
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setShadowLayer(16.0f, 0.0f, 4.0f, ContextCompat.getColor(context, R.color.pie_chart_oval_shadow));
        this.paintShadowedBackground = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(ContextCompat.getColor(context, R.color.pie_chart_line));
        paint2.setStrokeWidth(3.0f);
        paint2.setAntiAlias(true);
        this.paintLine = paint2;
        Paint paint3 = new Paint();
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(ContextCompat.getColor(context, R.color.pie_chart_arc_stroke));
        paint3.setStrokeWidth(10.0f);
        paint3.setAntiAlias(true);
        this.paintArcStroke = paint3;
        Paint paint4 = new Paint();
        paint4.setStyle(Paint.Style.FILL);
        paint4.setColor(ContextCompat.getColor(context, R.color.pie_chart_arc_fill));
        paint4.setAntiAlias(true);
        // Set after setColor because setColor replaces the alpha too; this keeps the arc fill's
        // color at alpha 75 out of 255.
        paint4.setAlpha(75);
        this.paintArcFill = paint4;
        Paint paint5 = new Paint();
        paint5.setStyle(Paint.Style.FILL);
        paint5.setColor(-1);
        paint5.setAntiAlias(true);
        this.paintCircleFill = paint5;
        Paint paint6 = new Paint();
        paint6.setStyle(Paint.Style.FILL);
        paint6.setColor(ContextCompat.getColor(context, R.color.pie_chart_arc_stroke));
        paint6.setAntiAlias(true);
        this.paintPressed = paint6;
        this.paint = new Paint();
        this.linePoints = new ArrayList();
        this.centerCircleRadius = 15.0f;
        this.padding = 36;
    }

    public final void drawLines(Canvas canvas) {
        NullChecks.checkNotNullParameter("canvas", canvas);
        // Draws the segments in insertion order with the shared paintLine, so changing that paint
        // restyles every spoke.
        Iterator it = this.linePoints.iterator();
        while (it.hasNext()) {
            LinePoint point = (LinePoint) it.next();
            canvas.drawLine(point.startX, point.startY, point.endX, point.endY, this.paintLine);
        }
    }

    /**
     * Appends to linePoints without clearing it, so each extra call adds another set of segments;
     * a partsCount of 0 or below adds nothing. Example: partsCount 4, lineCount 1, radius 100 and
     * center 150 give angles 0 and 90, so the segments are (250,150)-(50,150) and
     * (150,250)-(150,50), up to float rounding.
     */
    public final void buildLinePoints() {
        int count = this.partsCount;
        for (int index = 0; index < count; index++) {
            // The double division keeps fractional steps when partsCount does not divide 360
            // evenly, instead of truncating them to integers.
            double angle = 360.0d / this.partsCount * index;
            if (index <= this.lineCount) {
                ArrayList<LinePoint> list = this.linePoints;
                // Each segment runs from the rim point at angle to the point opposite it, so every
                // line is a full diameter through the centre.
                double opposite = angle + 180;
                list.add(new LinePoint(pointX(this.radius, angle), pointY(this.radius, angle), pointX(this.radius, opposite),
                        pointY(this.radius, opposite)));
            }
        }
    }

    /**
     * Converts degrees to radians, then cos times radius, offset by center, gives x; pointY does
     * the same with sin for y. Because canvas y grows downward, rising angles turn clockwise on
     * screen.
     */
    public final float pointX(float radius, double angle) {
        return (((float) Math.cos((float) Math.toRadians(angle))) * radius) + this.center;
    }

    public final float pointY(float radius, double angle) {
        return (((float) Math.sin((float) Math.toRadians(angle))) * radius) + this.center;
    }

    public final Function0 getAddValueClickListener() {
        return addValueClickListener;
    }

    public final float getCenter() {
        return center;
    }

    public final float getCenterCircleRadius() {
        return centerCircleRadius;
    }

    public final int getLineCount() {
        return lineCount;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the next drawLines.
     */
    public final ArrayList<LinePoint> getLinePoints() {
        return linePoints;
    }

    public final boolean getOnTouch() {
        return onTouch;
    }

    public final boolean getOnTouchHit() {
        return onTouchHit;
    }

    public final int getPadding() {
        return padding;
    }

    public final Paint getPaint() {
        return paint;
    }

    public final Paint getPaintArcFill() {
        return paintArcFill;
    }

    public final Paint getPaintArcStroke() {
        return paintArcStroke;
    }

    public final Paint getPaintPressed() {
        return paintPressed;
    }

    public final Paint getPaintShadowedBackground() {
        return paintShadowedBackground;
    }

    public final int getPartsCount() {
        return partsCount;
    }

    public final float getRadius() {
        return radius;
    }

    public final float getTouchX() {
        return touchX;
    }

    public final float getTouchY() {
        return touchY;
    }

    public final void setAddValueClickListener(Function0 addValueClickListener) {
        this.addValueClickListener = addValueClickListener;
    }

    public final void setCenter(float center) {
        this.center = center;
    }

    public final void setCenterCircleRadius(float centerCircleRadius) {
        this.centerCircleRadius = centerCircleRadius;
    }

    public final void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public final void setOnTouch(boolean onTouch) {
        this.onTouch = onTouch;
    }

    public final void setOnTouchHit(boolean onTouchHit) {
        this.onTouchHit = onTouchHit;
    }

    public final void setPartsCount(int partsCount) {
        this.partsCount = partsCount;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public final void setTouchY(float touchY) {
        this.touchY = touchY;
    }
}
