/*
 * Looks up one prayer by id through the Room DAO and posts the result to the view model's prayer
 * LiveData. The id is captured at construction and create copies it into each fresh instance, so
 * repeated runs query the same prayer.
 */
package app.prayer.details;

import app.repository.dao.PrayerDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class PrayerByIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;
    public final long prayerId;

    public PrayerByIdCoroutine(PrayerEditViewModel viewModel, long prayerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.prayerId = prayerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object semantic, kotlin.coroutines.Continuation $completion) {
        return new PrayerByIdCoroutine(this.viewModel, this.prayerId, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and returns the result of running it with Unit.
        return ((PrayerByIdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        PrayerEditViewModel viewModel = this.viewModel;
        long prayerId = this.prayerId;
        // findById runs on the calling thread, and its result is posted as is, with no check on
        // it, before observers receive it on the main thread.
        viewModel.getPrayerLiveData().postValue(
                ((PrayerDaoImpl) viewModel.getRepository().prayerDao).findById(prayerId)
        );
        return kotlin.Unit.INSTANCE;
    }
}
