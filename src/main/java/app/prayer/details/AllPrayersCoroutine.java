/*
 * Loads the repository's active prayers, sorts them with the view model's current sort and posts
 * the sorted list to the view model's component LiveData. No step suspends, so one call to
 * invokeSuspend does all the work, start to finish.
 */
package app.prayer.details;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class AllPrayersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;

    public AllPrayersCoroutine(PrayerEditViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $result, kotlin.coroutines.Continuation $completion) {
        return new AllPrayersCoroutine(this.viewModel, $completion);
    }

    /**
     * Builds a fresh instance bound to the same view model and runs it with Unit; whatever
     * invokeSuspend returns is dropped and Unit is returned instead.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object obj = this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((AllPrayersCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object success) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before any repository work starts.
        kotlin.ResultKt.throwOnFailure(success);
        PrayerEditViewModel viewModel = this.viewModel;
        ArrayList list = viewModel.getRepository().getActivePrayers();
        List sorted = viewModel.sortList(viewModel.getSort(), list, true);
        viewModel.getComponentLiveData().postValue(sorted);
        return kotlin.Unit.INSTANCE;
    }
}
