/*
 * Wraps the inflated prayers screen and holds typed references to its coordinator root and ten
 * child views, so callers skip repeated lookups. The static bind method is the entry point. It
 * looks up each child by resource ID beneath a given root and throws at the first one that is
 * absent, naming its ID. Otherwise it casts the root to a CoordinatorLayout and passes everything
 * to the constructor. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout fragment_prayers, written by hand as the view-binding generator would. */
public final class FragmentPrayersBinding implements ViewBinding {
    /**
     * The root is exposed as a public field as well as through getRoot, and both yield the same
     * instance.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout prayersAppBar;
    @NonNull
    public final android.widget.TextView prayersEmptyDescTv;
    @NonNull
    public final android.widget.TextView prayersEmptyTitleTv;
    @NonNull
    public final android.widget.LinearLayout prayersEmptyView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton prayersFab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prayersRv;
    @NonNull
    public final android.widget.Spinner prayersSortSpinner;
    @NonNull
    public final androidx.appcompat.widget.Toolbar prayersTb;
    @NonNull
    public final android.widget.TextView prayersTitleTv;

    /**
     * The parameter order differs from the field order, and arguments are matched only by
     * position. Callers must pass the views exactly in the order declared here; the three
     * same-typed TextViews could otherwise be swapped without any compile error.
     */
    public FragmentPrayersBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull android.widget.ImageView profileImage, @NonNull com.google.android.material.appbar.AppBarLayout prayersAppBar, @NonNull android.widget.TextView prayersEmptyDescTv, @NonNull android.widget.TextView prayersEmptyTitleTv, @NonNull android.widget.LinearLayout prayersEmptyView, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton prayersFab, @NonNull androidx.recyclerview.widget.RecyclerView prayersRv, @NonNull android.widget.Spinner prayersSortSpinner, @NonNull androidx.appcompat.widget.Toolbar prayersTb, @NonNull android.widget.TextView prayersTitleTv) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.prayersEmptyView = prayersEmptyView;
        this.prayersAppBar = prayersAppBar;
        this.prayersEmptyDescTv = prayersEmptyDescTv;
        this.prayersEmptyTitleTv = prayersEmptyTitleTv;
        this.prayersFab = prayersFab;
        this.prayersRv = prayersRv;
        this.prayersSortSpinner = prayersSortSpinner;
        this.prayersTb = prayersTb;
        this.prayersTitleTv = prayersTitleTv;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the ten children in a fixed order, profile image first and title text last, so when
     * several are missing the exception names the first one in that order.
     * ViewBindings.findChildViewById searches the descendants of rootView.
     */
    @NonNull
    public static FragmentPrayersBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Any missing view breaks out of this block to the error path below; only the path where
        // every view is found returns from inside it.
        missingId: {
            id = R.id.profile_image;
            android.widget.ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.prayers_empty_view;
            android.widget.LinearLayout prayersEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (prayersEmptyView == null) {
                break missingId;
            }
            id = R.id.prayers_app_bar;
            com.google.android.material.appbar.AppBarLayout prayersAppBar = ViewBindings.findChildViewById(rootView, id);
            if (prayersAppBar == null) {
                break missingId;
            }
            id = R.id.prayers_empty_desc_tv;
            android.widget.TextView prayersEmptyDescTv = ViewBindings.findChildViewById(rootView, id);
            if (prayersEmptyDescTv == null) {
                break missingId;
            }
            id = R.id.prayers_empty_title_tv;
            android.widget.TextView prayersEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (prayersEmptyTitleTv == null) {
                break missingId;
            }
            id = R.id.prayers_fab;
            com.google.android.material.floatingactionbutton.FloatingActionButton prayersFab = ViewBindings.findChildViewById(rootView, id);
            if (prayersFab == null) {
                break missingId;
            }
            id = R.id.prayers_rv;
            androidx.recyclerview.widget.RecyclerView prayersRv = ViewBindings.findChildViewById(rootView, id);
            if (prayersRv == null) {
                break missingId;
            }
            id = R.id.prayers_sort_spinner;
            android.widget.Spinner prayersSortSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prayersSortSpinner == null) {
                break missingId;
            }
            id = R.id.prayers_tb;
            androidx.appcompat.widget.Toolbar prayersTb = ViewBindings.findChildViewById(rootView, id);
            if (prayersTb == null) {
                break missingId;
            }
            id = R.id.prayers_title_tv;
            android.widget.TextView prayersTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (prayersTitleTv == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout,
            // for example a child view instead of the layout root.
            return new FragmentPrayersBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, profileImage, prayersAppBar, prayersEmptyDescTv, prayersEmptyTitleTv, prayersEmptyView, prayersFab, prayersRv, prayersSortSpinner, prayersTb, prayersTitleTv);
        }
        // Turns the numeric ID into its full resource name of the form package:type/entry for a
        // readable message; getResourceName itself throws Resources.NotFoundException for an
        // unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, not a
        // resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
