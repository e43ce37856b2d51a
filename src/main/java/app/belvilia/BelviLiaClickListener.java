/*
 * Runs one of four actions on the same BelviLiaFragment when clicked, with the action chosen by
 * the classId fixed at construction.
 */
package app.belvilia;

import android.os.Bundle;
import android.view.View;

import app.checks.NullChecks;

import ralleno.cear.my10.components.belviLia.BelviLiaFragment;

import disciple.prayer.PrayerFragment;

public final class BelviLiaClickListener implements View.OnClickListener {
   // 0: prayer dialog, 1: exit, 2: reset, otherwise: demote
   public final int classId;
   public final BelviLiaFragment fragment;

   public BelviLiaClickListener(BelviLiaFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int classId = this.classId;
      BelviLiaFragment fragment = this.fragment;
      switch (classId) {
         case 0: {
            int initialState = BelviLiaFragment.INITIAL_STATE;
            NullChecks.checkNotNullParameter("this$0", fragment);
            // The disciple ID comes from the fragment's navigation arguments and is passed to the
            // prayer dialog under the key discipleId.
            BelviLiaArgs args = BelviLiaArgs.fromBundle(fragment.requireArguments());
            PrayerFragment prayerFragment = new PrayerFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("discipleId", args.discipleId);
            prayerFragment.setArguments(bundle);
            // Using the child fragment manager ties the dialog to this fragment rather than to the
            // activity; the tag names it within that manager.
            prayerFragment.show(fragment.getChildFragmentManager(), "DisciplePrayerDialog");
            return;
         }
         case 1: {
            int initialState = BelviLiaFragment.INITIAL_STATE;
            NullChecks.checkNotNullParameter("this$0", fragment);
            fragment.exitScreen();
            return;
         }
         case 2: {
            int initialState = BelviLiaFragment.INITIAL_STATE;
            NullChecks.checkNotNullParameter("this$0", fragment);
            // Reset and demote are handed entirely to the view model; this listener keeps no state
            // of its own.
            fragment.getViewModel().resetDisciple();
            return;
         }
         default: {
            NullChecks.checkNotNullParameter("this$0", fragment);
            int initialState = BelviLiaFragment.INITIAL_STATE;
            fragment.getViewModel().demote();
            return;
         }
      }
   }
}
