/*
 * Runs a coroutine body that saves a disciple's new option status and then refreshes the view
 * model's observable state, without ever suspending. The coroutine machinery calls invoke with a
 * scope and a continuation. create builds a fresh copy that carries the same four captured values.
 * invokeSuspend then does the work once, in order: repository write, stage update, filter reapply
 * and disciple refresh.
 */
package app.belvilia;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;


import model.DiscipleData;

public final class ActivateOptionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BelviLiaViewModel viewModel;
    public final long discipleId;
    public final DiscipleOptionStatusPray optionStatus;
    public final DiscipleData disciple;

    public ActivateOptionCoroutine(BelviLiaViewModel belviLiaViewModel, long j, DiscipleOptionStatusPray discipleOptionStatusPray, DiscipleData discipleData, Continuation continuation) {
        // The arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, continuation);
        this.viewModel = belviLiaViewModel;
        this.discipleId = j;
        this.optionStatus = discipleOptionStatusPray;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so two runs never share continuation state; the scope
        // argument is not kept.
        return new ActivateOptionCoroutine(this.viewModel, this.discipleId, this.optionStatus, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivateOptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with carries a failure; on the first run the value is
        // Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        BelviLiaViewModel belviLiaViewModel = this.viewModel;
        belviLiaViewModel.prayersRepo.updateStatus(this.discipleId, this.optionStatus);
        // postValue lets the stage update come from a background dispatcher. The new stage comes
        // from the captured disciple's prayStatus, not from the optionStatus just saved.
        belviLiaViewModel.getConnectStage().postValue(this.disciple.prayStatus.activateOption());
        // The filter is reapplied only when one has been set; applyFilterTerms receives the enum's
        // ordinal, not the enum itself.
        FilterTerms filterTerms = (FilterTerms) belviLiaViewModel.getFilterTerms().getValue();
        if (filterTerms != null) {
            belviLiaViewModel.applyFilterTerms(filterTerms.ordinal());
        }
        belviLiaViewModel.refreshDisciple();
        return Unit.INSTANCE;
    }
}
