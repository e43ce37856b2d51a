/*
 * Shows a disciple's notes and prayer activity as a timeline with an empty-state placeholder, plus
 * an add-note button. The view model is created on the first getViewModel call. initializeView
 * binds the inflated layout by hand, fills its labels through translate and wires the add button.
 * onBindLiveData then subscribes two NoteListUpdater instances: one rebuilds the list whenever
 * currentDisciple changes, and the other shows a deleted-note snackbar whenever the options
 * LiveData emits. binding must already be set by initializeView when either observer fires.
 */
package app.belvilia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import androidx.appcompat.widget.PopupMenu;

import app.checks.NullChecks;

import kotlin.Lazy;

import org.adventist.cear.my10.databinding.FragmentDiscipleProfileAddNoteBinding;

import app.disciple.ui.LazyInitFactory;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import utils.FragmentUtils;

import org.adventist.cear.my10.R;

import app.disciple.OwnerProviderLambda;

import androidx.viewbinding.ViewBindings;

public final class BelviLiaAddNoteFragment extends BaseFragment {
   public static final int NO_POSITION;
   /**
    * Null until initializeView assigns it; the reads in this class throw an uninitialized-property
    * error while it is still null.
    */
   public FragmentDiscipleProfileAddNoteBinding binding;
   public PopupMenu noteCallback;
   public final Lazy viewModelLazy;

   static {
      NO_POSITION = 0;
   }

   public BelviLiaAddNoteFragment() {
      super(R.layout.fragment_disciple_profile_add_note, null);
      OwnerProviderLambda ownerProvider = new OwnerProviderLambda(this, 5);
      // LazyThreadSafetyMode.NONE skips synchronization, so the view model should be first read
      // from a single thread, normally the main thread.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, ownerProvider, 2));
   }

   public final BelviLiaViewModel getViewModel() {
      return (BelviLiaViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public final void initializeView(View view) {
      NullChecks.checkNotNullParameter("view", view);
      // id always holds the ID of the view being looked up, so when a lookup returns null the
      // exception after the nested checks names exactly that view; for example, a missing
      // add_note_empty_subtitle leaves id at that value.
      int id = R.id.add_note_empty_iv;
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.add_note_empty_iv);
      if (emptyIcon != null) {
         id = R.id.add_note_empty_placeholder;
         ConstraintLayout emptyPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.add_note_empty_placeholder);
         if (emptyPlaceholder != null) {
            id = R.id.add_note_empty_subtitle;
            TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.add_note_empty_subtitle);
            if (emptySubtitle != null) {
               id = R.id.add_note_empty_title;
               TextView emptyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.add_note_empty_title);
               if (emptyTitle != null) {
                  id = R.id.disciple_profile_add_note;
                  TextView addNote = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_profile_add_note);
                  if (addNote != null) {
                     id = R.id.disciple_profile_add_note_history;
                     TextView history = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_profile_add_note_history);
                     if (history != null) {
                        id = R.id.disciple_profile_add_note_rv;
                        RecyclerView notes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.disciple_profile_add_note_rv);
                        if (notes != null) {
                           // All seven children were found, so the binding is built with the root
                           // cast to ConstraintLayout; a root of any other type throws
                           // ClassCastException.
                           this.binding = new FragmentDiscipleProfileAddNoteBinding((ConstraintLayout) view, emptyIcon, emptyPlaceholder, emptySubtitle, emptyTitle, addNote, history, notes);
                           addNote.setText(this.translate(R.string.i18_profile_button_add_note));
                           FragmentDiscipleProfileAddNoteBinding currentBinding = this.binding;
                           if (currentBinding == null) {
                              NullChecks.throwUninitialized("binding");
                              throw null;
                           }

                           ((TextView) currentBinding.belviLiaAddNoteHistory).setText(this.translate(R.string.i18_profile_history_title));
                           currentBinding = this.binding;
                           if (currentBinding == null) {
                              NullChecks.throwUninitialized("binding");
                              throw null;
                           }

                           ((TextView) currentBinding.addNoteEmptyTitle).setText(this.translate(R.string.i18_profile_note_empty_title));
                           currentBinding = this.binding;
                           if (currentBinding == null) {
                              NullChecks.throwUninitialized("binding");
                              throw null;
                           }

                           ((TextView) currentBinding.addNoteEmptySubtitle).setText(this.translate(R.string.i18_profile_note_empty_subtitle));
                           currentBinding = this.binding;
                           if (currentBinding == null) {
                              NullChecks.throwUninitialized("binding");
                              throw null;
                           }

                           ((TextView) currentBinding.belviLiaAddNote).setOnClickListener(new ProfileClickListener(this, 1));
                           // Returning here skips the missing-view exception below, which is
                           // reached only when some lookup returned null.
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the failing ID into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindLiveData() {
      super.onBindLiveData();
      // NoteSaveCoroutine posts to currentDisciple and then to options, so one save drives both
      // observers registered here.
      FragmentUtils.observe(this, this.getViewModel().currentDisciple, new NoteListUpdater(this, 0));
      FragmentUtils.observe(this, this.getViewModel().getOptions(), new NoteListUpdater(this, 1));
   }
}
