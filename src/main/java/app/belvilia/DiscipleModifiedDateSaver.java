/*
 * Coroutine body that stamps a DiscipleData with the current time as modifiedAt and stores it
 * through discipleRepo. It then posts the disciple to getCheckedRequirements and the value 404 to
 * getRefreshEvent. It follows the same create/invoke pattern as the other savers: invoke builds a
 * copy and runs invokeSuspend with Unit.
 */
package app.belvilia;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

public final class DiscipleModifiedDateSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BelviLiaViewModel viewModel;
    public final DiscipleData disciple;

    public DiscipleModifiedDateSaver(BelviLiaViewModel belviLiaViewModel, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belviLiaViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiscipleModifiedDateSaver(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DiscipleModifiedDateSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Mutates the caller's object itself. The stamp comes before save so the stored record
        // carries the new date.
        this.disciple.modifiedAt = new Date();
        this.viewModel.discipleRepo.save(this.disciple);
        this.viewModel.getCheckedRequirements().postValue(this.disciple);
        this.viewModel.getRefreshEvent().postValue(404);
        return kotlin.Unit.INSTANCE;
    }
}
