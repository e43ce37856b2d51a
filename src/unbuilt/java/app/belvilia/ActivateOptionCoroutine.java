package app.belvilia;

import async.Completion;
import coroutines.SuspendBlock;
import core.VoidResult;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;
import functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.e_2;

import model.DiscipleData;

/**
 * Coroutine body that stores a disciple's prayer option and refreshes the profile state. It has no
 * suspension point, so it runs straight through in one call.
 */
public final class ActivateOptionCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BelviLiaViewModel viewModel;
    public final long discipleId;
    public final DiscipleOptionStatusPray optionStatus;
    public final DiscipleData disciple;

    public ActivateOptionCoroutine(BelviLiaViewModel belviLiaViewModel, long j, DiscipleOptionStatusPray discipleOptionStatusPray, DiscipleData discipleData, Completion continuation) {
        super(continuation, 2);
        this.viewModel = belviLiaViewModel;
        this.discipleId = j;
        this.optionStatus = discipleOptionStatusPray;
        this.disciple = discipleData;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new ActivateOptionCoroutine(this.viewModel, this.discipleId, this.optionStatus, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivateOptionCoroutine) create((CoroutineScope) obj, (Completion) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        BelviLiaViewModel belviLiaViewModel = this.viewModel;
        // The status is persisted first. The stage is then published from prayStatus of the
        // disciple captured at creation, not reloaded from the repository.
        belviLiaViewModel.prayersRepo.updatePrayStatus(this.discipleId, this.optionStatus);
        belviLiaViewModel.mutableConnectStage.setValue(new Integer(this.disciple.prayStatus.activateOption()));
        FilterTerms filterTerms = (FilterTerms) belviLiaViewModel.filterTerms.getValue();
        // The filter is reapplied by ordinal only when one is set; a null filter is skipped.
        if (filterTerms != null) {
            belviLiaViewModel.applyFilterTerms(filterTerms.ordinal());
        }
        belviLiaViewModel.refreshDisciple();
        return VoidResult.INSTANCE;
    }
}
