/*
 * Holds the views of layout item_subject: a LinearLayout root, two ImageViews and a name TextView.
 * No lookup happens here: the caller finds the views and passes them to the public constructor,
 * and the @NonNull marks state that none of them may be null.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout item_subject, written by hand as the view-binding generator would. */
public final class ItemSubjectBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ImageView itemDiscipleAvatarIv;
    @NonNull
    public final android.widget.TextView itemDiscipleNameTv;
    @NonNull
    public final android.widget.ImageView itemSelectedDiscipleAvatarIv;

    public ItemSubjectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView itemDiscipleAvatarIv, @NonNull android.widget.TextView itemDiscipleNameTv, @NonNull android.widget.ImageView itemSelectedDiscipleAvatarIv) {
        this.rootView = rootView;
        this.itemDiscipleAvatarIv = itemDiscipleAvatarIv;
        this.itemDiscipleNameTv = itemDiscipleNameTv;
        this.itemSelectedDiscipleAvatarIv = itemSelectedDiscipleAvatarIv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // The LinearLayout return type narrows ViewBinding's View getRoot, so callers get the root
        // without a cast.
        return rootView;
    }
}
