package app.prayer.details;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class AllPrayersCoroutine extends eb.i_2 implements lb.p_2 {
    public final PrayerEditViewModel viewModel;

    public AllPrayersCoroutine(PrayerEditViewModel viewModel, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    @Override
    public final cb.e_2 create(Object $result, cb.e_2 $completion) {
        return new AllPrayersCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is dropped. It always returns the same unit value anyway.
        Object obj = this.create((CoroutineScope) scope, (cb.e_2) continuation);
        za.m_2 unit = za.m_2.a;
        ((AllPrayersCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object success) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q(success);
        PrayerEditViewModel viewModel = this.viewModel;
        // Takes repository.getActivePrayers, sorts it with the current sortMode and the same flag
        // as the other lists, and posts it to allPrayers.
        ArrayList list = viewModel.repository.getActivePrayers();
        List sorted = viewModel.sortPrayers(viewModel.sortMode, list, true);
        viewModel.allPrayers.l(sorted);
        return za.m_2.a;
    }
}
