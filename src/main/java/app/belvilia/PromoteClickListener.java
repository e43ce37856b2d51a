/*
 * Handles the two buttons of the promote dialog. One only dismisses the dialog. The other raises
 * the current disciple's recommendedLevel by one, publishes the promotion, reapplies the active
 * filter, refreshes the disciple and then dismisses.
 */
package app.belvilia;

import android.view.View;

import app.checks.NullChecks;

import ralleno.cear.my10.components.belviLia.BelviLiaViewModel$PromotionStatus;
import ralleno.cear.my10.repository.enums.FilterTerms;

import model.DiscipleData;

public final class PromoteClickListener implements View.OnClickListener {
   // 0: closes the dialog, otherwise: promotes the disciple and closes
   public final int classId;
   public final PromoteDiscipleDialog fragment;

   public PromoteClickListener(PromoteDiscipleDialog fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int classId = this.classId;
      PromoteDiscipleDialog fragment = this.fragment;
      switch (classId) {
         case 0: {
            int defaultStep = PromoteDiscipleDialog.DEFAULT_STEP;
            NullChecks.checkNotNullParameter("this$0", fragment);
            fragment.dismiss();
            return;
         }
         default: {
            int defaultStep = PromoteDiscipleDialog.DEFAULT_STEP;
            NullChecks.checkNotNullParameter("this$0", fragment);
            BelviLiaViewModel viewModel = fragment.getViewModel();
            DiscipleData disciple = (DiscipleData) viewModel.currentDisciple.getValue();
            // With no current disciple nothing changes, but the dialog is still dismissed.
            if (disciple != null) {
               int level = disciple.recommendedLevel;
               // Level 6 is the cap: for example, 5 becomes 6 and posts PROMOTED, while 6 stays 6
               // and posts nothing.
               if (level != 6) {
                  level++;
                  // The DiscipleData held by currentDisciple is changed in place; refreshDisciple
                  // is called afterwards.
                  disciple.recommendedLevel = level;
                  BelviLiaViewModel$PromotionStatus status = BelviLiaViewModel$PromotionStatus.PROMOTED;
                  viewModel.getPromotion().postValue(status);
                  viewModel.getEnrollment().postValue(status);
                  FilterTerms terms = (FilterTerms) viewModel.getFilterTerms().getValue();
                  if (terms != null) {
                     // The filter is reapplied by the ordinal of the current FilterTerms, and only
                     // when one is set.
                     viewModel.applyFilterTerms(terms.ordinal());
                  }
                  viewModel.refreshDisciple();
               }
            }
            fragment.dismiss();
            return;
         }
      }
   }
}
