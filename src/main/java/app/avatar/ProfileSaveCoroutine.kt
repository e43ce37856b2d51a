/*
 * Runs the profile save continuation on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package app.avatar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.UserProfile

suspend fun ProfileSaveCoroutine(viewModel: MissionerProfileViewModel, profile: UserProfile) {
    withContext(Dispatchers.IO) {
        ProfileSaveContinuation(viewModel, profile, null).invokeSuspend(Unit)
    }
}
