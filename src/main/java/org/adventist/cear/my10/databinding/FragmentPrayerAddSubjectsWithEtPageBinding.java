/*
 * Gives the add-prayer subjects page with a text field typed fields for its root LinearLayout, the
 * request edit text and that field's input layout. All three are passed in through the constructor
 * and stored unchecked.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout fragment_prayer_add_subjects_with_et_page, written by hand as the view-binding generator would. */
public final class FragmentPrayerAddSubjectsWithEtPageBinding implements ViewBinding {
    /**
     * rootView is public here, so callers can read it directly as well as through getRoot. Because
     * it is final, both give the same object.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addPrayerRequestEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addPrayerRequestInputLayout;

    public FragmentPrayerAddSubjectsWithEtPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textfield.TextInputEditText addPrayerRequestEt, @NonNull com.google.android.material.textfield.TextInputLayout addPrayerRequestInputLayout) {
        this.rootView = rootView;
        this.addPrayerRequestEt = addPrayerRequestEt;
        this.addPrayerRequestInputLayout = addPrayerRequestInputLayout;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
