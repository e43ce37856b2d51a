package app.belvilia;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import model.DiscipleData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves the selected profile to the repository and then publishes it to
 * discipleHolder. The save always happens before the publish.
 */
public final class ProfileSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final DiscipleData selectedProfile;
   public final BelviLiaViewModel viewModel;

   public ProfileSelectionCoroutine(BelviLiaViewModel viewModel, DiscipleData selectedProfile, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.selectedProfile = selectedProfile;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a new instance bound to its completion. The value argument is ignored.
      return (Continuation)(new ProfileSelectionCoroutine(this.viewModel, this.selectedProfile, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProfileSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // There is no suspension point in this body. It always finishes in one pass and returns
      // Unit.INSTANCE.
      this.viewModel.discipleRepo.save(this.selectedProfile);
      this.viewModel.currentDisciple.postValue(this.selectedProfile);
      return Unit.INSTANCE;
   }
}
