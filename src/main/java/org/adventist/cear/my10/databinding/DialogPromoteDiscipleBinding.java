/*
 * Holds the promote-disciple dialog's views under a CardView root: title, step and description
 * texts, a RecyclerView of requirements, a footer container, and cancel and promotion texts. It
 * only stores what the caller passes; nothing is looked up or null-checked.
 */
package org.adventist.cear.my10.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_promote_disciple, written as the generator would. */
public final class DialogPromoteDiscipleBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView cancelView;
    public final TextView descriptionView;
    public final ConstraintLayout footerView;
    public final TextView promotionView;
    public final RecyclerView requirementsView;
    public final TextView stepView;
    public final TextView titleView;

    /**
     * Five TextViews share a type here, so argument order must be matched to the field names by
     * hand.
     */
    public DialogPromoteDiscipleBinding(CardView rootView, TextView cancelView, TextView descriptionView, ConstraintLayout footerView, TextView promotionView, RecyclerView requirementsView, TextView stepView, TextView titleView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.promotionView = promotionView;
        this.requirementsView = requirementsView;
        this.stepView = stepView;
        this.titleView = titleView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
