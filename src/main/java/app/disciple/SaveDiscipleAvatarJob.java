/*
 * Coroutine body, started through invoke with a CoroutineScope, that saves one disciple. create
 * builds a fresh instance per continuation holding the same disciple and view model. invokeSuspend
 * then runs straight through without suspending. DiscipleViewModel's avatarFile is the hand-off
 * point: a photo written there earlier is picked up by this save, and its absolute path is stored
 * in the disciple's firstName field.
 */
package app.disciple;

import app.avatar.AvatarFiles;
import kotlin.ResultKt;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.Date;

import app.checks.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.DiscipleData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stamps modifiedAt and moves any pending avatarFile into the avatars cache. It then saves the
 * disciple and sets saveStatusData to TRUE.
 */
public final class SaveDiscipleAvatarJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscipleData disciple;
    public final DiscipleViewModel viewModel;

    public SaveDiscipleAvatarJob(DiscipleViewModel discipleViewModel, DiscipleData discipleData, Continuation continuation) {
        super(2, continuation);
        this.disciple = discipleData;
        this.viewModel = discipleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscipleData discipleData = this.disciple;
        return new SaveDiscipleAvatarJob(this.viewModel, discipleData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; only the continuation is carried into the new instance.
        return ((SaveDiscipleAvatarJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        // modifiedAt is refreshed on every save, even when there is no new photo.
        Date date = new Date(System.currentTimeMillis());
        DiscipleData discipleData = this.disciple;
        discipleData.getClass();
        discipleData.modifiedAt = date;
        DiscipleViewModel discipleViewModel = this.viewModel;
        File file = discipleViewModel.avatarFile;
        // Move a newly picked photo into the avatars cache, replacing the previous one
        if (file.exists()) {
            File cacheDir = discipleViewModel.context.getCacheDir();
            File file2 = new File(cacheDir, "avatars");
            if (!file2.exists()) {
                // mkdir creates only the avatars folder itself; the cache directory above it is
                // expected to exist.
                file2.mkdir();
            }
            String str = discipleData.firstName;
            // firstName holds the previous avatar path, and that old file is deleted before the
            // new copy is written.
            if (str != null) {
                File file3 = new File(str);
                if (file3.exists()) {
                    file3.delete();
                }
            }
            String name = discipleData.searchName;
            // searchName must be set, or checkNotNull throws before anything is copied.
            NullChecks.checkNotNull(name);
            // The target name is removeAccents(searchName) plus ".jpg". Two disciples whose names
            // give the same result therefore share one file path.
            String searchNameWithoutAccents = AvatarFiles.removeAccents(name) + ".jpg";
            File file4 = new File(file2, searchNameWithoutAccents);
            // Overwrite is true, so an existing file with that name is replaced; 8192 is the copy
            // buffer size in bytes.
            FilesKt.copyTo(file, file4, true, 8192);
            discipleData.firstName = file4.getAbsolutePath();
            // The temporary file is removed after copying, so the next save finds no pending
            // photo.
            file.delete();
        }
        discipleViewModel.repository.save(discipleData);
        // postValue is used for the result, which is allowed from a background thread, unlike
        // setValue.
        discipleViewModel.saveStatusData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
