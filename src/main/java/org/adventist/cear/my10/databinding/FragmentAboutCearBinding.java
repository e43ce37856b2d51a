/*
 * Ties the about screen's toolbar, title, description and link views to a LinearLayout root.
 * inflate creates the layout and hands it to bind, which finds each of the four children by id and
 * stops at the first missing one. Because the constructor is private, inflate and bind are the
 * only ways to get an instance.
 */
package org.adventist.cear.my10.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.adventist.cear.my10.R;

/**
 * View binding of layout fragment_about_cear.
 */
public final class FragmentAboutCearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView aboutCearDescriptionTv;
    @NonNull
    public final TextView aboutCearLinkTv;
    @NonNull
    public final Toolbar aboutCearTb;
    @NonNull
    public final TextView aboutCearTitleTv;

    private FragmentAboutCearBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutCearDescriptionTv, @NonNull TextView aboutCearLinkTv, @NonNull Toolbar aboutCearTb, @NonNull TextView aboutCearTitleTv) {
        this.rootView = rootView;
        this.aboutCearDescriptionTv = aboutCearDescriptionTv;
        this.aboutCearLinkTv = aboutCearLinkTv;
        this.aboutCearTb = aboutCearTb;
        this.aboutCearTitleTv = aboutCearTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutCearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so bind always receives the layout's own root rather
        // than the parent. When attachToParent is true, the view is added afterwards and parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_about_cear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutCearBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so each throw names the view that was not found.
        int id;
        id = R.id.about_cear_description_tv;
        TextView aboutCearDescriptionTv = ViewBindings.findChildViewById(rootView, id);
        if (aboutCearDescriptionTv == null) {
            // A missing view ends binding with a NullPointerException naming it, for example one
            // ending in id/about_cear_description_tv, and the later views are not checked.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.about_cear_link_tv;
        TextView aboutCearLinkTv = ViewBindings.findChildViewById(rootView, id);
        if (aboutCearLinkTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.about_cear_tb;
        Toolbar aboutCearTb = ViewBindings.findChildViewById(rootView, id);
        if (aboutCearTb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.about_cear_title_tv;
        TextView aboutCearTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (aboutCearTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a LinearLayout. A different root type throws
        // ClassCastException even when all four children exist.
        return new FragmentAboutCearBinding((LinearLayout) rootView, aboutCearDescriptionTv, aboutCearLinkTv, aboutCearTb, aboutCearTitleTv);
    }
}
