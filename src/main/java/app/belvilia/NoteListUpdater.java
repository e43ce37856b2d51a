/*
 * Turns LiveData updates from the add-note screen into UI changes, with the branch fixed by
 * classId. The timeline branch merges a disciple's notes and prayer activity into one list ordered
 * by date and toggles the empty placeholder. It then finds where each new day starts and hands the
 * list and those positions to an ItemAdapter. The other branch treats the value as a deleted note
 * and shows an undo snackbar.
 */
package app.belvilia;

import app.divider.ItemAdapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.adventist.cear.my10.databinding.FragmentDiscipleProfileAddNoteBinding;

import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.ZalreNor;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Lambda;

import model.DiscipleData;

import org.adventist.cear.my10.R;

public final class NoteListUpdater extends Lambda implements Function1 {
   // 0: fills the note timeline, otherwise: shows the "deleted" snackbar
   public final int classId;
   public final BelviLiaAddNoteFragment fragment;

   public NoteListUpdater(BelviLiaAddNoteFragment fragment, int classId) {
      super(1);
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      BelviLiaAddNoteFragment fragment = this.fragment;
      switch (classId) {
         case 0: {
            DiscipleData disciple = (DiscipleData) value;
            // Entries are keyed by date, so when a note and an activity share an equal Date, only
            // the activity is kept, because it is put later.
            Map map = new LinkedHashMap<>();
            for (ZalreNor note : (List<ZalreNor>) disciple.groups) {
               map.put(note.getCreatedAt(), note);
            }
            for (DiscipleActivity activity : (List<DiscipleActivity>) disciple.prayers) {
               Date date = activity.getDate();
               // Activity dates must be non-null here; a null date throws before the map is
               // complete.
               NullChecks.checkNotNull(date);
               map.put(date, activity);
            }
            // TreeMap orders the values by ascending Date, so items runs oldest first.
            Collection collection = new TreeMap<>(map).values();
            NullChecks.checkNotNullExpressionValue("<get-values>(...)", collection);
            ArrayList items = new ArrayList<>(collection);
            int noPosition = BelviLiaAddNoteFragment.NO_POSITION;
            if (!items.isEmpty()) {
               FragmentDiscipleProfileAddNoteBinding placeholderBinding = fragment.binding;
               if (placeholderBinding == null) {
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }
               ((ConstraintLayout) placeholderBinding.addNoteEmptyPlaceholder).setVisibility(8);
            } else {
               fragment.binding.addNoteEmptyPlaceholder.setVisibility(0);
            }
            // Reversing puts the newest item first, the same order the adapter receives below, so
            // the header positions index the adapter's list.
            List reversed = CollectionsKt.reversed(items);
            ArrayList headerPositions = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Remember each position where the calendar date changes
            int day = 0;
            // Example: items dated 3 March 10:00, 3 March 09:00 and 2 March, in that order, give
            // headers at positions 0 and 2.
            for (Object item : reversed) {
               Date createdAt;
               if (item instanceof ZalreNor) {
                  createdAt = ((ZalreNor) item).getCreatedAt();
               } else if (item instanceof DiscipleActivity) {
                  createdAt = ((DiscipleActivity) item).getDate();
                  if (createdAt == null) {
                     createdAt = new Date();
                  }
               } else {
                  createdAt = new Date();
               }
               calendar.setTime(createdAt);
               // The key is the year and day of year. Because day starts at 0, which no date has, the
               // first item always opens a header.
               int dayOfMonth = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
               if (day != dayOfMonth) {
                  // indexOf returns the first position of an equal element, so an item equal to an
                  // earlier one would record that earlier position.
                  headerPositions.add(Integer.valueOf(reversed.indexOf(item)));
                  day = dayOfMonth;
               }
            }
            List positions = CollectionsKt.toList(headerPositions);
            // The factory receives the item count and the header positions computed above,
            // together with a NoteMenuClickHandler for this fragment and its i18n.
            DiscipleTimelineViewHolderFactory factory = new DiscipleTimelineViewHolderFactory(new NoteMenuClickHandler(fragment), items.size(), positions, fragment.getI18n());
            ItemAdapter adapter = new ItemAdapter(fragment.getContext(), CollectionsKt.reversed(items), factory, R.layout.item_disciple_note_base);
            FragmentDiscipleProfileAddNoteBinding binding = fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            ((RecyclerView) binding.belviLiaAddNoteRv).setAdapter(adapter);
            binding = fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            ((RecyclerView) binding.belviLiaAddNoteRv).setHasFixedSize(false);
            return unit;
         }
         default: {
            // For any classId other than 0, value must be a ZalreNor. The snackbar's undo
            // action is handled by ProfileClickListener with classId 0.
            NullChecks.checkNotNullParameter("it", (ZalreNor) value);
            int noPosition = BelviLiaAddNoteFragment.NO_POSITION;
            // The snackbar is anchored to the activity's content view rather than to this
            // fragment's view.
            View view = fragment.requireActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            NullChecks.checkNotNullExpressionValue("findViewById(...)", view);
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar message = Snackbar.make(view, fragment.translate(R.string.i18_profile_alert_deleted), 0);
            message.setActionTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.snack_bar_action_text));
            message.setAction(fragment.translate(R.string.i18_snackbar_warning_undo), new ProfileClickListener(fragment, 0));
            message.show();
            return unit;
         }
      }
   }
}
