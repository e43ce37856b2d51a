package app.prayer.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class PrayerDeleteCoroutine extends eb.i_2 implements lb.p_2 {
    public final PrayerEditViewModel viewModel;
    public final Prayer prayer;

    public PrayerDeleteCoroutine(PrayerEditViewModel viewModel, Prayer prayer, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
        this.prayer = prayer;
    }

    @Override
    public final cb.e_2 create(Object value, cb.e_2 $completion) {
        // Every call builds a fresh instance for the same view model and prayer.
        return new PrayerDeleteCoroutine(this.viewModel, this.prayer, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrayerDeleteCoroutine) create((CoroutineScope) scope, (cb.e_2) continuation)).invokeSuspend(za.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q($result);
        // Hands the prayer to repository.savePrayer and posts nothing to any view model field.
        this.viewModel.repository.savePrayer(this.prayer);
        return za.m_2.a;
    }
}
