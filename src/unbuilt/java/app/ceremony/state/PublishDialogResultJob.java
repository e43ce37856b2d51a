/*
 * Wraps a captured completion flag and ceremony type in a new CeremonyDialogResult and hands it to
 * a CeremonyDialogViewModel's mutableResult. Observers of the view model's result field see the
 * same object, since result and mutableResult are one instance.
 */
package app.ceremony.state;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.e_2;

public final class PublishDialogResultJob extends SuspendLambda implements Function2 {
    public final boolean isCompleted;
    public final CeremonyType type;
    public final CeremonyDialogViewModel viewModel;

    public PublishDialogResultJob(CeremonyDialogViewModel viewModel, boolean isCompleted, CeremonyType type, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.isCompleted = isCompleted;
        this.type = type;
    }

    /**
     * Copies the view model, flag and type into a fresh instance for each start.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        boolean isCompleted = this.isCompleted;
        CeremonyType type = this.type;
        return new PublishDialogResultJob(this.viewModel, isCompleted, type, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PublishDialogResultJob job = (PublishDialogResultJob)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(result);
        // Each run builds a new result, so its handled flag starts false. A null type throws from
        // the result's constructor check.
        viewModel.mutableResult.l(new CeremonyDialogResult(isCompleted, type));
        return Unit.INSTANCE;
    }
}
