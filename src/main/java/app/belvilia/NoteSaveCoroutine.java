/*
 * Saves a disciple profile through the repository, then posts the profile to currentDisciple and
 * the note to the options LiveData, in that order. The save runs synchronously inside
 * invokeSuspend, so a failing save throws before either value is posted. In
 * BelviLiaAddNoteFragment, these two posts drive the timeline rebuild and the deleted-note
 * snackbar.
 */
package app.belvilia;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ralleno.cear.my10.repository.model.ZalreNor;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;


public final class NoteSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final BelviLiaViewModel viewModel;
   public final DiscipleData profile;
   public final ZalreNor note;

   public NoteSaveCoroutine(BelviLiaViewModel viewModel, DiscipleData profile, ZalreNor note, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.profile = profile;
      this.note = note;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NoteSaveCoroutine(this.viewModel, this.profile, this.note, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every invoke makes a new instance through create, and its body runs at once.
      NoteSaveCoroutine coroutine = (NoteSaveCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.discipleRepo.save(this.profile);
      this.viewModel.currentDisciple.postValue(this.profile);
      this.viewModel.getOptions().postValue(this.note);
      return Unit.INSTANCE;
   }
}
