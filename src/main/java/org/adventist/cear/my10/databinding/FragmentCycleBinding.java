/*
 * Holds the cycle screen's views under a CoordinatorLayout root: an AppBarLayout, a Toolbar, an
 * avatar ImageView, a NestedScrollView, a ConstraintLayout content container, a CycleView and a
 * RecyclerView. It has only a constructor, so whoever builds it finds the seven child views and
 * passes them in order, and the @NonNull marks say none may be null.
 */
package org.adventist.cear.my10.databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import ralleno.cear.my10.components.widget.CycleView;

/**
 * View binding of layout fragment_cycle.
 */
public final class FragmentCycleBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout cycleAppBar;
    @NonNull
    public final ImageView cycleAvatarIv;
    @NonNull
    public final ConstraintLayout cycleContentConsl;
    @NonNull
    public final NestedScrollView cycleNscroll;
    @NonNull
    public final RecyclerView cycleStatRv;
    @NonNull
    public final CycleView cycleStepView;
    @NonNull
    public final Toolbar cycleTb;

    /**
     * Every parameter has a different declared type, so swapping any two arguments fails to
     * compile.
     */
    public FragmentCycleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout cycleAppBar, @NonNull ImageView cycleAvatarIv, @NonNull ConstraintLayout cycleContentConsl, @NonNull NestedScrollView cycleNscroll, @NonNull RecyclerView cycleStatRv, @NonNull CycleView cycleStepView, @NonNull Toolbar cycleTb) {
        this.rootView = rootView;
        this.cycleAppBar = cycleAppBar;
        this.cycleAvatarIv = cycleAvatarIv;
        this.cycleContentConsl = cycleContentConsl;
        this.cycleNscroll = cycleNscroll;
        this.cycleStatRv = cycleStatRv;
        this.cycleStepView = cycleStepView;
        this.cycleTb = cycleTb;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
