/*
 * Gives the add-prayer layout typed fields for its card, priority, request and toolbar views. The
 * screen builds it from views it looked up itself. It keeps no root field: getRoot walks up two
 * parents from the toolbar on every call. The answer therefore follows the live hierarchy and
 * depends on the toolbar staying in place.
 */
package org.adventist.cear.my10.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_prayer_add, written by hand as the view-binding generator would. The screen
 * builds it from the views it looked up; the root is the layout's top view above the toolbar's app bar.
 */
public final class FragmentPrayerAddBinding implements ViewBinding {
    /**
     * All fields are final and each is assigned only from its own constructor parameter, so the
     * set of views is fixed once the binding is built.
     */
    @NonNull
    public final android.widget.TextView addPrayerBtn;
    @NonNull
    public final android.widget.TextView addPrayerCardDescriptionTv;
    @NonNull
    public final android.widget.ImageView addPrayerCardObjectAvatarIv;
    @NonNull
    public final android.widget.TextView addPrayerCardObjectNameTv;
    @NonNull
    public final android.widget.TextView addPrayerCardTitleTv;
    /**
     * addPrayerCircleIv is an ImageButton and addPrayerHighPriorityCb is a CheckBox, while the
     * other names ending in Iv are ImageViews, so code must use the declared type of each.
     */
    @NonNull
    public final android.widget.ImageButton addPrayerCircleIv;
    @NonNull
    public final android.widget.CheckBox addPrayerHighPriorityCb;
    @NonNull
    public final android.widget.TextView addPrayerHighPriorityLabelTv;
    @NonNull
    public final android.widget.ImageView addPrayerInfoIv;
    @NonNull
    public final androidx.cardview.widget.CardView addPrayerObjectCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addPrayerObjectConsl;
    /**
     * The request text is read from addPrayerRequestEt; addPrayerRequestLayout is held as a
     * separate TextInputLayout field, which is where setError would be called.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addPrayerRequestEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addPrayerRequestLayout;
    /**
     * The toolbar is also the anchor for getRoot, so it must stay attached two levels below a
     * LinearLayout for as long as getRoot is called.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar addPrayerTb;

    public FragmentPrayerAddBinding(@NonNull android.widget.TextView addPrayerBtn, @NonNull android.widget.TextView addPrayerCardDescriptionTv, @NonNull android.widget.ImageView addPrayerCardObjectAvatarIv, @NonNull android.widget.TextView addPrayerCardObjectNameTv, @NonNull android.widget.TextView addPrayerCardTitleTv, @NonNull android.widget.ImageButton addPrayerCircleIv, @NonNull android.widget.CheckBox addPrayerHighPriorityCb, @NonNull android.widget.TextView addPrayerHighPriorityLabelTv, @NonNull android.widget.ImageView addPrayerInfoIv, @NonNull androidx.cardview.widget.CardView addPrayerObjectCard, @NonNull androidx.constraintlayout.widget.ConstraintLayout addPrayerObjectConsl, @NonNull com.google.android.material.textfield.TextInputEditText addPrayerRequestEt, @NonNull com.google.android.material.textfield.TextInputLayout addPrayerRequestLayout, @NonNull androidx.appcompat.widget.Toolbar addPrayerTb) {
        this.addPrayerBtn = addPrayerBtn;
        this.addPrayerCardDescriptionTv = addPrayerCardDescriptionTv;
        this.addPrayerCardObjectAvatarIv = addPrayerCardObjectAvatarIv;
        this.addPrayerCardObjectNameTv = addPrayerCardObjectNameTv;
        this.addPrayerCardTitleTv = addPrayerCardTitleTv;
        this.addPrayerCircleIv = addPrayerCircleIv;
        this.addPrayerHighPriorityCb = addPrayerHighPriorityCb;
        this.addPrayerHighPriorityLabelTv = addPrayerHighPriorityLabelTv;
        this.addPrayerInfoIv = addPrayerInfoIv;
        this.addPrayerObjectCard = addPrayerObjectCard;
        this.addPrayerObjectConsl = addPrayerObjectConsl;
        this.addPrayerRequestEt = addPrayerRequestEt;
        this.addPrayerRequestLayout = addPrayerRequestLayout;
        this.addPrayerTb = addPrayerTb;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // Each call re-reads the parents. If the toolbar is detached, getParent() returns null and
        // the second call throws a NullPointerException. A grandparent of another type throws a
        // ClassCastException. Two calls return the same object only while the hierarchy is
        // unchanged.
        return (android.widget.LinearLayout) addPrayerTb.getParent().getParent();
    }
}
