/*
 * Adds equal spacing on the left, right and bottom of every list item and, for the adapter's first
 * item only, above it too.
 */
package app.prayer.details;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;


public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(
            Rect rect,
            View view,
            RecyclerView recyclerView,
            RecyclerView.State state) {
        NullChecks.checkNotNullParameter("outRect", rect);
        NullChecks.checkNotNullParameter("view", view);
        NullChecks.checkNotNullParameter("parent", recyclerView);
        NullChecks.checkNotNullParameter("state", state);
        // A view with no holder keeps position -1 and so never gets top spacing.
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        int holderPosition = -1;
        if (viewHolder != null) {
            RecyclerView ownerRecyclerView = recyclerView;
            if (ownerRecyclerView != null) {
                holderPosition = ownerRecyclerView.getChildAdapterPosition(view);
            }
        }
        // Only the first item gets spacing above it
        if (holderPosition == 0) {
            rect.top = this.spacing;
        }
        // With spacing 16, each item gets 16 below and the first also gets 16 above, so
        // neighbouring items sit 16 apart rather than 32.
        rect.left = this.spacing;
        rect.right = this.spacing;
        rect.bottom = this.spacing;
    }
}
