/*
 * Gives the FAQ layout typed fields for its list and toolbar under a CoordinatorLayout root, all
 * supplied by the caller through the constructor.
 */
package org.adventist.cear.my10.databinding;


import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_faq.
 */
public final class FragmentFaqBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView faqRv;
    @NonNull
    public final Toolbar faqTb;

    public FragmentFaqBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView faqRv, @NonNull Toolbar faqTb) {
        this.rootView = rootView;
        this.faqRv = faqRv;
        this.faqTb = faqTb;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
