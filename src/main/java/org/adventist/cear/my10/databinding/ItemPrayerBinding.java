/*
 * Binds one prayer list card: a CardView root with an avatar, name and description, god-answered,
 * high-priority and pray-status icons, and a constraint group holding object text. inflate builds
 * the card without attaching it, optionally adds it to the parent, and then calls bind. bind
 * checks the children in order, uses the root itself as the card field, and either constructs the
 * binding or throws naming the first missing ID. The fields are public and final, so callers read
 * them directly but cannot replace them.
 */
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
    /**
     * Holds the same CardView object as rootView, because bind passes the root for both.
     */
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

    /**
     * Arguments are matched by position, so the four ImageViews or the three TextViews can be
     * swapped without a compile error. bind passes the same CardView as the first and third
     * argument.
     */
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

    @NonNull
    public static ItemPrayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card itself. With true it would return the
        // parent, and bind would then search under the parent and cast it to CardView.
        android.view.View root = inflater.inflate(org.adventist.cear.my10.R.layout.item_prayer, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise addView is called on
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in this order: avatar, description, god-answered, high-priority, name, object
     * group, object text, pray status. The first one missing is the one reported.
     */
    @NonNull
    public static ItemPrayerBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Leaving this labeled block by break skips the return and goes to the throw below, with
        // id naming the missing view.
        missingId: {
            id = org.adventist.cear.my10.R.id.prayer_item_avatar_iv;
            android.widget.ImageView prayerItemAvatarIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemAvatarIv == null) {
                break missingId;
            }
            // No lookup is done for the card; the root is cast instead. A root that is not a
            // CardView throws ClassCastException here, before the remaining children are checked,
            // while a missing avatar is reported before this cast runs.
            androidx.cardview.widget.CardView prayerItemCv = (androidx.cardview.widget.CardView) rootView;
            id = org.adventist.cear.my10.R.id.prayer_item_description_tv;
            android.widget.TextView prayerItemDescriptionTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemDescriptionTv == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_god_answered_iv;
            android.widget.ImageView prayerItemGodAnsweredIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemGodAnsweredIv == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_high_priority_iv;
            android.widget.ImageView prayerItemHighPriorityIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemHighPriorityIv == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_name_tv;
            android.widget.TextView prayerItemNameTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemNameTv == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_object_consl;
            androidx.constraintlayout.widget.ConstraintLayout prayerItemObjectConsl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemObjectConsl == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_object_text_tv;
            android.widget.TextView prayerItemObjectTextTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemObjectTextTv == null) {
                break missingId;
            }
            id = org.adventist.cear.my10.R.id.prayer_item_pray_status_iv;
            android.widget.ImageView prayerItemPrayStatusIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (prayerItemPrayStatusIv == null) {
                break missingId;
            }
            // prayerItemCv fills both the root parameter and the card parameter.
            return new ItemPrayerBinding(prayerItemCv, prayerItemAvatarIv, prayerItemCv, prayerItemDescriptionTv, prayerItemGodAnsweredIv, prayerItemHighPriorityIv, prayerItemNameTv, prayerItemObjectConsl, prayerItemObjectTextTv, prayerItemPrayStatusIv);
        }
        // id still holds the last ID assigned before the break, which is the ID of the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
