/*
 * Coroutine body that brings a photo chosen by content Uri into the view model's shared
 * avatarFile. That is the same file SaveDiscipleAvatarJob later moves into the avatars cache.
 * invokeSuspend does not suspend: it copies from the Uri, then calls AvatarFiles.postProcess on
 * the same file and Uri, in that order.
 */
package app.disciple;

import android.content.Context;
import android.net.Uri;

import app.avatar.AvatarFiles;

import com.bumptech.glide.e_2;

import java.io.File;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class CopyPhotoUriJob extends SuspendLambda implements Function2 {
    public final DiscipleViewModel viewModel;
    public final Uri uri;

    public CopyPhotoUriJob(DiscipleViewModel discipleViewModel, Uri uri, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = discipleViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets its own instance carrying the same view model and Uri.
        return new CopyPhotoUriJob(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyPhotoUriJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.Q(obj);
        DiscipleViewModel discipleViewModel = this.viewModel;
        Context context = discipleViewModel.context;
        File file = discipleViewModel.avatarFile;
        Uri uri = this.uri;
        // The copy writes into avatarFile itself, so an earlier unsaved pick is replaced by this
        // one.
        AvatarFiles.copyFromUri(context, file, uri);
        AvatarFiles.postProcess(context, file, uri);
        return Unit.INSTANCE;
    }
}
