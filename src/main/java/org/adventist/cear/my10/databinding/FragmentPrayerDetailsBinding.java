/*
 * Gives the prayer details layout typed fields for its avatar, name, description, status icons,
 * toolbar, and the answered, stop-praying and high-priority controls with their labels and info
 * icons. The screen builds it from views it looked up itself, and the constructor only stores
 * them. No root is stored: getRoot climbs two parents from the toolbar on each call, so the
 * toolbar's place in the hierarchy is a precondition for using the binding as a ViewBinding.
 */
package org.adventist.cear.my10.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_prayer_details, written by hand as the view-binding generator would. The screen
 * builds it from the views it looked up; the root is the layout's top view above the toolbar's app bar.
 */
public final class FragmentPrayerDetailsBinding implements ViewBinding {
    @NonNull
    public final android.widget.ImageView detailsPrayerAvatarIv;
    @NonNull
    public final android.widget.TextView detailsPrayerDescriptionTv;
    /**
     * detailsPrayerGodAnsweredCb and detailsPrayerStopPrayingCb are RadioButtons while
     * detailsPrayerHighPriorityCb is a CheckBox. All three are CompoundButtons, so isChecked,
     * setChecked and setOnCheckedChangeListener work the same way on each.
     */
    @NonNull
    public final android.widget.RadioButton detailsPrayerGodAnsweredCb;
    @NonNull
    public final android.widget.ImageView detailsPrayerGodAnsweredIv;
    @NonNull
    public final android.widget.TextView detailsPrayerGodAnsweredLabelTv;
    @NonNull
    public final android.widget.CheckBox detailsPrayerHighPriorityCb;
    @NonNull
    public final android.widget.ImageView detailsPrayerHighPriorityInfoIv;
    /**
     * The high-priority, answered and pray-status icons are ImageView fields separate from the
     * buttons, so each must be updated through its own field.
     */
    @NonNull
    public final android.widget.ImageView detailsPrayerHighPriorityIv;
    @NonNull
    public final android.widget.TextView detailsPrayerHighPriorityLabelTv;
    @NonNull
    public final android.widget.TextView detailsPrayerNameTv;
    @NonNull
    public final android.widget.TextView detailsPrayerObjectTextTv;
    @NonNull
    public final android.widget.ImageView detailsPrayerPrayStatusIv;
    @NonNull
    public final android.widget.RadioButton detailsPrayerStopPrayingCb;
    @NonNull
    public final android.widget.ImageView detailsPrayerStopPrayingInfoIv;
    @NonNull
    public final android.widget.TextView detailsPrayerStopPrayingLabelTv;
    /**
     * Besides being the toolbar, this view is the only way getRoot reaches the root, so replacing
     * or detaching it changes or breaks getRoot.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar detailsPrayerTb;

    public FragmentPrayerDetailsBinding(@NonNull android.widget.ImageView detailsPrayerAvatarIv, @NonNull android.widget.TextView detailsPrayerDescriptionTv, @NonNull android.widget.RadioButton detailsPrayerGodAnsweredCb, @NonNull android.widget.ImageView detailsPrayerGodAnsweredIv, @NonNull android.widget.TextView detailsPrayerGodAnsweredLabelTv, @NonNull android.widget.CheckBox detailsPrayerHighPriorityCb, @NonNull android.widget.ImageView detailsPrayerHighPriorityInfoIv, @NonNull android.widget.ImageView detailsPrayerHighPriorityIv, @NonNull android.widget.TextView detailsPrayerHighPriorityLabelTv, @NonNull android.widget.TextView detailsPrayerNameTv, @NonNull android.widget.TextView detailsPrayerObjectTextTv, @NonNull android.widget.ImageView detailsPrayerPrayStatusIv, @NonNull android.widget.RadioButton detailsPrayerStopPrayingCb, @NonNull android.widget.ImageView detailsPrayerStopPrayingInfoIv, @NonNull android.widget.TextView detailsPrayerStopPrayingLabelTv, @NonNull androidx.appcompat.widget.Toolbar detailsPrayerTb) {
        this.detailsPrayerAvatarIv = detailsPrayerAvatarIv;
        this.detailsPrayerDescriptionTv = detailsPrayerDescriptionTv;
        this.detailsPrayerGodAnsweredCb = detailsPrayerGodAnsweredCb;
        this.detailsPrayerGodAnsweredIv = detailsPrayerGodAnsweredIv;
        this.detailsPrayerGodAnsweredLabelTv = detailsPrayerGodAnsweredLabelTv;
        this.detailsPrayerHighPriorityCb = detailsPrayerHighPriorityCb;
        this.detailsPrayerHighPriorityInfoIv = detailsPrayerHighPriorityInfoIv;
        this.detailsPrayerHighPriorityIv = detailsPrayerHighPriorityIv;
        this.detailsPrayerHighPriorityLabelTv = detailsPrayerHighPriorityLabelTv;
        this.detailsPrayerNameTv = detailsPrayerNameTv;
        this.detailsPrayerObjectTextTv = detailsPrayerObjectTextTv;
        this.detailsPrayerPrayStatusIv = detailsPrayerPrayStatusIv;
        this.detailsPrayerStopPrayingCb = detailsPrayerStopPrayingCb;
        this.detailsPrayerStopPrayingInfoIv = detailsPrayerStopPrayingInfoIv;
        this.detailsPrayerStopPrayingLabelTv = detailsPrayerStopPrayingLabelTv;
        this.detailsPrayerTb = detailsPrayerTb;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // The root is re-derived on every call. A detached toolbar makes the first getParent()
        // return null, so the second call throws a NullPointerException. A grandparent that is not
        // a LinearLayout throws a ClassCastException.
        return (android.widget.LinearLayout) detailsPrayerTb.getParent().getParent();
    }
}
