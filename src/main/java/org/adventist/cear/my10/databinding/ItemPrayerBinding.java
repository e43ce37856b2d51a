package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout item_prayer, written by hand as the view-binding generator would. */
public final class ItemPrayerBinding implements ViewBinding {
    @NonNull
    public final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final android.widget.ImageView prayerItemAvatarIv;
    @NonNull
    public final androidx.cardview.widget.CardView prayerItemCv;
    @NonNull
    public final android.widget.TextView prayerItemDescriptionTv;
    @NonNull
    public final android.widget.ImageView prayerItemGodAnsweredIv;
    @NonNull
    public final android.widget.ImageView prayerItemHighPriorityIv;
    @NonNull
    public final android.widget.TextView prayerItemNameTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prayerItemObjectConsl;
    @NonNull
    public final android.widget.TextView prayerItemObjectTextTv;
    @NonNull
    public final android.widget.ImageView prayerItemPrayStatusIv;

    public ItemPrayerBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.ImageView prayerItemAvatarIv, @NonNull androidx.cardview.widget.CardView prayerItemCv, @NonNull android.widget.TextView prayerItemDescriptionTv, @NonNull android.widget.ImageView prayerItemGodAnsweredIv, @NonNull android.widget.ImageView prayerItemHighPriorityIv, @NonNull android.widget.TextView prayerItemNameTv, @NonNull androidx.constraintlayout.widget.ConstraintLayout prayerItemObjectConsl, @NonNull android.widget.TextView prayerItemObjectTextTv, @NonNull android.widget.ImageView prayerItemPrayStatusIv) {
        this.rootView = rootView;
        this.prayerItemAvatarIv = prayerItemAvatarIv;
        this.prayerItemCv = prayerItemCv;
        this.prayerItemDescriptionTv = prayerItemDescriptionTv;
        this.prayerItemGodAnsweredIv = prayerItemGodAnsweredIv;
        this.prayerItemHighPriorityIv = prayerItemHighPriorityIv;
        this.prayerItemNameTv = prayerItemNameTv;
        this.prayerItemObjectConsl = prayerItemObjectConsl;
        this.prayerItemObjectTextTv = prayerItemObjectTextTv;
        this.prayerItemPrayStatusIv = prayerItemPrayStatusIv;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }
}
