/*
 * Row holder for a RecyclerView list. It captures the three text views of an inflated FAQ item
 * layout once, so binding code can fill the title, subtitle and description without looking the
 * views up again.
 */
package app.faq;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.adventist.cear.my10.databinding.ItemFaqBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;

    public FaqItemViewHolder(ItemFaqBinding binding) {
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException when the holder is built.
        super((ConstraintLayout) binding.getRoot());
        TextView faqItemTitle = (TextView) binding.faqItemTitle;
        // Each view is null-checked here, so a layout missing one of these ids fails at
        // construction with a NullPointerException naming the field, not later during binding.
        Intrinsics.checkNotNullExpressionValue(faqItemTitle, "faqItemTitle");
        titleView = faqItemTitle;
        TextView faqItemSubtitle = (TextView) binding.faqItemSubtitle;
        Intrinsics.checkNotNullExpressionValue(faqItemSubtitle, "faqItemSubtitle");
        subtitleView = faqItemSubtitle;
        TextView faqItemDescription = (TextView) binding.faqItemDescription;
        Intrinsics.checkNotNullExpressionValue(faqItemDescription, "faqItemDescription");
        descriptionView = faqItemDescription;
    }
}
