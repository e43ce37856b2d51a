/*
 * Draws a four-part summary pie in which each quarter is a wedge whose radius is a StatValue
 * figure divided by its recommended figure, with a matching icon centred in it. setValue must
 * supply the StatValue before the first draw, since onDraw reads it for every part. On the first
 * draw, onDraw works out the centre, the radius and the icon positions. For each part it then
 * picks the icon bitmap and the ratio and calls drawSegment, which reads the icon field and the
 * stored point for that index. A figure above its recommended value is capped by writing the
 * recommended value back into the StatValue.
 */
package ralleno.cear.my10.components.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import ralleno.cear.my10.repository.model.StatValue;

import app.cycleview.PieChartView;
import app.cycleview.Point;

import java.util.ArrayList;

import org.adventist.cear.my10.R;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import app.checks.NullChecks;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Pie chart view.
 */
public final class SummaryPieChartView extends PieChartView {

    /**
     * Icon centres, one per part in index order; they are filled once on the first draw and read
     * by index in drawSegment, which needs that pass to have run.
     */
    public final ArrayList<Point> points;

    /**
     * Rotation in degrees subtracted from every segment angle. With four parts, 360 / 4 * 3 = 270,
     * so part 0 starts at -270, the same as 90, which on a canvas points straight down.
     */
    public final double angleOffset;

    /*
     * Holds the definition of the values in the chart.
     * */
    public StatValue summaryStatValue;

    // Icon drawn in the segment currently being drawn.
    public Bitmap icon;

    public SummaryPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkNotNullParameter("context", context);

