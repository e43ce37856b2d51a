package app.prayer.details;

import app.repository.dao.PrayerDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class PrayerByIdCoroutine extends eb.i_2 implements lb.p_2 {
    public final PrayerEditViewModel viewModel;
    public final long prayerId;

    public PrayerByIdCoroutine(PrayerEditViewModel viewModel, long prayerId, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
        this.prayerId = prayerId;
    }

    @Override
    public final cb.e_2 create(Object semantic, cb.e_2 $completion) {
        return new PrayerByIdCoroutine(this.viewModel, this.prayerId, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // There is no suspension point, so the whole body runs at once on the calling thread.
        return ((PrayerByIdCoroutine) create((CoroutineScope) scope, (cb.e_2) continuation)).invokeSuspend(za.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q($result);
        PrayerEditViewModel viewModel = this.viewModel;
        long prayerId = this.prayerId;
        // Posts whatever findById returns without any check. The cast fails if prayerDao is not a
        // PrayerDaoImpl.
        viewModel.prayerById.l(
                ((PrayerDaoImpl) viewModel.repository.prayerDao).findById(prayerId)
        );
        return za.m_2.a;
    }
}
