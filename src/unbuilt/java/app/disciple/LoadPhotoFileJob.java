/*
 * Coroutine body that hands a loaded disciple to the view model's discipleData. When firstName
 * holds a path, it also hands a File for that path to avatarPathData. create rebuilds the job per
 * continuation, and invokeSuspend runs through without suspending.
 */
package app.disciple;

import androidx.lifecycle.y0_2;

import com.bumptech.glide.e_2;

import java.io.File;

import app.checks.NullChecks;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import model.DiscipleData;
import app.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPhotoFileJob extends SuspendLambda implements Function2 {
    public final DiscipleViewModel viewModel;
    public final DiscipleData disciple;

    public LoadPhotoFileJob(DiscipleViewModel discipleViewModel, DiscipleData discipleData, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = discipleViewModel;
        this.disciple = discipleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a new job holding the same view model and disciple.
        return new LoadPhotoFileJob(this.viewModel, this.disciple, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoFileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        DiscipleViewModel discipleViewModel = this.viewModel;
        discipleViewModel.discipleData.k(this.disciple);
        // With firstName null, avatarPathData is not called at all, so any value it already held
        // stays.
        if (this.disciple.firstName != null) {
            y0_2 photoFileData = discipleViewModel.avatarPathData;
            String str = this.disciple.firstName;
            NullChecks.checkNotNull(str);
            // The File is built from the stored path as is; whether the file exists is not checked
            // here.
            photoFileData.k(new File(str));
        }
        return Unit.INSTANCE;
    }
}
