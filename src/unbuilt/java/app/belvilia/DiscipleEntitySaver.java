package app.belvilia;

import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

/**
 * Coroutine body that saves the disciple and then hands the same object to discipleHolder. Unlike
 * DiscipleModifiedDateSaver, it leaves modifiedAt untouched.
 */
public final class DiscipleEntitySaver extends eb.i_2 implements kotlin.jvm.functions.Function2 {
    public final BelviLiaViewModel viewModel;
    public final DiscipleData disciple;

    public DiscipleEntitySaver(BelviLiaViewModel belviLiaViewModel, DiscipleData discipleData, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = belviLiaViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final cb.e_2 create(Object value, cb.e_2 continuation) {
        return new DiscipleEntitySaver(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DiscipleEntitySaver) create((CoroutineScope) scope, (cb.e_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.discipleRepo.save(this.disciple);
        this.viewModel.discipleHolder.l(this.disciple);
        return kotlin.Unit.INSTANCE;
    }
}
