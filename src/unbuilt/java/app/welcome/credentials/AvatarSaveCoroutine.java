/*
 * Coroutine body that copies an image from a URI into the view model's avatar file and then
 * prepares that same file, both through AvatarFileUtils with the view model's context. create
 * builds a fresh instance for each continuation, carrying over the view model and URI. invoke runs
 * the body straight away and returns Unit.
 */
package app.welcome.credentials;

import android.net.Uri;

import continuation.Continuation;
import coroutine.SuspendLambda;
import function.Function2;
import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import avatar.AvatarFileUtils;

public final class AvatarSaveCoroutine extends SuspendLambda implements Function2 {

    public final AvatarViewModel viewModel;
    public final Uri uri;

    public AvatarSaveCoroutine(AvatarViewModel avatarViewModel, Uri uri, Continuation dVar) {
        super(dVar, 2);
        this.viewModel = avatarViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new AvatarSaveCoroutine(viewModel, uri, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke calls invokeSuspend directly and ignores its result. The copy and preparation
        // therefore both finish before invoke returns Unit.
        AvatarSaveCoroutine avatarSaveCoroutine = (AvatarSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit mVar = Unit.INSTANCE;
        avatarSaveCoroutine.invokeSuspend(mVar);
        return mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The copy runs first and the preparation second. Both receive the same avatarFile and
        // uri.
        AvatarFileUtils.copyUriToFile(viewModel.context, viewModel.avatarFile, uri);
        AvatarFileUtils.prepareAvatarFile(viewModel.context, viewModel.avatarFile, uri);
        return Unit.INSTANCE;
    }
}
