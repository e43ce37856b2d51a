/*
 * Draws a divider drawable between the children of a RecyclerView that uses a LinearLayoutManager,
 * and reserves room for it. getItemOffsets moves each item away from the one before it by the
 * divider's intrinsic height or width, and onDraw paints the drawable into that gap. The first
 * item gets a gap only when showFirstDivider is set. Both methods read orientation through
 * resolveOrientation, which stores the layout manager's orientation in the field when the field is
 * -1. showLastDivider adds one more gap and drawing after the adapter's final item.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as f1_2
import androidx.recyclerview.widget.RecyclerView.LayoutParams as j1_2


/**
 * Configured through its public fields; while divider is null, both the offsets and the drawing
 * are skipped.
 */
class DividerItemDecoration : f1_2() {
    @JvmField
    var divider: Drawable? = null

    // -1 means the orientation is taken from the LinearLayoutManager on first use.
    @JvmField
    var orientation = 0

    /**
     * When true, onDraw starts at child index 0 instead of 1, and getItemOffsets gives adapter
     * position 0 a gap as well.
     */
    @JvmField
    var showFirstDivider: Boolean = false

    /**
     * When true, the adapter's last item gets a second gap after it, and a divider is drawn there.
     */
    @JvmField
    var showLastDivider: Boolean = false

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return

        // This local shadows the field; resolveOrientation is reached only for -1 and throws
        // unless the layout manager is a LinearLayoutManager.
        val orientation =
            if (orientation != -1) orientation else resolveOrientation(parent)

        val divider = divider ?: return
        val childCount = parent.childCount

        var left = 0
        var right = 0
        var top = 0
        var bottom = 0

        // Vertical lists fix the horizontal extent to the padded width and set top and bottom per
        // child; horizontal lists fix the padded height and set left and right. Example: width
        // 1080 with padding 16 on each side gives left 16 and right 1064.
        val dividerSize = if (orientation == RecyclerView.VERTICAL) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            divider.intrinsicHeight
        } else {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            divider.intrinsicWidth
        }

        // Skipping child 0 leaves the first visible child without a divider on its leading side;
        // every divider is placed from a child's leading edge.
        val startIndex = if (showFirstDivider) 0 else 1

        for (i in startIndex until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as j1_2


            if (orientation == RecyclerView.VERTICAL) {
                // The divider sits just before the child's top margin, in the gap that
                // getItemOffsets reserved. Example: top 200, topMargin 8 and height 2 give bounds
                // 190 to 192.
                top = child.top - params.topMargin - dividerSize
                bottom = top + dividerSize
            } else { // horizontal
                left = child.left - params.leftMargin
                right = left + dividerSize
            }

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }


        // The trailing divider is drawn only when the last attached child really is the adapter's
        // final item, so a list scrolled partway shows no extra divider.
        if (showLastDivider && childCount > 0) {
            val lastChild = parent.getChildAt(childCount - 1)
            val adapterPosition = parent.getChildAdapterPosition(lastChild)

            if (adapterPosition == state.itemCount - 1) {
                val params = lastChild.layoutParams as j1_2
                if (orientation == RecyclerView.VERTICAL) {
                    top = lastChild.bottom + params.bottomMargin
                    bottom = top + dividerSize
                } else { // horizontal
                    left = lastChild.right + params.rightMargin
                    right = left + dividerSize
                }

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) return

        val adapterPosition = parent.getChildAdapterPosition(view)

        // Views with NO_POSITION keep the zero offsets set by super.
        if (adapterPosition == RecyclerView.NO_POSITION || (adapterPosition == 0 && !showFirstDivider)) {
            return
        }

        val orientation = if (orientation != -1) orientation else resolveOrientation(parent)
        val divider = divider!!

        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = divider.intrinsicHeight
            // The last item's trailing gap equals its leading one, which matches the extra divider
            // that onDraw paints after it.
            if (showLastDivider && adapterPosition == state.itemCount - 1) {
                outRect.bottom = outRect.top
            }
        } else {
            outRect.left = divider.intrinsicWidth
            if (showLastDivider && adapterPosition == state.itemCount - 1) {
                outRect.right = outRect.left
            }
        }
    }

    /**
     * The result is written into the field, so later calls skip the layout manager lookup. A later
     * change to the LinearLayoutManager's orientation goes unseen until the field is set back to
     * -1.
     */
    fun resolveOrientation(parent: RecyclerView): Int {
        if (orientation != -1) return orientation

        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            orientation = layoutManager.orientation
            return orientation
        }

        throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
    }
}
