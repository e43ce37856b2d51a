/*
 * Builds typed access to a subjects page with a list, a progress bar, an info text and a
 * contact-permission button, either from views passed to the constructor or through bind. bind
 * checks the four required IDs in order inside a labeled block and returns from inside it on
 * success. Breaking out of the block leads to the exception that names the view that was not
 * found.
 */
package org.adventist.cear.my10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.adventist.cear.my10.R;

/** View binding of layout fragment_prayer_add_subjects_with_rv_page, written by hand as the view-binding generator would. */
public final class FragmentPrayerAddSubjectsWithRvPageBinding implements ViewBinding {
    /**
     * getRoot returns this same object; the field is public like the page's other view fields.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.Button addPrayerSubjectGrantContactPermissionBtn;
    @NonNull
    public final android.widget.TextView subjectsInfoTv;
    @NonNull
    public final android.widget.ProgressBar subjectsProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subjectsRv;

    public FragmentPrayerAddSubjectsWithRvPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button addPrayerSubjectGrantContactPermissionBtn, @NonNull android.widget.TextView subjectsInfoTv, @NonNull android.widget.ProgressBar subjectsProgressBar, @NonNull androidx.recyclerview.widget.RecyclerView subjectsRv) {
        this.rootView = rootView;
        this.addPrayerSubjectGrantContactPermissionBtn = addPrayerSubjectGrantContactPermissionBtn;
        this.subjectsInfoTv = subjectsInfoTv;
        this.subjectsProgressBar = subjectsProgressBar;
        this.subjectsRv = subjectsRv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrayerAddSubjectsWithRvPageBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when a lookup fails and the block is left, id
        // names exactly the missing view. Declaring it outside the block keeps it readable after
        // the break.
        int id;
        // The label lets each failed lookup skip past the return with one break instead of
        // repeating the throw. The found views are local to the block, so none are kept after a
        // failure.
        missingId: {
            id = R.id.add_prayer_subject_grant_contact_permission_btn;
            android.widget.Button addPrayerSubjectGrantContactPermissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (addPrayerSubjectGrantContactPermissionBtn == null) {
                break missingId;
            }
            id = R.id.subjects_info_tv;
            android.widget.TextView subjectsInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectsInfoTv == null) {
                break missingId;
            }
            id = R.id.subjects_progress_bar;
            android.widget.ProgressBar subjectsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (subjectsProgressBar == null) {
                break missingId;
            }
            id = R.id.subjects_rv;
            androidx.recyclerview.widget.RecyclerView subjectsRv = ViewBindings.findChildViewById(rootView, id);
            if (subjectsRv == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. A root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new FragmentPrayerAddSubjectsWithRvPageBinding((android.widget.LinearLayout) rootView, addPrayerSubjectGrantContactPermissionBtn, subjectsInfoTv, subjectsProgressBar, subjectsRv);
        }
        // Reachable only by a break, so the message always carries the resource name of the first
        // ID that findChildViewById did not find. With both the button and the list missing, only
        // the button's name appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
