/*
 * Stores a chosen date on the disciple held by a CeremonyViewModel, then saves that disciple
 * through the view model's repository. The ordinal of the ceremony type picks which date field is
 * written. The body has no suspension point, so one call to invokeSuspend does all the work.
 */
package app.ceremony.state;

import app.checks.NullChecks;
import app.disciple.repository.DiscipleRepository;

import kotlin.ResultKt;

import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.DiscipleData;

public final class SetCeremonyDateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CeremonyViewModel ceremony;
    public final Date date;

    public SetCeremonyDateJob(CeremonyViewModel ceremony, Date date, Continuation completion) {
        super(2, completion);
        this.ceremony = ceremony;
        this.date = date;
    }

    /**
     * Gives each start its own instance carrying the same view model and date.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SetCeremonyDateJob(ceremony, date, completion);
    }

    /**
     * Runs the new instance's body directly and returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        SetCeremonyDateJob job = (SetCeremonyDateJob)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any field is changed.
        ResultKt.throwOnFailure(result);
        CeremonyViewModel viewModel = ceremony;
        // The view model's type and disciple must be set before this runs; if either is null the
        // call throws instead of saving.
        CeremonyType type = viewModel.getType();
        if (type == null)  NullChecks.throwUninitialized("type");
        final int ordinal = type.ordinal();
        Date date = this.date;
        // An ordinal above 2 matches no case, so no field is written, yet the save below still
        // runs.
        switch (ordinal) {
            case 0:
                {
                    DiscipleData disciple = viewModel.getDisciple();
                    if (disciple == null)  NullChecks.throwUninitialized("disciple");
                    disciple.contactInfo.dedicatedAt = date;
                    break;
                }
            case 1:
                {
                    DiscipleData disciple = viewModel.getDisciple();
                    if (disciple == null)  NullChecks.throwUninitialized("disciple");
                    disciple.addressInfo.baptisedAt = date;
                    break;
                }
            case 2:
                {
                    DiscipleData disciple = viewModel.getDisciple();
                    if (disciple == null)  NullChecks.throwUninitialized("disciple");
                    disciple.personalInfo.commissionedAt = date;
                    break;
                }
        }
        // Saving comes after the switch so the stored record carries the new date.
        DiscipleRepository discipleRepository = viewModel.getRepo();
        DiscipleData disciple = viewModel.getDisciple();
        if (disciple == null)  NullChecks.throwUninitialized("disciple");
        discipleRepository.save(disciple);
        return Unit.INSTANCE;
    }
}
