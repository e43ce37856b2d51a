/*
 * Holds the welcome screen's constraint root, a ViewPager for its pages, a LockedTabLayout and a
 * next-button TextView. It has no bind or inflate method, so it is created only through the
 * constructor with views found elsewhere.
 */
package org.adventist.cear.my10.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ralleno.cear.my10.components.widget.LockedTabLayout;

/** View binding of layout fragment_welcome. */
public final class FragmentWelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager welcomeLobbyVp;
    public final TextView welcomeNextTv;
    public final LockedTabLayout welcomeTabLayout;

    /**
     * The parameters carry no non-null annotations, so any null passed in is stored as is.
     */
    public FragmentWelcomeBinding(ConstraintLayout rootView, ViewPager welcomeLobbyVp, TextView welcomeNextTv,
            LockedTabLayout welcomeTabLayout) {
        this.rootView = rootView;
        this.welcomeLobbyVp = welcomeLobbyVp;
        this.welcomeNextTv = welcomeNextTv;
        this.welcomeTabLayout = welcomeTabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
