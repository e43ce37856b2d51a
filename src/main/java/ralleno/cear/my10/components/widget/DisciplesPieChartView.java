/*
 * Draws a pie chart of disciples with one slice per part, ten by default, over the base
 * PieChartView's background, grid lines and centre circle. statValues set each slice's length
 * through the formula picked by currentFilterType. uiDataList supplies the level, avatar, step
 * name and colour for each slice, and partPoints holds one anchor per slice where the avatar or
 * add button and the label go. onDraw recomputes the geometry from the view width on each frame,
 * then paints slices, lines, centre circle, icons, labels and the press circle, in that stacking
 * order. onChartTouch uses the same partPoints to detect taps on empty slices and calls the
 * add-value listener.
 */
package ralleno.cear.my10.components.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import android.view.MotionEvent;

import app.cycleview.PieChartView;
import app.cycleview.Point;
import app.cycleview.StatFractionFunction;
import app.cycleview.StatRatioFunction;

import app.checks.NullChecks;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import ralleno.cear.my10.repository.enums.FilterType;
import ralleno.cear.my10.repository.model.DisciplePieChartUIData;
import ralleno.cear.my10.repository.model.StatValue;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import org.adventist.cear.my10.R;


public final class DisciplesPieChartView extends PieChartView {
    public static final int $stable = 0;
    /**
     * Used for the ALL filter; it takes the stat value and the slice's level.
     */
    public final StatFractionFunction allFilterFormula;
    public final Bitmap addStatIcon;
    public final Paint buttonPaint;
    public final StatRatioFunction communityFormula;
    public final StatRatioFunction connectFormula;
    public final float cornerRadius;
    public final int labelPadding;
    /**
     * Reused for every label each frame instead of allocating a rectangle per label.
     */
    public final RectF labelRect;
    /**
     * Pixels between a slice's anchor point and the near edge of its label; the label goes above
     * the point for upper anchors and below it otherwise.
     */
    public final float labelOffset;
    public final Paint fillPaint;
    /**
     * Radius in pixels of the press circle and of the hit area around each anchor point.
     */
    public final float pressedRadius;
    public final StatRatioFunction prayFormula;
    /**
     * One StatValue per drawn slice; onDraw reads uiDataList at the same index, so uiDataList must
     * be at least as long.
     */
    public final ArrayList statValues;
    public final Paint textPaint;
    public final Rect textBounds;
    /**
     * Per-slice display data; slices at indices at or past its size count as empty and show the
     * add button.
     */
    public final ArrayList uiDataList;
    /**
     * Anchor points, one per part, rebuilt in every onDraw and read by onChartTouch.
     */
    public final ArrayList partPoints;
    public final StatRatioFunction studyFormula;
    public FilterType currentFilterType;
    public int level;
    /**
     * Angle in degrees subtracted from every slice and anchor angle so both rotate together; it is
     * computed once in the constructor, 4 × 36 = 144 for ten parts.
     */
    public double gapAngle;

