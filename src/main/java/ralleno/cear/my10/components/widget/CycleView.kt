/*
 * Draws a cycle diagram and lets the user pick one of its levels by tapping near it. A background
 * arrows image has marker pixels that fix where five level icons and their count badges go. During
 * construction the arrows bitmap is scanned for marker points into itemPositions, the five items
 * are appended to cycleItems in level order, and the badge styles are built; onDraw then pairs
 * each point with the item at the same list index. The touch handler in the companion reads those
 * points, plus the bitmap offsets cached by the first draw, to hit-test a release, update
 * selectedPosition and notify stepChangeListener.
 */
package ralleno.cear.my10.components.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import app.cycleview.BadgeData
import app.cycleview.CycleItem

import ralleno.cear.my10.repository.enums.Level

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber as AppLog

import org.adventist.cear.my10.R

class CycleView @JvmOverloads constructor(context: Context, attr: AttributeSet): View(context, attr) {
    private val cycleItems = arrayListOf<CycleItem>()
    /**
     * Marker points in bitmap pixel coordinates, in row-major scan order (top rows first, left to
     * right within a row); the point at index i belongs to cycleItems[i].
     */
    private val itemPositions = arrayListOf<Pair<Int, Int>>()
    /**
     * Half the side of the square tap area around each point, 37dp in pixels; it is used only for
     * hit-testing, not for drawing badges.
     */
    private val badgeRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37f, context.resources.displayMetrics)
    var clickableCycle = true
    var stepChangeListener: ((Int) -> Unit)? = null

    var selectedPosition: Int = 1
        set(value) {
            // Values above the item count fall back to 1; every item is then deselected and only
            // the one whose originPosition equals the argument is reselected, with a redraw.
            field = if (value > cycleItems.size) 1 else value
            cycleItems.forEach { it.isSelected = false
                if (it.originPosition == value) {
                    it.isSelected = true
                    invalidate()
                }
            }
        }
    /**
     * Set once on the first draw to center the bitmap, then reused by onDraw and by touch
     * hit-testing, which treats null as 0.
     */
    private var bitmapOffsetX: Float? = null
    private var bitmapOffsetY: Float? = null
    /**
     * Index in cycleItems of the item found selected during the last touch scan.
     */
    private var selectedIndex = 1
    private val bitmapPaint = Paint()
    private val badgePaint = Paint()
    private val cycleBitmap: Bitmap?
    private val badgeConfigs: List<BadgeData>
    private val badgeTextPaint: TextPaint
    private val badgeTextOffset: Float

    // Distance of the cycle from the top of the screen, needed to compare against raw touch coordinates
    private val topCycleOffset: Int by lazy {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }


    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val selectedPaint = Paint()
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = Color.WHITE
        selectedPaint.isAntiAlias = true
        selectedPaint.setShadowLayer(16f, 0f, 4f, ContextCompat.getColor(context, R.color.shadow_cycle_selector))

        // Red marker pixels in the arrows drawable give the item positions; they are cleared from the bitmap
        cycleBitmap = AppCompatResources.getDrawable(context, R.drawable.ic_cycle_arrows)?.toBitmap()?.copy(Bitmap.Config.ARGB_8888, true)?.apply {
            if (itemPositions.isEmpty()) {
                val positions = arrayListOf<Int>()
                // getPixels fills a row-major array, so pixel (x, y) sits at index y * width + x.
                val pixels = IntArray(width * height)
                getPixels(pixels, 0, width, 0, 0, width, height)
                pixels.forEachIndexed { index, pixel ->
                    if (pixel == Color.RED) {
                        positions.add(index)
                        // Clearing the marker pixels keeps them out of the drawn arrows; the
                        // bitmap was copied as mutable so setPixels can write back.
                        pixels[index] = Color.TRANSPARENT
                    }
                }
                setPixels(pixels, 0, width, 0, 0, width, height)
                positions.forEach { value ->
                    val y = value / width
                    val x = value - (y * width)
                    var isOverlapped = false
                    // A point is dropped if an earlier kept point lies within 2 pixels on both
                    // axes, so each marker cluster yields one point: with (50, 51) kept, (51, 52)
                    // is dropped but (53, 51) is kept because 50 is not greater than 50.
                    itemPositions.forEach { point ->
                        if (point.first < x + 3 && point.first > x - 3
                            && point.second < y + 3 && point.second > y - 3) {
                            isOverlapped = true
                        }
                    }
                    if (!isOverlapped) {
                        itemPositions.add(Pair(x, y))
                    }

                }
            }
        }

        // One gradient style per level value 1 to 5, looked up in onDraw by lvl; each gets a fresh
        // Paint from copyOfBaseBadgePaint so its shader can be set on its own.
        badgeConfigs = listOf(
            BadgeData(
                1,
                Color.parseColor("#FFFFB6C9"),
                Color.parseColor("#FFFF6060"),
                copyOfBaseBadgePaint
            ),
            BadgeData(
                2,
                Color.parseColor("#FFBAF6FF"),
                Color.parseColor("#FF6FCFFF"),
                copyOfBaseBadgePaint
            ),
            BadgeData(
                3,
                Color.parseColor("#FF81FF82"),
                Color.parseColor("#FF5CEAB8"),
                copyOfBaseBadgePaint
            ),
            BadgeData(
                4,
                Color.parseColor("#FFF8DB83"),
                Color.parseColor("#FFFFAA2B"),
                copyOfBaseBadgePaint
            ),
            BadgeData(
                5,
                Color.parseColor("#FFFFB6C9"),
                Color.parseColor("#FFFF6060"),
                copyOfBaseBadgePaint
            )
        )
        badgeTextPaint =  TextPaint()
        badgeTextPaint.isAntiAlias = true
        badgeTextPaint.color = Color.WHITE
        badgeTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.cycleBadgeFontSize).toFloat()
        badgeTextPaint.typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)

        // 10dp in pixels; it shifts the first level's icon right and offsets that level's badge.
        badgeTextOffset = context.dp(10).toFloat()

        // Items are added on the main thread in positions 1 to 5, and the view is redrawn once
        // they are all in.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            // Insertion order sets each item's list index, which pairs it with the marker point of
            // the same index in onDraw; only the first item starts selected.
            addCycleItem(
                Level.WIN_TRUST.level,
                loadBitmap(R.drawable.ic_cycle_converted),
                colorFilter(R.color.converted),
                true, 1
            )
            addCycleItem(
                Level.HOST_ENCOUNTER.level,
                loadBitmap(R.drawable.ic_cycle_rooted),
                colorFilter(R.color.rooted),
                false, 2
            )
            addCycleItem(
                Level.PRESENT_GOSPEL.level,
                loadBitmap(R.drawable.ic_cycle_missionary),
                colorFilter(R.color.missionary),
                false, 3
            )
            addCycleItem(
                Level.TEACH_BELIEVER.level,
                loadBitmap(R.drawable.ic_cycle_coach),
                colorFilter(R.color.coach),
                false, 4
            )
            addCycleItem(
                Level.COACH_DISCIPLER.level,
                loadBitmap(R.drawable.ic_cycle_converted),
                colorFilter(R.color.converted),
                false, 5
            )
            invalidate()
        }
        // handleTouch always returns true, so the view consumes every event it receives, including
        // the ACTION_DOWN that lets the later ACTION_UP arrive.
        setOnTouchListener { view, event ->
            handleTouch(this, view, event)
        }
    }

    var badgesCounters: List<Int> = emptyList()
        set(value) {
            field = value
            // Counts map to configs by list index, so the list may hold at most five entries;
            // configs past the end of a shorter list keep their earlier count.
            value.forEachIndexed { index, count ->
                badgeConfigs[index].count = count.toString()
            }
            invalidate()
        }

    /**
     * A getter with no backing field, so each read returns a new anti-aliased fill Paint, and the
     * init block can read it before this declaration.
     */
    private val copyOfBaseBadgePaint: Paint
        get() = Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
        }

    /**
     * Converts dp to pixels with the display density; for example, 10 at density 2.0 gives 20f.
     */
    private fun Context.dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

    private fun addCycleItem(level: Int, icon: Bitmap?, filter: PorterDuffColorFilter, isSelected: Boolean, position: Int) {
        cycleItems.add(CycleItem(level, icon, filter, isSelected, position))
    }

    private fun colorFilter(colorRes: Int): PorterDuffColorFilter =
        PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)

    private fun loadBitmap(drawableRes: Int): Bitmap? =
        AppCompatResources.getDrawable(context, drawableRes)?.toBitmap()

    private fun drawBadge(canvas: Canvas, badge: BadgeData, radius: Float, x: Float, y: Float) {
        var (centerX, centerY) = x to y
        // Position and gradient are computed on the first draw only and cached in the badge, so
        // later calls ignore x and y; the per-level nudges move the badge from the spot onDraw
        // passes in.
        if (!badge.isPositioned) {
            when (badge.lvl) {
                Level.WIN_TRUST.level -> {
                    centerX += badgeTextOffset - 4
                    centerY -= context.dp(12)
                }
                Level.HOST_ENCOUNTER.level -> {
                }
                Level.PRESENT_GOSPEL.level -> {
                    centerX -= context.dp(2)
                    centerY -= context.dp(9)
                }
                Level.TEACH_BELIEVER.level -> {
                    centerX += context.dp(2)
                    centerY -= context.dp(8)
                }
                Level.COACH_DISCIPLER.level -> {
                    centerX -= context.dp(5)
                    centerY -= context.dp(10)
                }
            }
            // A square of side 2 * radius centered on the nudged point; the gradient below runs
            // corner to corner across it and mirrors beyond it.
            badge.position = RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
            )
            badge.badgePaint.shader = LinearGradient(
                badge.position!!.left, badge.position!!.top, badge.position!!.right, badge.position!!.bottom,
                badge.start, badge.end, Shader.TileMode.MIRROR
            )
            badge.isPositioned = true
        }
        canvas.drawCircle(badge.position!!.centerX(), badge.position!!.centerY(), radius, badge.badgePaint)

        // A missing count draws a single space, so the circle still shows with no digits.
        val text = badge.count ?: " "
        val bounds = badge.position!!
        val rect = Rect()
        val textWidth = badgeTextPaint.apply { getTextBounds(text, 0, text.length, rect) }
        // The text is centered horizontally by half its measured width; the baseline sits half the
        // text-bounds height below the center, which roughly centers the glyphs vertically.
        canvas.drawText(text, bounds.centerX() - (textWidth.measureText(text)/2),
            bounds.centerY() + (rect.height()/2), textWidth)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cycleBitmap?.let {
            // Offsets center the bitmap in the view at the first draw and are not recomputed after
            // that; for example, a 400x300 view and a 200x100 bitmap give x 100 and y 100.
            if (bitmapOffsetX == null && bitmapOffsetY == null) {
                bitmapOffsetY = (height - it.height)/2f
                bitmapOffsetX = (width - it.width)/2f
            }
            canvas.drawBitmap(it, bitmapOffsetX!!, bitmapOffsetY!!, bitmapPaint)
        }
        if (itemPositions.isNotEmpty()) {
            itemPositions.forEachIndexed { index, point ->
                try {
                    // Until items exist for every point this index is out of range; the catch
                    // below logs that, and any other failure, and moves on to the next point.
                    val cycleItem = cycleItems[index]
                    val position = cycleItem.lvl
                    // Stored so handleTouch can hit-test this item against the same point.
                    cycleItem.point = point
                    cycleItem.iconImage?.also { bitmap ->
                        var x = bitmapOffsetX!! + point.first - bitmap.width/2
                        val y = bitmapOffsetY!! + point.second - bitmap.height/2
                        if (position == Level.WIN_TRUST.level)
                            x += badgeTextOffset
                        canvas.drawBitmap(bitmap, x, y, badgePaint)
                        // first throws if no config has this level, and the catch absorbs that
                        // too.
                        val badgeData =  badgeConfigs.first {
                            position == it.lvl
                        }
                        val cycleBadgeRadius =  context.dp(18) / 2f
                        val xOffset = context.dp(10).toFloat()
                        // The badge sits right of the icon, at its right edge plus 10dp, level
                        // with the icon's top edge, with a radius of 9dp.
                        drawBadge(canvas, badgeData, cycleBadgeRadius, bitmapOffsetX!! + point.first.toFloat() + (bitmap.width/2) + xOffset , y)
                    }
                } catch (e: Exception) {
                    AppLog.e(e)
                }
            }
        }
    }

    companion object {
        fun handleTouch(view: CycleView, v: View, event: MotionEvent?): Boolean {

            // Only ACTION_UP does any work; every other action, and every event while
            // clickableCycle is false, is consumed with no effect.
            if(view.clickableCycle && event?.action != MotionEvent.ACTION_DOWN) {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    var clicked = false
                    for ((i, cycleItem) in view.cycleItems.withIndex()) {
                        if (cycleItem.isSelected)
                            view.selectedIndex = i
                        // The hit area is an open square of side 2 * badgeRadius around the point
                        // shifted by the bitmap offsets; for example, point (100, 50), offsets
                        // (20, 10) and a 74px radius accept x strictly between 46 and 194 and y
                        // strictly between -14 and 134.
                        cycleItem.point?.also { point ->
                            if (point.first - view.badgeRadius + (view.bitmapOffsetX ?: 0f) < event.x
                                && point.first + view.badgeRadius + (view.bitmapOffsetX ?: 0f) > event.x
                                && point.second - view.badgeRadius + (view.bitmapOffsetY ?: 0f) < event.y
                                && point.second + view.badgeRadius + (view.bitmapOffsetY ?: 0f) > event.y
                            ) {
                                cycleItem.isSelected = true
                                // Setting selectedPosition deselects all items, reselects the hit
                                // one and redraws.
                                view.selectedPosition = cycleItem.originPosition
                                // Listeners get the item's level position, 1 to 5.
                                view.stepChangeListener?.invoke(cycleItem.originPosition)
                                clicked = true
                            }
                        }
                        if (clicked) {
                            v.performClick()
                        } else {
                            view.cycleItems[view.selectedIndex].isSelected = true
                        }
                    }
                }
            }

            return true
        }
    }
}
