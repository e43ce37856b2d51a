/*
 * Coroutine body that saves a profile. It caches the avatar, inserts the profile into the
 * repository, makes the returned id the current mission, and then signals galleryEvents with true.
 * It runs straight through with no suspension point. create copies the view model and profile into
 * a new instance for each start.
 */
package app.avatar;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import model.UserProfile;

import kotlin.Unit;

public final class ProfileSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfile profile;
    public final MissionerProfileViewModel viewModel;

    public ProfileSaveContinuation(MissionerProfileViewModel missionerProfileViewModel, UserProfile userProfile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = missionerProfileViewModel;
        this.profile = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileSaveContinuation(this.viewModel, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileSaveContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure result rethrows here, before anything is saved.
        kotlin.ResultKt.throwOnFailure(obj);
        MissionerProfileViewModel missionerProfileViewModel = this.viewModel;
        UserProfile userProfile = this.profile;
        // Steps run in this order: cache the avatar, save the profile, pass the returned id on,
        // then post the saved event.
        MissionerProfileViewModel.cacheAvatar(missionerProfileViewModel, userProfile);
        // Whatever id insertMission returns becomes the current mission id. If insertMission
        // throws, neither the id nor the event is set.
        long savedId = missionerProfileViewModel.repository.insertMission(userProfile);
        missionerProfileViewModel.repository.setCurrentMissionId(savedId);
        // postValue is used because this body can run off the main thread; the event is raised
        // only after the id is stored.
        missionerProfileViewModel.galleryEvents.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