    public DisciplesPieChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        NullChecks.checkNotNullParameter("context", context);
        Drawable addIcon = ContextCompat.getDrawable(context, R.drawable.ic_add_stat_value);
        this.addStatIcon = addIcon != null ? DrawableKt.toBitmap(addIcon, addIcon.getIntrinsicWidth(), addIcon.getIntrinsicHeight(), null) : null;
        Paint labelFill = new Paint();
        labelFill.setStyle(Paint.Style.FILL);
        labelFill.setAntiAlias(true);
        this.fillPaint = labelFill;
        Paint buttonFill = new Paint();
        buttonFill.setStyle(Paint.Style.FILL);
        buttonFill.setColor(ContextCompat.getColor(context, R.color.pie_chart_button_background));
        buttonFill.setAntiAlias(true);
        this.buttonPaint = buttonFill;
        // 12 scaled pixels for the label text and 13 density-independent pixels for label corners,
        // both converted to pixels.
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        this.cornerRadius = 13 * context.getResources().getDisplayMetrics().density;
        Paint labelText = new Paint();
        labelText.setStyle(Paint.Style.FILL);
        // -1 is opaque white as an ARGB int.
        labelText.setColor(-1);
        labelText.setAntiAlias(true);
        labelText.setTextSize(textSize);
        this.textPaint = labelText;
        this.partPoints = new ArrayList();
        this.statValues = new ArrayList();
        this.uiDataList = new ArrayList();
        this.pressedRadius = 60.0f;
        this.labelOffset = 50.0f;
        this.textBounds = new Rect();
        this.labelRect = new RectF();
        this.labelPadding = 4;
        this.currentFilterType = FilterType.ALL;
        this.level = 1;
        setPartsCount(10);
        setLineCount(5);
        this.gapAngle = 4 * (360.0d / getPartsCount());
        setWillNotDraw(false);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the view renders through a software layer.
        setLayerType(1, null);
        setOnTouchListener((view, event) -> onChartTouch(event));
        this.allFilterFormula = StatFractionFunction.INSTANCE;
        this.prayFormula = StatRatioFunction.PRAY;
        this.connectFormula = StatRatioFunction.CONNECT;
        this.communityFormula = StatRatioFunction.COMMUNITY;
        this.studyFormula = StatRatioFunction.STUDY;
    }

    public final Function2 getAllFilterFormula() {
        return this.allFilterFormula;
    }

    public final Function1 getCommunityFormula() {
        return this.communityFormula;
    }

    public final Function1 getConnectFormula() {
        return this.connectFormula;
    }

    public final FilterType getCurrentFilterType() {
        return this.currentFilterType;
    }

    public final int getLevel() {
        return this.level;
    }

    public final Function1 getPrayFormula() {
        return this.prayFormula;
    }

    public final Function1 getStudyFormula() {
        return this.studyFormula;
    }

    public final void setCurrentFilterType(FilterType filterType) {
        NullChecks.checkNotNullParameter("<set-?>", filterType);
        this.currentFilterType = filterType;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * The incoming list replaces the held one when it has at most partsCount entries.
     */
    public final void setUIData(List<DisciplePieChartUIData> list) {
        NullChecks.checkNotNullParameter("values", list);
        // Longer lists are ignored and the previous data stays; a list of exactly partsCount
        // entries leaves no add buttons.
        if (list.size() <= getPartsCount()) {
            this.uiDataList.clear();
            this.uiDataList.addAll(list);
        }
    }

    /**
     * Shows the press circle while touched; a tap on a part without a disciple asks to add one.
     */
    public final boolean onChartTouch(MotionEvent event) {
        // The coordinates are stored on every event so onDraw can place the press circle where the
        // finger is.
        setTouchX(event.getX());
        setTouchY(event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setOnTouch(true);
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setOnTouch(false);
            invalidate();
            // Only anchors of empty slices are tested: with three data entries and ten points,
            // indices 3 to 9 are checked, and the first one within pressedRadius of the lift point
            // fires the listener once.
            for (int index = this.uiDataList.size(); index < this.partPoints.size(); index++) {
                Point point = (Point) this.partPoints.get(index);
                if (event.getAction() == MotionEvent.ACTION_UP && Math.hypot(point.x - event.getX(), point.y - event.getY()) <= this.pressedRadius
                        && getAddValueClickListener() != null) {
                    getAddValueClickListener().invoke();
                    return true;
                }
            }
        }
        // Returns true for every action so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Appends rather than replaces, so callers clear partPoints first, as onDraw does. Each point
     * sits mid-slice at four fifths of the radius: with radius 100 the inset is 20, so points are
     * 80 from the centre, and part 0 sits at 18 − 144 = −126 degrees.
     */
    public final void computePartPoints() {
        double partAngle = 360.0d / getPartsCount();
        double halfPartAngle = partAngle / 2;
        float inset = getRadius() / 5;
        int partsCount = getPartsCount();
        for (int index = 0; index < partsCount; index++) {
            ArrayList points = this.partPoints;
            double angle = (index * partAngle) + halfPartAngle;
            points.add(new Point(pointX(getRadius() - inset, angle - this.gapAngle), pointY(getRadius() - inset, angle - this.gapAngle)));
        }
    }

    @Override // app.cycleview.PieChartView, android.view.View
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        // Centre and radius come from the width alone and the height is not used: with width 400
        // and padding 20 the centre is 200 and the radius 180.
        this.radius = (this.center = getWidth() / 2.0f) - this.padding;
        buildLinePoints();
        // Clearing before computePartPoints keeps exactly partsCount anchors instead of adding a
        // new set each frame.
        this.partPoints.clear();
        computePartPoints();
        canvas.drawCircle(this.center, this.center, this.radius, this.paintShadowedBackground);
        double partAngle = 360.0d / getPartsCount();
        int index = 0;
        for (Object item : this.statValues) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StatValue statValue = (StatValue) item;
            FilterType filterType = this.currentFilterType;
            // Reads uiDataList at the slice index, which throws if there are more stat values than
            // UI entries.
            int valueLevel = ((DisciplePieChartUIData) this.uiDataList.get(index)).getLevel();
            double ratio;
            // FELLOWSHIP uses the community formula; every filter but ALL ignores the level.
            switch (filterType) {
                case ALL:
                    ratio = ((Number) this.allFilterFormula.invoke(statValue, valueLevel)).doubleValue();
                    break;
                case PRAY:
                    ratio = ((Number) this.prayFormula.invoke(statValue)).doubleValue();
                    break;
                case CONNECT:
                    ratio = ((Number) this.connectFormula.invoke(statValue)).doubleValue();
                    break;
                case FELLOWSHIP:
                    ratio = ((Number) this.communityFormula.invoke(statValue)).doubleValue();
                    break;
                case STUDY:
                    ratio = ((Number) this.studyFormula.invoke(statValue)).doubleValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Slice length scales the radius by the ratio and is capped at the full radius: ratio
            // 1.3 with radius 100 gives 130, drawn as 100.
            float radius = (float) (getRadius() * ratio);
            if (radius > getRadius()) {
                radius = getRadius();
            }
            // Slices start at index × partAngle shifted back by gapAngle, which matches the
            // anchors from computePartPoints.
            double startAngle = (index * partAngle) - this.gapAngle;
            RectF arcRect = new RectF();
            arcRect.set(getCenter() - radius, getCenter() - radius, getCenter() + radius, getCenter() + radius);
            // The wedge is filled with its centre included, then outlined with only the curved
            // edge stroked.
            canvas.drawArc(arcRect, (float) startAngle, (float) partAngle, true, getPaintArcFill());
            canvas.drawArc(arcRect, (float) startAngle, (float) partAngle, false, getPaintArcStroke());
            index = nextIndex;
        }
        drawLines(canvas);
        float circleCenter = this.center;
        canvas.drawCircle(circleCenter, circleCenter, this.centerCircleRadius, this.paintCircleFill);
        float lineCenter = this.center;
        canvas.drawCircle(lineCenter, lineCenter, this.centerCircleRadius, this.paintLine);
        // Arc length of one part at full radius; 360 / getPartsCount() is integer division, so it
        // is 36 for ten parts but 51 for seven.
        double arcLength = getRadius() * 3.141592653589793d / 180 * (360 / getPartsCount());
        double unit = 1;
        // Three quarters of a harmonic-style mix of arc length and radius, so the icon stays below
        // both: radius 100 and ten parts give arc length 62.83, then 1 / (0.0159 + 0.01) ≈ 38.6,
        // times 0.75 ≈ 28.9, truncated to 28 pixels.
        double iconSize = unit / (unit / arcLength + 1 / getRadius()) * 0.75d;
        int pointIndex = 0;
        for (Object pointItem : this.partPoints) {
            int nextPointIndex = pointIndex + 1;
            if (pointIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Point point = (Point) pointItem;
            if (this.uiDataList.size() > pointIndex) {
                DisciplePieChartUIData data = (DisciplePieChartUIData) this.uiDataList.get(pointIndex);
                NullChecks.checkNotNullExpressionValue("get(...)", data);
                Bitmap avatar = data.getAvatar();
                if (avatar != null) {
                    // The avatar is resized to an iconSize square before masking, so every avatar
                    // ends up the same size regardless of its source dimensions.
                    Bitmap scaled = Bitmap.createScaledBitmap(avatar, (int) iconSize, (int) iconSize, false);
                    NullChecks.checkNotNullExpressionValue("createScaledBitmap(...)", scaled);
                    Bitmap output = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
                    NullChecks.checkNotNullExpressionValue("createBitmap(...)", output);
                    Canvas maskCanvas = new Canvas(output);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, scaled.getWidth(), scaled.getHeight());
                    paint.setAntiAlias(true);
                    maskCanvas.drawARGB(0, 0, 0, 0);
                    maskCanvas.drawCircle(scaled.getWidth() / 2.0f, scaled.getHeight() / 2.0f, scaled.getWidth() / 2.0f, paint);
                    // A circle is drawn on a transparent bitmap first, then the avatar with SRC_IN
                    // keeps its pixels only where the circle is, giving a round crop.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    maskCanvas.drawBitmap(scaled, rect, rect, paint);
                    // The cropped avatar is centred on the slice's anchor point.
                    canvas.drawBitmap(output, point.x - (output.getWidth() / 2), point.y - (output.getHeight() / 2), getPaint());
                }
            } else {
                // Empty slices show a filled circle of diameter iconSize with the add icon, at its
                // intrinsic size, centred on it; without the add drawable nothing is drawn there.
                if (this.addStatIcon != null) {
                    canvas.drawCircle(point.x, point.y, ((float) iconSize) / 2, this.buttonPaint);
                    float iconX = point.x;
                    Bitmap bitmap = this.addStatIcon;
                    canvas.drawBitmap(this.addStatIcon, iconX - (bitmap.getWidth() / 2), point.y - (bitmap.getHeight() / 2), getPaint());
                }
            }
            pointIndex = nextPointIndex;
        }
        int labelIndex = 0;
        for (Object labelItem : this.partPoints) {
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Point labelPoint = (Point) labelItem;
            if (this.uiDataList.size() > labelIndex) {
                DisciplePieChartUIData labelData = (DisciplePieChartUIData) this.uiDataList.get(labelIndex);
                NullChecks.checkNotNullExpressionValue("get(...)", labelData);
                Paint labelPaint = this.textPaint;
                labelPaint.getTextBounds(labelData.getStepName(), 0, labelData.getStepName().length(), this.textBounds);
                int height = this.textBounds.height();
                int width = this.textBounds.width();
                float labelY = labelPoint.y;
                float chartCenter = getCenter();
                float offset = this.labelOffset;
                // Upper anchors keep offset 50 and the label sits above the point; the others get
                // −50 − 2h, which flips it below. For h 10 the box spans y−70 to y−50 above, or
                // y+50 to y+70 below.
                if (!(labelY < chartCenter)) {
                    offset = (-offset) - (height * 2);
                }
                RectF labelRectangle = this.labelRect;
                float labelX = labelPoint.x;
                float right = (width / 1.5f) + labelX;
                float top = ((labelPoint.y - (height * 2.0f)) - offset);
                float bottom = labelPoint.y - offset;
                // The box extends width / 1.5 on each side of the anchor, so it is a third wider
                // than the text.
                labelRectangle.set(labelX - (width / 1.5f), top, right, bottom);
                Paint backgroundPaint = this.fillPaint;
                backgroundPaint.setColor(ContextCompat.getColor(getContext(), labelData.getStepColorResId()));
                canvas.drawRoundRect(this.labelRect, this.cornerRadius, this.cornerRadius, backgroundPaint);
                // x is the anchor minus half the text width in integer division, and the baseline
                // sits h/2 + labelPadding above the box bottom.
                canvas.drawText(labelData.getStepName(), labelX - ((float) (width / 2)), ((labelPoint.y - (height / 2)) - offset) - this.labelPadding, labelPaint);
            }
            labelIndex = nextLabelIndex;
        }
        // Calling invalidate from within onDraw schedules another frame, so the chart keeps
        // redrawing for as long as the finger is down.
        if (getOnTouch()) {
            canvas.drawCircle(getTouchX(), getTouchY(), this.pressedRadius, getPaintPressed());
            invalidate();
        }
    }
}
