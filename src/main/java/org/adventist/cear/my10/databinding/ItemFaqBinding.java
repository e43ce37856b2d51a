/*
 * Binds one FAQ list row: a ConstraintLayout root with description, subtitle and title text views.
 * inflate builds the row and hands it to bind, which looks up the three children in nested checks.
 * bind either returns a binding or throws naming the first missing ID.
 */
package org.adventist.cear.my10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.adventist.cear.my10.R;

/**
 * View binding of layout item_faq.
 */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView faqItemDescription;
    @NonNull
    public final TextView faqItemSubtitle;
    @NonNull
    public final TextView faqItemTitle;

    private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faqItemDescription,
            @NonNull TextView faqItemSubtitle, @NonNull TextView faqItemTitle) {
        this.rootView = rootView;
        this.faqItemDescription = faqItemDescription;
        this.faqItemSubtitle = faqItemSubtitle;
        this.faqItemTitle = faqItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new row rather than the parent, while parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested ifs reach the constructor only when all three lookups succeed. Any failure falls
     * through to the throw with id still set to the lookup that failed; for example, a missing
     * subtitle leaves id at faq_item_subtitle.
     */
    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        int id = R.id.faq_item_description;
        TextView faqItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (faqItemDescription != null) {
            id = R.id.faq_item_subtitle;
            TextView faqItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (faqItemSubtitle != null) {
                id = R.id.faq_item_title;
                TextView faqItemTitle = ViewBindings.findChildViewById(rootView, id);
                if (faqItemTitle != null) {
                    return new ItemFaqBinding((ConstraintLayout) rootView, faqItemDescription, faqItemSubtitle, faqItemTitle);
                }
            }
        }
        // Converts the failed ID to its resource name for the message; an unknown ID would make
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
