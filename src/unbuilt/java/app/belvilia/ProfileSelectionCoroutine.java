/*
 * Coroutine body that saves a selected disciple profile and then hands it to the view model's
 * discipleHolder. create builds a fresh instance bound to a new completion, and invoke creates one
 * and runs invokeSuspend straight away.
 */
package app.belvilia;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.continuation.ContinuationRef;
import model.DiscipleData;
import app.functional.UnitValue;
import app.coroutines.SuspendBlock;
import app.functions.BinaryFunction;

public final class ProfileSelectionCoroutine extends SuspendBlock implements BinaryFunction {
   public final DiscipleData selectedProfile;
   public final BelviLiaViewModel viewModel;

   public ProfileSelectionCoroutine(BelviLiaViewModel viewModel, DiscipleData selectedProfile, ContinuationRef continuation) {
      super(continuation, 2);
      this.viewModel = viewModel;
      this.selectedProfile = selectedProfile;
   }

   @Override
   public final ContinuationRef create(Object value, ContinuationRef completion) {
      // Each start needs its own instance; the value argument is unused, and only the stored view
      // model and profile carry over.
      return (ContinuationRef)(new ProfileSelectionCoroutine(this.viewModel, this.selectedProfile, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProfileSelectionCoroutine)this.create((CoroutineScope)scope, (ContinuationRef)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.Q($result);
      // Saving comes first, so the holder gets the profile only after save returns; an exception
      // from save skips the holder update.
      this.viewModel.discipleRepo.save(this.selectedProfile);
      this.viewModel.discipleHolder.l(this.selectedProfile);
      return UnitValue.INSTANCE;
   }
}
