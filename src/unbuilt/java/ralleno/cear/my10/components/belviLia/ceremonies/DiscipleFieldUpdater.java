/*
 * Writes one edited string onto the view model's current disciple record and then saves the whole
 * disciple. The target object is chosen by the ceremony type's ordinal: 0 uses the Dedication in
 * contactInfo, 1 the Baptism in addressInfo, 2 the Commission in personalInfo. The property is
 * chosen by the StringField. viewModel.type and viewModel.disciple must be set beforehand, or the
 * body throws. The body has no suspension point, so the assignment and the save both finish within
 * one invokeSuspend call.
 */
package ralleno.cear.my10.components.belviLia.ceremonies;

import cb.Continuation;

import com.bumptech.glide.e_2;

import eb.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import lb.Function2;

import app.disciple.repository.DiscipleRepository;

import model.DiscipleData;

import records.Baptism;

import records.Commission;

import records.Dedication;

import app.checks.NullChecks;

import za.Unit;

public final class DiscipleFieldUpdater extends SuspendLambda implements Function2 {
    public final CeremonyViewModel viewModel;
    public final CeremoniesDialogFragment.StringField targetField;
    public final String $newValue;

    public DiscipleFieldUpdater(CeremonyViewModel ceremonyViewModel, CeremoniesDialogFragment.StringField stringField, String str, Continuation continuation) {
        // Arity 2 matches Function2's two arguments: the coroutine scope and the continuation.
        super(continuation, 2);
        this.viewModel = ceremonyViewModel;
        this.targetField = stringField;
        this.$newValue = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh instance carrying the same view model, field and value, bound to the new
        // continuation. The receiver argument is not used.
        return new DiscipleFieldUpdater(viewModel, targetField, $newValue, continuation);
    }

    /**
     * Each call builds a new instance and runs it at once. The body's result is dropped and Unit
     * is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DiscipleFieldUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        CeremonyType ceremonyType = viewModel.type;
        if (ceremonyType == null) {
            NullChecks.throwUninitialized("type");
            throw null;
        }
        // Branches on the raw ordinal, so reordering CeremonyType constants would redirect edits.
        // For example, BAPTISED has ordinal 1 and updates the Baptism fields.
        switch (ceremonyType.ordinal()) {
            case 0:
                // SECOND_FIELD sets the dedication person and THIRD_FIELD the dedication group.
                // Any other field changes nothing, but the disciple is still saved below.
                switch (targetField) {
                    case SECOND_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Dedication dedication = disciple.contactInfo;
                        // Calling getClass throws a NullPointerException if the record object is
                        // null, before anything is written.
                        dedication.getClass();
                        // Rejects a null new value before it reaches the record.
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        dedication.dedicationPerson = $newValue;
                        break;
                    }
                    case THIRD_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Dedication dedication2 = disciple.contactInfo;
                        dedication2.getClass();
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        dedication2.dedicationGroup = $newValue;
                        break;
                    }
                }
                break;
            case 1:
                // For baptism, SECOND_FIELD sets the baptised person and THIRD_FIELD the church.
                switch (targetField) {
                    case SECOND_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Baptism baptism = disciple.addressInfo;
                        baptism.getClass();
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        baptism.baptisedPerson = $newValue;
                        break;
                    }
                    case THIRD_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Baptism baptism2 = disciple.addressInfo;
                        baptism2.getClass();
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        baptism2.baptisedChurch = $newValue;
                        break;
                    }
                }
                break;
            case 2:
                // For commission, SECOND_FIELD sets the commission person and THIRD_FIELD the
                // ministry.
                switch (targetField) {
                    case SECOND_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Commission commission = disciple.personalInfo;
                        commission.getClass();
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        commission.commissionPerson = $newValue;
                        break;
                    }
                    case THIRD_FIELD: {
                        DiscipleData disciple = viewModel.disciple;
                        if (disciple == null) {
                            NullChecks.throwUninitialized("disciple");
                            throw null;
                        }
                        Commission commission2 = disciple.personalInfo;
                        commission2.getClass();
                        NullChecks.checkNotNullParameter("<set-?>", $newValue);
                        commission2.commissionMinistry = $newValue;
                        break;
                    }
                }
                break;
        }
        // Every path that passes the null checks reaches this save, including an unmatched ordinal
        // or field. The full disciple object is saved, not only the edited part.
        DiscipleRepository discipleRepository = viewModel.discipleRepository;
        DiscipleData disciple = viewModel.disciple;
        if (disciple == null) {
            NullChecks.throwUninitialized("disciple");
            throw null;
        }
        discipleRepository.save(disciple);
        return Unit.INSTANCE;
    }
}
