/*
 * Carries the add-prayer-subject dialog's views as public final fields set by one constructor,
 * with the LinearLayout root returned by getRoot. The class has no inflate or bind method, so
 * whoever creates it must look up the six views and pass them in constructor order. The @NonNull
 * marks ask callers never to pass null.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout dialog_add_prayer_subject, written by hand as the view-binding generator would. */
public final class DialogAddPrayerSubjectBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView addPrayerSubjectDescriptionTv;
    @NonNull
    public final android.widget.TextView addPrayerSubjectDoneBtn;
    @NonNull
    public final com.google.android.material.tabs.TabLayout addPrayerSubjectTabs;
    @NonNull
    public final android.widget.TextView addPrayerSubjectTitleTv;
    @NonNull
    public final ralleno.cear.my10.components.prayers.addPrayer.DynamicHeightViewPager addPrayerSubjectVp;

    /**
     * Parameter order is description, done button, tabs, title, then pager, which is alphabetical
     * rather than on-screen order. Three of these are TextViews, so misordered ones swap silently.
     */
    public DialogAddPrayerSubjectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView addPrayerSubjectDescriptionTv, @NonNull android.widget.TextView addPrayerSubjectDoneBtn, @NonNull com.google.android.material.tabs.TabLayout addPrayerSubjectTabs, @NonNull android.widget.TextView addPrayerSubjectTitleTv, @NonNull ralleno.cear.my10.components.prayers.addPrayer.DynamicHeightViewPager addPrayerSubjectVp) {
        this.rootView = rootView;
        this.addPrayerSubjectDescriptionTv = addPrayerSubjectDescriptionTv;
        this.addPrayerSubjectDoneBtn = addPrayerSubjectDoneBtn;
        this.addPrayerSubjectTabs = addPrayerSubjectTabs;
        this.addPrayerSubjectTitleTv = addPrayerSubjectTitleTv;
        this.addPrayerSubjectVp = addPrayerSubjectVp;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
