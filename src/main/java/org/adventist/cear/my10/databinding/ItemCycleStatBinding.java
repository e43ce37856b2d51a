/*
 * Binds one item_cycle_stat row: a LinearLayout root holding an icon and two text views. inflate
 * creates the row from the layout and passes it to bind, which finds the three children by ID and
 * throws at the first one missing. Because the constructor is private, these two static methods
 * are the only way to get an instance.
 */
package org.adventist.cear.my10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.adventist.cear.my10.R;

/**
 * View binding of layout item_cycle_stat.
 */
public final class ItemCycleStatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView itemCycleStatIconIv;
    @NonNull
    public final TextView itemCycleStatLabelTv;
    @NonNull
    public final TextView itemCycleStatValueTv;

    private ItemCycleStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCycleStatIconIv, @NonNull TextView itemCycleStatLabelTv, @NonNull TextView itemCycleStatValueTv) {
        this.rootView = rootView;
        this.itemCycleStatIconIv = itemCycleStatIconIv;
        this.itemCycleStatLabelTv = itemCycleStatLabelTv;
        this.itemCycleStatValueTv = itemCycleStatValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCycleStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new row itself rather than the parent, while
        // still using parent to build layout params. Attaching is done separately, and only when
        // asked.
        View root = inflater.inflate(R.layout.item_cycle_stat, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each missing view throws immediately, in icon, label, value order, and the message carries
     * that ID's resource name.
     */
    @NonNull
    public static ItemCycleStatBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.item_cycle_stat_icon_iv;
        ImageView itemCycleStatIconIv = ViewBindings.findChildViewById(rootView, id);
        if (itemCycleStatIconIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_cycle_stat_label_tv;
        TextView itemCycleStatLabelTv = ViewBindings.findChildViewById(rootView, id);
        if (itemCycleStatLabelTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_cycle_stat_value_tv;
        TextView itemCycleStatValueTv = ViewBindings.findChildViewById(rootView, id);
        if (itemCycleStatValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if rootView is not a LinearLayout, for example when given a
        // child instead of the row root.
        return new ItemCycleStatBinding((LinearLayout) rootView, itemCycleStatIconIv, itemCycleStatLabelTv, itemCycleStatValueTv);
    }
}
