/*
 * Holds the views of layout item_prayer_rv_header: a TextView root and a headerTitleTv TextView.
 * Both come in through the public constructor, with no inflate or lookup step, and getRoot returns
 * the root TextView.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout item_prayer_rv_header, written by hand as the view-binding generator would. */
public final class ItemPrayerRvHeaderBinding implements ViewBinding {
    @NonNull
    public final android.widget.TextView rootView;
    @NonNull
    public final android.widget.TextView headerTitleTv;

    public ItemPrayerRvHeaderBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView headerTitleTv) {
        this.rootView = rootView;
        this.headerTitleTv = headerTitleTv;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }
}
