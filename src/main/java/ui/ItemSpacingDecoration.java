/*
 * Adds fixed spacing around RecyclerView items: left, right and bottom on every item, and top only
 * above the item at adapter position 0.
 */
package ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int topSpacing;

    public final int bottomSpacing;

    public final int rightSpacing;

    public final int leftSpacing;

    /**
     * Parameters come in the order top, bottom, right, left, not the more common left, top, right,
     * bottom. The values are pixel offsets written into outRect.
     */
    public ItemSpacingDecoration(int top, int bottom, int right, int left) {
        this.topSpacing = top;
        this.bottomSpacing = bottom;
        this.rightSpacing = right;
        this.leftSpacing = left;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {

        NullChecks.checkNotNullParameter("outRect", outRect);
        NullChecks.checkNotNullParameter("view", view);
        NullChecks.checkNotNullParameter("parent", recyclerView);
        NullChecks.checkNotNullParameter("state", state);

        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);

        // Only the first adapter item gets the top spacing.
        if (holder != null) {
            RecyclerView ownerRecyclerView = recyclerView;

            // A holder that is being removed reports NO_POSITION (-1), so it gets no top spacing.
            // Other items keep the top offset that RecyclerView zeroes before each decoration
            // call.
            if (ownerRecyclerView != null && holder.getAbsoluteAdapterPosition() == 0) {
                outRect.top = ItemSpacingDecoration.this.topSpacing;
            }
        }

        outRect.left = ItemSpacingDecoration.this.leftSpacing;
        outRect.right = ItemSpacingDecoration.this.rightSpacing;
        outRect.bottom = ItemSpacingDecoration.this.bottomSpacing;
    }
}
