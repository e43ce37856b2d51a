package app.disciple.ui;

import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

/**
 * Coroutine body that fills one view holder with one disciple; it finishes in a single step and
 * returns the unit value.
 */
public final class DiscipleLoadCoroutine extends eb.i_2 implements lb.p_2 {
    public final DiscipleViewHolder $holder;
    public final DiscipleData $disciple;

    public DiscipleLoadCoroutine(DiscipleViewHolder discipleViewHolder, DiscipleData discipleData, cb.e_2 continuation) {
        this.$holder = discipleViewHolder;
        this.$disciple = discipleData;
        super(continuation, 2);
    }

    @Override
    public final cb.e_2 create(Object obj, cb.e_2 continuation) {
        // Every start gets a fresh instance bound to the same holder and disciple.
        return new DiscipleLoadCoroutine(this.$holder, this.$disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiscipleLoadCoroutine coroutine = (DiscipleLoadCoroutine) create((CoroutineScope) obj, (cb.e_2) obj2);
        za.m_2 unit = za.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.Q(result);
        this.$holder.loadDisciple(this.$disciple);
        return za.m_2.a;
    }
}
