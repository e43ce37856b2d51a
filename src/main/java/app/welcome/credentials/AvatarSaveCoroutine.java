package app.welcome.credentials;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.avatar.AvatarFiles;

/**
 * Coroutine body that copies the picked image into the view model's avatar file.
 */
public final class AvatarSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AvatarViewModel viewModel;
    public final Uri uri;

    public AvatarSaveCoroutine(AvatarViewModel avatarViewModel, Uri uri, Continuation dVar) {
        super(2, dVar);
        this.viewModel = avatarViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new AvatarSaveCoroutine(viewModel, uri, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once. The scope argument is not kept.
        AvatarSaveCoroutine avatarSaveCoroutine = (AvatarSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit mVar = Unit.INSTANCE;
        avatarSaveCoroutine.invokeSuspend(mVar);
        return mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There are no suspension points: both file calls block the calling thread, so the
        // launching dispatcher decides where the I/O runs. The copy comes first so that
        // normalizeImage works on the copied file.
        AvatarFiles.copyImage(viewModel.context, viewModel.avatarFile, uri);
        AvatarFiles.normalizeImage(viewModel.context, viewModel.avatarFile, uri);
        return Unit.INSTANCE;
    }
}
