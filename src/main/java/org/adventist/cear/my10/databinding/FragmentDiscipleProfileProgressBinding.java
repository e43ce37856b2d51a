/*
 * Gives the disciple profile progress layout typed fields for a title, a description and a
 * requirements list. The caller passes all of them to the constructor, which stores them as given
 * without lookup or checks.
 */
package org.adventist.cear.my10.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_disciple_profile_progress, written as the generator would. */
public final class FragmentDiscipleProfileProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView description;
    /**
     * Only the RecyclerView itself is held; nothing here sets its adapter or layout manager.
     */
    public final RecyclerView requirementsList;
    public final TextView title;

    public FragmentDiscipleProfileProgressBinding(ConstraintLayout rootView, TextView description, RecyclerView requirementsList, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.requirementsList = requirementsList;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
