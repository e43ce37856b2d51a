/*
 * Coroutine body whose only work is passing the captured Prayer to prayersRepository.update on the
 * view model. It returns Unit without suspending.
 */
package app.disciple;

import com.bumptech.glide.e_2;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import model.Prayer;
import app.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateDiscipleJob extends SuspendLambda implements Function2 {
    public final DiscipleViewModel viewModel;
    public final Prayer prayer;

    public UpdateDiscipleJob(DiscipleViewModel discipleViewModel, Prayer prayer, Continuation continuation) {
        // The 2 is the arity: invoke takes a scope and a continuation.
        super(continuation, 2);
        this.viewModel = discipleViewModel;
        this.prayer = prayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh job per continuation, carrying the same view model and prayer.
        return new UpdateDiscipleJob(this.viewModel, this.prayer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDiscipleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        this.viewModel.prayersRepository.update(this.prayer);
        return Unit.INSTANCE;
    }
}
