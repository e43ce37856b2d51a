/*
 * Holds the prayers info dialog's views under a ConstraintLayout root: header and footer
 * containers, a NestedScrollView, a title and a text, two dividers and a continue button. The root
 * is a public field as well as being returned by getRoot. There is no bind step, so the caller
 * finds the nine views and passes them in parameter order.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout dialog_info_prayers, written by hand as the view-binding generator would. */
public final class DialogInfoPrayersBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Typed as a bare View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView infoPrayerTitleTv;
    @NonNull
    public final android.widget.Button infoPrayersContinueBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoPrayersFooter;
    @NonNull
    public final android.view.View infoPrayersFooterDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoPrayersHeader;
    @NonNull
    public final androidx.core.widget.NestedScrollView infoPrayersNsv;
    @NonNull
    public final android.widget.TextView infoPrayersTextTv;

    /**
     * The two dividers share the View type, and the header and footer share ConstraintLayout with
     * the root, so swapping any of these compiles without error.
     */
    public DialogInfoPrayersBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.TextView infoPrayerTitleTv, @NonNull android.widget.Button infoPrayersContinueBtn, @NonNull androidx.constraintlayout.widget.ConstraintLayout infoPrayersFooter, @NonNull android.view.View infoPrayersFooterDivider, @NonNull androidx.constraintlayout.widget.ConstraintLayout infoPrayersHeader, @NonNull androidx.core.widget.NestedScrollView infoPrayersNsv, @NonNull android.widget.TextView infoPrayersTextTv) {
        this.rootView = rootView;
        this.divider = divider;
        this.infoPrayerTitleTv = infoPrayerTitleTv;
        this.infoPrayersContinueBtn = infoPrayersContinueBtn;
        this.infoPrayersFooter = infoPrayersFooter;
        this.infoPrayersFooterDivider = infoPrayersFooterDivider;
        this.infoPrayersHeader = infoPrayersHeader;
        this.infoPrayersNsv = infoPrayersNsv;
        this.infoPrayersTextTv = infoPrayersTextTv;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
