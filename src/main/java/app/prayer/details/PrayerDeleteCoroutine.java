/*
 * Hands one prayer to the repository's savePrayer in a coroutine body that never suspends, and
 * posts nothing afterwards. The view model and prayer are fixed at construction, and create copies
 * both into the new instance that invoke runs.
 */
package app.prayer.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class PrayerDeleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;
    public final Prayer prayer;

    public PrayerDeleteCoroutine(PrayerEditViewModel viewModel, Prayer prayer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.prayer = prayer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new PrayerDeleteCoroutine(this.viewModel, this.prayer, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns invokeSuspend's result, which is Unit once the save call finishes.
        return ((PrayerDeleteCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // If savePrayer throws, the exception leaves invokeSuspend and Unit is never returned.
        this.viewModel.getRepository().savePrayer(this.prayer);
        return kotlin.Unit.INSTANCE;
    }
}
