/*
 * Holds typed references to the statistics screen's constraint root, its app bar, toolbar, toolbar
 * frame, avatar, title, tabs and a ViewPager2 for the pages. The only way to create it is the
 * public constructor, with the caller supplying every view. No lookup or inflation happens here,
 * and getRoot hands back the root that was passed in.
 */
package org.adventist.cear.my10.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_stat.
 */
public final class FragmentStatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout statAppBar;
    @NonNull
    public final TextView statAppBarTitleTv;
    @NonNull
    public final ImageView statAvatarIv;
    @NonNull
    public final TabLayout statTabs;
    @NonNull
    public final Toolbar statTb;
    @NonNull
    public final FrameLayout statToolbarLayout;
    @NonNull
    public final ViewPager2 statViewPager;

    /**
     * Views are stored exactly as given, in parameter order, with no check beyond the declared
     * parameter types.
     */
    public FragmentStatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout statAppBar, @NonNull TextView statAppBarTitleTv, @NonNull ImageView statAvatarIv, @NonNull TabLayout statTabs, @NonNull Toolbar statTb, @NonNull FrameLayout statToolbarLayout, @NonNull ViewPager2 statViewPager) {
        this.rootView = rootView;
        this.statAppBar = statAppBar;
        this.statAppBarTitleTv = statAppBarTitleTv;
        this.statAvatarIv = statAvatarIv;
        this.statTabs = statTabs;
        this.statTb = statTb;
        this.statToolbarLayout = statToolbarLayout;
        this.statViewPager = statViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
