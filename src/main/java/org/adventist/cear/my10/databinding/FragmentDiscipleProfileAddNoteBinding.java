/*
 * Holds the views of the disciple profile's add-note layout so callers can reach them as typed
 * fields instead of repeated lookups. The caller builds it by passing the root and every view to
 * the constructor. Nothing here looks views up or checks them, so a wrong or null argument is
 * stored as given.
 */
package org.adventist.cear.my10.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_disciple_profile_add_note, written as the generator would. */
public final class FragmentDiscipleProfileAddNoteBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which returns it as a ConstraintLayout
     * so callers need no cast.
     */
    private final ConstraintLayout rootView;
    /**
     * Every field is final, so each keeps the same view object for the binding's whole life, and
     * holding the binding keeps all these views reachable.
     */
    public final ImageView addNoteEmptyIv;
    public final ConstraintLayout addNoteEmptyPlaceholder;
    public final TextView addNoteEmptySubtitle;
    public final TextView addNoteEmptyTitle;
    public final TextView belviLiaAddNote;
    public final TextView belviLiaAddNoteHistory;
    public final RecyclerView belviLiaAddNoteRv;

    public FragmentDiscipleProfileAddNoteBinding(ConstraintLayout rootView, ImageView addNoteEmptyIv, ConstraintLayout addNoteEmptyPlaceholder, TextView addNoteEmptySubtitle, TextView addNoteEmptyTitle, TextView belviLiaAddNote, TextView belviLiaAddNoteHistory, RecyclerView belviLiaAddNoteRv) {
        this.rootView = rootView;
        this.addNoteEmptyIv = addNoteEmptyIv;
        this.addNoteEmptyPlaceholder = addNoteEmptyPlaceholder;
        this.addNoteEmptySubtitle = addNoteEmptySubtitle;
        this.addNoteEmptyTitle = addNoteEmptyTitle;
        this.belviLiaAddNote = belviLiaAddNote;
        this.belviLiaAddNoteHistory = belviLiaAddNoteHistory;
        this.belviLiaAddNoteRv = belviLiaAddNoteRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
