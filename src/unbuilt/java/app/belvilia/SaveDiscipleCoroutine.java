/*
 * Saves a disciple through the view model's holder and then publishes the same object to
 * mutableCheckedRequirements. It runs as a two-argument suspend block whose body finishes without
 * suspending. invoke builds a fresh instance through create for each start and runs invokeSuspend
 * with VoidResult.INSTANCE.
 */
package app.belvilia;

import async.Completion;
import coroutines.SuspendBlock;
import core.VoidResult;
import functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.e_2;

import model.DiscipleData;

public final class SaveDiscipleCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BelviLiaViewModel viewModel;
    public final DiscipleData disciple;

    public SaveDiscipleCoroutine(BelviLiaViewModel belviLiaViewModel, DiscipleData discipleData, Completion continuation) {
        // The arity 2 matches the TwoArgFunction contract of a scope plus a completion.
        super(continuation, 2);
        this.viewModel = belviLiaViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new SaveDiscipleCoroutine(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDiscipleCoroutine) create((CoroutineScope) obj, (Completion) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        BelviLiaViewModel belviLiaViewModel = this.viewModel;
        belviLiaViewModel.discipleHolder.save(this.disciple);
        // Publishing follows the save call, and observers receive the very object that was passed
        // in to be saved.
        belviLiaViewModel.mutableCheckedRequirements.setValue(this.disciple);
        return VoidResult.INSTANCE;
    }
}
