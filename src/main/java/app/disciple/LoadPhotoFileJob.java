package app.disciple;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import java.io.File;

import app.checks.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.DiscipleData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs to completion without suspending.
 */
public final class LoadPhotoFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscipleViewModel viewModel;
    public final DiscipleData disciple;

    public LoadPhotoFileJob(DiscipleViewModel discipleViewModel, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = discipleViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh job carrying the same view model and disciple is built for each continuation.
        return new LoadPhotoFileJob(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoFileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiscipleViewModel discipleViewModel = this.viewModel;
        // The disciple reaches discipleData before the avatar does. avatarPathData gets a value
        // only when firstName is non-null, so a null firstName leaves its previous value.
        discipleViewModel.discipleData.setValue(this.disciple);
        if (this.disciple.firstName != null) {
            MutableLiveData photoFileData = discipleViewModel.avatarPath;
            String str = this.disciple.firstName;
            NullChecks.checkNotNull(str);
            photoFileData.setValue(new File(str));
        }
        return Unit.INSTANCE;
    }
}
