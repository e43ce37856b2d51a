/*
 * Holds the disclaimer page's NestedScrollView root, its image, title and subtitle, and a
 * Guideline. It does no lookups; the constructor stores what it is passed, root first.
 */
package org.adventist.cear.my10.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_welcome_disclaimer_page. */
public final class FragmentWelcomeDisclaimerPageBinding implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * A ConstraintLayout Guideline kept as a field, although it only positions other views and
     * draws nothing itself.
     */
    public final Guideline guideline;
    public final ImageView welcomeDisclaimerPageIv;
    public final TextView welcomePageSubtitle;
    public final TextView welcomePageTitle;

    public FragmentWelcomeDisclaimerPageBinding(NestedScrollView rootView, Guideline guideline,
            ImageView welcomeDisclaimerPageIv, TextView welcomePageSubtitle, TextView welcomePageTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.welcomeDisclaimerPageIv = welcomeDisclaimerPageIv;
        this.welcomePageSubtitle = welcomePageSubtitle;
        this.welcomePageTitle = welcomePageTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
