/*
 * A plain holder for the touch-ID screen's views. Its fields are public and mutable, start out
 * null, and are assigned one by one after construction rather than through a constructor.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/** View binding of layout fragment_touch_id; TouchIdFragment looks the views up and fills the fields. */
public final class FragmentTouchIdBinding implements ViewBinding {
    public ConstraintLayout root;
    public TextView touchIdActionButtonTv;
    public TextView touchIdAddTouchIdTv;
    public AppBarLayout touchIdAppBar;
    public TextView touchIdDescriptionTv;
    public ImageView touchIdIv;
    public Toolbar touchIdTb;

    /**
     * Returns null until root has been assigned.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
