/*
 * Handles the filter dialog's buttons as a no-argument callback whose mode picks the behaviour.
 * Mode 0 only closes the dialog. Any other mode reads the dialog's controls, pushes the chosen
 * filter to a view model picked by the dialog's location argument, and then closes it. invoke runs
 * perform and returns Unit.
 */
package app.belvilia;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import ralleno.cear.my10.components.belviLia.FilterDialogFragment;
import ralleno.cear.my10.repository.enums.FilterType;
import org.adventist.cear.my10.databinding.DialogFilterBinding;
import app.checks.NullChecks;
import app.statistics.StatViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FilterConfirmAction extends Lambda implements Function0 {
   /**
    * 0 means close without applying; every other value applies the filter first.
    */
   public final int mode;
   public final FilterDialogFragment fragment;

   public FilterConfirmAction(FilterDialogFragment fragment, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }

   public final void perform() {
      switch (this.mode) {
         case 0:
            this.fragment.dismiss();
            return;
         default:
            FilterDialogFragment fragment = this.fragment;
            int id = FilterDialogFragment.DEFAULT_INDEX;
            FilterType type = FilterType.ALL;
            FilterDialogFragmentArgs args = fragment.getArgs();
            // The location picks the target: the two statistics locations update StatViewModel,
            // DISCIPLE updates BelviLiaViewModel, and any other location applies nothing but still
            // closes.
            switch (args.location) {
               case STATDISCIPLES:
               case STATACTIVITY:
                  DialogFilterBinding binding = fragment.binding;
                  // The dialog binding must exist by the time this runs; a null binding throws
                  // through throwUninitialized.
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  // The checked button maps to a FilterType: All, Pray, Connect, Community to
                  // FELLOWSHIP, and Study; when no button matches, for example when none is
                  // checked, the type stays ALL.
                  id = ((RadioGroup)binding.filterRadiogroup).getCheckedRadioButtonId();
                  binding = fragment.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  if (id == ((RadioButton)binding.radioButtonAll).getId()) {
                     type = FilterType.ALL;
                  } else {
                     binding = fragment.binding;
                     if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                     }

                     if (id == ((RadioButton)binding.radioButtonPray).getId()) {
                        type = FilterType.PRAY;
                     } else {
                        binding = fragment.binding;
                        if (binding == null) {
                           NullChecks.throwUninitialized("binding");
                           throw null;
                        }

                        if (id == ((RadioButton)binding.radioButtonConnect).getId()) {
                           type = FilterType.CONNECT;
                        } else {
                           binding = fragment.binding;
                           if (binding == null) {
                              NullChecks.throwUninitialized("binding");
                              throw null;
                           }

                           if (id == ((RadioButton)binding.radioButtonCommunity).getId()) {
                              type = FilterType.FELLOWSHIP;
                           } else {
                              binding = fragment.binding;
                              if (binding == null) {
                                 NullChecks.throwUninitialized("binding");
                                 throw null;
                              }

                              if (id == ((RadioButton)binding.radioButtonStudy).getId()) {
                                 type = FilterType.STUDY;
                              }
                           }
                        }
                     }
                  }

                  StatViewModel statViewModel = fragment.getFilterViewModel();
                  binding = fragment.binding;
                  if (binding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  int progress = ((SeekBar)binding.seekBar).getProgress();
                  FilterDialogFragmentArgs currentArgs = fragment.getArgs();
                  // For example, Community checked with the seek bar at 2 in STATACTIVITY calls
                  // updateFilter(2, STATACTIVITY, FELLOWSHIP).
                  statViewModel.updateFilter(progress, currentArgs.location, type);
                  break;
               case DISCIPLE:
                  BelviLiaViewModel discipleViewModel = fragment.getPageViewModel();
                  DialogFilterBinding dialogBinding = fragment.binding;
                  if (dialogBinding == null) {
                     NullChecks.throwUninitialized("binding");
                     throw null;
                  }

                  // The disciple page uses only the seek bar position and ignores the radio
                  // buttons; refreshDisciple runs after the terms are set.
                  discipleViewModel.applyFilterTerms(((SeekBar)dialogBinding.seekBar).getProgress());
                  (fragment.getPageViewModel()).refreshDisciple();
                  break;
               default:
                  break;
            }

            // Every non-zero mode reaches this line, whatever the location.
            fragment.dismiss();
            return;
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            perform();
            return unit;
         default:
            perform();
            return unit;
      }
   }
}
