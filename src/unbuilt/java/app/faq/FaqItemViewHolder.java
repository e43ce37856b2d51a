package app.faq;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FaqItemBinding;

import app.checks.d_2;

import z1.x1_2;

/**
 * Keeps the three text views of one FAQ row as final fields, so the binding itself is not held
 * after construction.
 */
public final class FaqItemViewHolder extends x1_2 {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;

    public FaqItemViewHolder(FaqItemBinding binding) {
        // The cast throws ClassCastException unless the binding's root is a ConstraintLayout.
        super((ConstraintLayout) binding.root);
        TextView faqItemTitle = (TextView) binding.titleView;
        d_2.j("faqItemTitle", faqItemTitle);
        titleView = faqItemTitle;
        TextView faqItemSubtitle = (TextView) binding.subtitleView;
        d_2.j("faqItemSubtitle", faqItemSubtitle);
        subtitleView = faqItemSubtitle;
        TextView faqItemDescription = (TextView) binding.descriptionView;
        d_2.j("faqItemDescription", faqItemDescription);
        descriptionView = faqItemDescription;
    }
}
