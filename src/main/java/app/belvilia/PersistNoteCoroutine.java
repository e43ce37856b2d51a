/*
 * Posts the given DiscipleData as the current disciple, then passes it to
 * BelviLiaViewModel.launchDiscipleJob with null and false. The post is queued before the job call
 * is made.
 */
package app.belvilia;


import model.DiscipleData;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;


public final class PersistNoteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final BelviLiaViewModel viewModel;
   public final DiscipleData note;

   public PersistNoteCoroutine(BelviLiaViewModel viewModel, DiscipleData note, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.note = note;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PersistNoteCoroutine(this.viewModel, this.note, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PersistNoteCoroutine coroutine = (PersistNoteCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // postValue queues the value for delivery on the main thread, so it may be called from any
      // thread.
      this.viewModel.currentDisciple.postValue(this.note);
      BelviLiaViewModel.launchDiscipleJob(this.viewModel, this.note, null, false);
      return Unit.INSTANCE;
   }
}
