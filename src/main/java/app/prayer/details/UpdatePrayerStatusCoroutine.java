/*
 * Runs a prayer status update as a Kotlin suspend lambda of two arguments, scope and continuation.
 * invoke builds a fresh copy through create, bound to the given completion, and runs its body
 * once. The body writes the status for the prayer id through the view model's repository and
 * finishes with Unit without suspending.
 */
package app.prayer.details;

import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class UpdatePrayerStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Arity 2 matches the Function2 shape that coroutine builders call with a scope and a
	 * continuation.
	 */
	public UpdatePrayerStatusCoroutine(PrayerEditViewModel viewModel, long prayerId, DiscipleOptionStatusPray status, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.prayerId = prayerId;
		this.status = status;
	}

	public final PrayerEditViewModel viewModel;
	public final long prayerId;
	public final DiscipleOptionStatusPray status;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new UpdatePrayerStatusCoroutine(this.viewModel, this.prayerId, this.status, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		UpdatePrayerStatusCoroutine coroutine = (UpdatePrayerStatusCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in on resume is rethrown here before any write.
		kotlin.ResultKt.throwOnFailure($result);
		this.viewModel.getRepository().updateStatus(this.prayerId, this.status);
		return Unit.INSTANCE;
	}
}
