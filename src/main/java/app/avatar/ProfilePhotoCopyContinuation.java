/*
 * Coroutine body that copies a chosen photo into the view model's avatar file and then normalizes
 * that file. It has no suspension point, so one call to invokeSuspend runs it to the end. create
 * builds a fresh instance with the same view model and uri for each start, and invoke creates one
 * and runs it at once.
 */
package app.avatar;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ProfilePhotoCopyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri photoUri;
    public final MissionerProfileViewModel viewModel;

    public ProfilePhotoCopyContinuation(MissionerProfileViewModel missionerProfileViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = missionerProfileViewModel;
        this.photoUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfilePhotoCopyContinuation(this.viewModel, this.photoUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfilePhotoCopyContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure result rethrows here, before any file work.
        kotlin.ResultKt.throwOnFailure(obj);
        MissionerProfileViewModel missionerProfileViewModel = this.viewModel;
        Context context = missionerProfileViewModel.appContext;
        File file = missionerProfileViewModel.avatarFile;
        Uri uri = this.photoUri;
        // Copy runs before normalize, and both get the same context, target file and source uri.
        // An exception from either call ends the coroutine with that failure.
        AvatarFiles.copyImage(context, file, uri);
        AvatarFiles.normalizeImage(missionerProfileViewModel.appContext, file, uri);
        return Unit.INSTANCE;
    }
}