        this.points = new ArrayList<>();

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_disciple_option_connect);
        // A starting icon; onDraw replaces it with each part's own icon before drawing that part.
        this.icon = drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;

        CollectionsKt.listOf(new Integer[]{
                R.drawable.ic_connect_chart,
                R.drawable.ic_community_chart,
                R.drawable.ic_pray_chart,
                R.drawable.ic_study_chart
        });

        setPartsCount(4);
        setLineCount(2);

        // Computed after setPartsCount, so it is based on four parts.
        this.angleOffset = 360.0 / getPartsCount() * 3;

        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Draws part index as a wedge of angleValue degrees whose radius is the full radius times
     * radiusPercentage, a ratio where 1 reaches the edge. For example, index 1 of four parts
     * starts at 1 * 90 - 270 = -180, the left side, and sweeps 90 degrees clockwise to the top.
     * The wedge is filled with the centre included, then outlined.
     */
    public final void drawSegment(Canvas canvas, double angleValue, float radiusPercentage, int index) {
        float currentRadius = getRadius() * radiusPercentage;
        double currentAngle = (double) index * angleValue - angleOffset;
        RectF mainRect = new RectF();

        mainRect.set(getCenter() - currentRadius, getCenter() - currentRadius,
                getCenter() + currentRadius, getCenter() + currentRadius);

        Paint paintArcFill = getPaintArcFill();
        float a = (float) angleValue;
        float b = (float) currentAngle;
        canvas.drawArc(mainRect, b, a, true, paintArcFill);
        canvas.drawArc(mainRect, b, a, false, getPaintArcStroke());

        // Draws whatever bitmap icon holds, centred on this index's point; onDraw sets the
        // matching bitmap just before the call.
        if (icon != null) {
            Paint transparent = new Paint();
            canvas.drawBitmap(icon, points.get(index).x - (icon.getWidth() / 2),
                    points.get(index).y - (icon.getHeight() / 2), transparent);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter("canvas", canvas);

        super.onDraw(canvas);
        // Runs while the centre or the radius is still 0, normally only on the first draw; after
        // it both are set, so the points list is built once.
        if ((getCenter() == 0) || (getRadius() == 0)) {
            center = getWidth() / 2f;
            radius = center - padding;
            buildLinePoints();

            double angleValue = (double) 360 / getPartsCount();
            double halfAngle = angleValue / 2;
            // Here radiusPercentage is a pixel length, radius / 2.5, so icons sit at 0.6 of the
            // radius: width 600 and padding 20 give centre 300, radius 280, and icons 168 pixels
            // from the centre.
            float radiusPercentage = getRadius() / 2.5f;

            int partsCount = getPartsCount();
            for (int i = 0; i < partsCount; i++) {
                float radius = getRadius() - radiusPercentage;
                // Each point sits at the middle angle of its part; for part 0 that is 0 + 45 - 270
                // = -225 degrees.
                float resultX = pointX(radius, i * angleValue + halfAngle - angleOffset);
                float resultY = pointY(getRadius() - radiusPercentage, i * angleValue + halfAngle - angleOffset);

                points.add(new Point(resultX, resultY));
            }
        }

        // Draw the background circle.
        float backgroundCircleCoordinates = center;

        canvas.drawCircle(
                backgroundCircleCoordinates,
                backgroundCircleCoordinates,
                radius,
                paintShadowedBackground);
        double angleValue = 360.0 / getPartsCount();

        // Changing the values of each parts.

        for (int partIndex = 0; partIndex < 4; partIndex++) {
            // The ratio of value to recommended value for this part, used as the wedge's radius
            // factor.
            float resultCommunityBounded;

            // Parts 0 to 3 are community, pray, connect and study, matching the angles drawSegment
            // gives to those indexes.
            switch (partIndex) {
                case 0:
                    //Drawing Community
                    StatValue statValue = summaryStatValue;
                    // summaryStatValue must be set through setValue before drawing; if it is not,
                    // throwUninitialized throws here.
                    if (statValue == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int community = statValue.getCommunity();

                    StatValue statValueChecked = summaryStatValue;
                    if (statValueChecked == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    // A value above the recommended one is written back as the recommended one,
                    // which changes the StatValue given to setValue; for example, 7 against 5
                    // becomes 5, a ratio of 1.
                    if (community > statValueChecked.getRecommendedCommunity()) {
                        StatValue statValue3 = summaryStatValue;
                        if (statValue3 == null) {
                            NullChecks.throwUninitialized("summaryStatValue");
                            throw null;
                        }

                        statValue3.setCommunity(statValue3.getRecommendedCommunity());
                    }

                    StatValue statValue3 = summaryStatValue;
                    if (statValue3 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }

                    int cappedCommunity = statValue3.getCommunity();
                    StatValue statValueCheckedAgain = summaryStatValue;
                    if (statValueCheckedAgain == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }

                    // Float division: 3 of 5 gives 0.6 of the radius, and a recommended value of 0
                    // gives NaN or an infinite ratio rather than an exception.
                    float resultCommunity = (float) cappedCommunity / statValueCheckedAgain.getRecommendedCommunity();
                    resultCommunityBounded = resultCommunity;

                    Drawable drawableCommunity = ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_community_chart);

                    // The icon is decoded from its drawable on every draw and scaled to a fixed
                    // pixel size for this part.
                    this.icon = drawableCommunity != null ? DrawableKt.toBitmap(drawableCommunity, drawableCommunity.getIntrinsicWidth(), drawableCommunity.getIntrinsicHeight(), null) : null;
                    NullChecks.checkNotNull(icon);

                    icon = Bitmap.createScaledBitmap(icon, 165, 145, true);

                    break;
                case 1:
                    //Drawing Pray
                    StatValue statValuePray = summaryStatValue;
                    if (statValuePray == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int pray = statValuePray.getPray();
                    StatValue statValueCheckedPray = summaryStatValue;
                    if (statValueCheckedPray == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    // Same cap and ratio as community, using the pray figures.
                    if (pray > statValueCheckedPray.getRecommendedPray()) {
                        StatValue statValue5 = summaryStatValue;
                        if (statValue5 == null) {
                            NullChecks.throwUninitialized("summaryStatValue");
                            throw null;
                        }

                        statValue5.setPray(statValue5.getRecommendedPray());
                    }
                    StatValue statValue5 = summaryStatValue;
                    if (statValue5 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int pray2 = statValue5.getPray();
                    StatValue statValueChecked2 = summaryStatValue;
                    if (statValueChecked2 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    float resultPray = (float) pray2 / statValueChecked2.getRecommendedPray();
                    resultCommunityBounded = resultPray;

                    Drawable drawablePray2 = ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_pray_chart);
                    this.icon = drawablePray2 != null ? DrawableKt.toBitmap(drawablePray2, drawablePray2.getIntrinsicWidth(), drawablePray2.getIntrinsicHeight(), null) : null;
                    NullChecks.checkNotNull(icon);

                    icon = Bitmap.createScaledBitmap(icon, 155, 165, true);

                    break;

                case 2:
                    //Drawing Connect
                    StatValue statValue2 = summaryStatValue;
                    if (statValue2 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int connect = statValue2.getConnect();
                    StatValue statValueChecked1 = summaryStatValue;
                    if (statValueChecked1 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    // Same cap and ratio again, using the connect figures.
                    if (connect > statValueChecked1.getRecommendedConnect()) {
                        StatValue statValue1 = summaryStatValue;
                        if (statValue1 == null) {
                            NullChecks.throwUninitialized("summaryStatValue");
                            throw null;
                        }

                        statValue1.setConnect(statValue1.getRecommendedConnect());
                    }
                    StatValue statValue1 = summaryStatValue;
                    if (statValue1 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int connect2 = statValue1.getConnect();
                    StatValue statValueChecked3 = summaryStatValue;
                    if (statValueChecked3 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    float resultConnect = (float) connect2 / statValueChecked3.getRecommendedConnect();
                    resultCommunityBounded = resultConnect;

                    Drawable drawableConnect2 = ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_connect_chart);
                    this.icon = drawableConnect2 != null ? DrawableKt.toBitmap(drawableConnect2, drawableConnect2.getIntrinsicWidth(), drawableConnect2.getIntrinsicHeight(), null) : null;
                    NullChecks.checkNotNull(icon);

                    icon = Bitmap.createScaledBitmap(icon, 165, 165, true);
                    break;
                case 3:
                    //Drawing Study
                    StatValue statValueStudy = summaryStatValue;
                    if (statValueStudy == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int study = statValueStudy.getStudy();
                    StatValue statValueCheckedStudy = summaryStatValue;
                    if (statValueCheckedStudy == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    // Same cap and ratio again, using the study figures.
                    if (study > statValueCheckedStudy.getRecommendedStudy()) {
                        StatValue statValue7 = summaryStatValue;
                        if (statValue7 == null) {
                            NullChecks.throwUninitialized("summaryStatValue");
                            throw null;
                        }

                        statValue7.setStudy(statValue7.getRecommendedStudy());
                    }
                    StatValue statValue7 = summaryStatValue;
                    if (statValue7 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    int study2 = statValue7.getStudy();
                    StatValue statValueChecked4 = summaryStatValue;
                    if (statValueChecked4 == null) {
                        NullChecks.throwUninitialized("summaryStatValue");
                        throw null;
                    }
                    float resultBible = (float) study2 / statValueChecked4.getRecommendedStudy();
                    resultCommunityBounded = resultBible;

                    Drawable drawableStudy2 = ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_study_chart);
                    this.icon = drawableStudy2 != null
                            ? DrawableKt.toBitmap(drawableStudy2, drawableStudy2.getIntrinsicWidth(), drawableStudy2.getIntrinsicHeight(), null) : null;
                    NullChecks.checkNotNull(icon);

                    icon = Bitmap.createScaledBitmap(icon, 115, 165, true);
                    break;
                default:

                    continue;
            }

            // Draws with the icon and ratio just chosen; the icon field must be set before this
            // call for the matching icon to appear.
            drawSegment(canvas, angleValue, resultCommunityBounded, partIndex);
        }

        // The lines are drawn after the wedges, so they appear on top of them.
        drawLines(canvas);

        // Drawing the button.
        float cpx = center;
        float cpy = center;
        // The centre circle is filled, then outlined, and drawn last so that it covers the point
        // where the wedges meet.
        canvas.drawCircle(cpx, cpy, centerCircleRadius, paintCircleFill);
        canvas.drawCircle(cpx, cpy, centerCircleRadius, paintLine);
    }

    /**
     * Setting the values of the chart.
     */
    public final void setValue(StatValue value) {
        NullChecks.checkNotNullParameter("value", value);

        // The object itself is kept, so the caps onDraw writes land in the caller's StatValue;
        // invalidate schedules a redraw with the new values.
        this.summaryStatValue = value;
        invalidate();
    }
}
