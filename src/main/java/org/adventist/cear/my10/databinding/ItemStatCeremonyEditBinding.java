/*
 * Holds typed references to the views of layout item_stat_ceremony_edit: a LinearLayout root, a
 * title, an edit icon and three pairs of description and value TextViews. inflate creates the
 * layout and passes its root to bind. bind finds each child by id and builds the binding only when
 * every one is present; otherwise it throws.
 */
package org.adventist.cear.my10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.adventist.cear.my10.R;

/** View binding of layout item_stat_ceremony_edit, written as the generator would. */
public final class ItemStatCeremonyEditBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView statsCeremonyDescription1Tv;
    public final TextView statsCeremonyDescription2Tv;
    public final TextView statsCeremonyDescription3Tv;
    public final ImageView statsCeremonyEditIv;
    public final TextView statsCeremonyTitleTv;
    public final TextView statsCeremonyValue1Tv;
    public final TextView statsCeremonyValue2Tv;
    public final TextView statsCeremonyValue3Tv;

    /**
     * Private, so bind is the only way in, and every field of a built binding refers to a view
     * that was found.
     */
    private ItemStatCeremonyEditBinding(LinearLayout rootView, TextView statsCeremonyDescription1Tv,
            TextView statsCeremonyDescription2Tv, TextView statsCeremonyDescription3Tv, ImageView statsCeremonyEditIv,
            TextView statsCeremonyTitleTv, TextView statsCeremonyValue1Tv, TextView statsCeremonyValue2Tv,
            TextView statsCeremonyValue3Tv) {
        this.rootView = rootView;
        this.statsCeremonyDescription1Tv = statsCeremonyDescription1Tv;
        this.statsCeremonyDescription2Tv = statsCeremonyDescription2Tv;
        this.statsCeremonyDescription3Tv = statsCeremonyDescription3Tv;
        this.statsCeremonyEditIv = statsCeremonyEditIv;
        this.statsCeremonyTitleTv = statsCeremonyTitleTv;
        this.statsCeremonyValue1Tv = statsCeremonyValue1Tv;
        this.statsCeremonyValue2Tv = statsCeremonyValue2Tv;
        this.statsCeremonyValue3Tv = statsCeremonyValue3Tv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStatCeremonyEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the return
        // value as the layout's own root; inflating with true would return the parent, which bind
        // would then search. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_stat_ceremony_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStatCeremonyEditBinding bind(View rootView) {
        // id is set before each lookup, so when one fails it still holds the id that was not
        // found. For example, with the three descriptions and the edit icon present but no title,
        // id is stats_ceremony_title_tv.
        int id = R.id.stats_ceremony_description1_tv;
        TextView d1 = ViewBindings.findChildViewById(rootView, id);
        if (d1 != null) {
            id = R.id.stats_ceremony_description2_tv;
            TextView d2 = ViewBindings.findChildViewById(rootView, id);
            if (d2 != null) {
                id = R.id.stats_ceremony_description3_tv;
                TextView d3 = ViewBindings.findChildViewById(rootView, id);
                if (d3 != null) {
                    id = R.id.stats_ceremony_edit_iv;
                    ImageView edit = ViewBindings.findChildViewById(rootView, id);
                    if (edit != null) {
                        id = R.id.stats_ceremony_title_tv;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.stats_ceremony_value1_tv;
                            TextView v1 = ViewBindings.findChildViewById(rootView, id);
                            if (v1 != null) {
                                id = R.id.stats_ceremony_value2_tv;
                                TextView v2 = ViewBindings.findChildViewById(rootView, id);
                                if (v2 != null) {
                                    id = R.id.stats_ceremony_value3_tv;
                                    TextView v3 = ViewBindings.findChildViewById(rootView, id);
                                    if (v3 != null) {
                                        // The root is cast only after all eight children are
                                        // found; a root that is not a LinearLayout throws
                                        // ClassCastException here.
                                        return new ItemStatCeremonyEditBinding((LinearLayout) rootView, d1, d2, d3, edit, title, v1, v2, v3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
