/*
 * Edits the current mission's user profile and its avatar photo for a profile screen. profileState
 * loads the current mission once on the IO dispatcher and then follows saveResult, so a profile
 * posted there replaces the loaded one without a reload. Validation reads that value and reports a
 * failing field through mutableFieldErrors. A chosen photo lands in the scratch file avatarFile,
 * and cacheAvatar later moves it into the cache's avatars folder and points avatarUrl at it.
 * Saving and clearing run their repository work in viewModelScope, off the main thread.
 */
package app.avatar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.disciple.repository.MissionRepository
import ralleno.cear.my10.components.profile.`MissionerProfileField$MissionerProfileFieldType`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.UserProfile
import java.io.File
import ui.OneShotLiveData

class MissionerProfileViewModel(
    @JvmField val appContext: Context,
    @JvmField val repository: MissionRepository,
) : BaseViewModel() { 

    /**
     * Fixed scratch path, so each new photo overwrites the previous one until cacheAvatar copies
     * it away and deletes it.
     */
    @JvmField val avatarFile = File(appContext.externalCacheDir, "missioner_avatar.jpg")

    /**
     * Null means no photo is shown, which is what PhotoOptionHandler sets when the avatar is
     * deleted.
     */
    @JvmField val mutableAvatar = MutableLiveData<File?>()
    @JvmField val avatar: LiveData<File?> = mutableAvatar

    @JvmField val mutableLoading = MutableLiveData<Boolean>()
    @JvmField val loading2: LiveData<Boolean> = mutableLoading

    /**
     * Holds only one field type, so when several checks fail the last one wins; a blank name and a
     * blank church leave CHURCH.
     */
    @JvmField val mutableFieldErrors = MutableLiveData<`MissionerProfileField$MissionerProfileFieldType`?>()

    @JvmField val cameraEvents: OneShotLiveData<Int> = OneShotLiveData()

    @JvmField val galleryEvents: OneShotLiveData<Boolean> = OneShotLiveData()

    @JvmField val saveResult = MutableLiveData<UserProfile?>()


    /**
     * The block starts when first observed and is cancelled if no observer stays active for 5000
     * ms, restarting on a new observer if it had not finished.
     */
    @JvmField val profileState: LiveData<UserProfile?> = liveData(Dispatchers.IO, 5000L) {
        val missionerId = repository.getCurrentMissionId()
        val latestProfile = repository.getCurrentMission()
        emit(latestProfile)
        // After the first emission this live data mirrors saveResult, so every value set there
        // becomes the current profile.
        emitSource(saveResult)
    }


    /**
     * Runs every check, even after one fails, and only sets errors, never clears them; before
     * profileState emits, the profile is null and name, country and church all count as blank.
     */
    fun isProfileValid(): Boolean {
        val profile = profileState.value
        var isValid = true

        if (profile?.name.isNullOrBlank()) {
            mutableFieldErrors.value = `MissionerProfileField$MissionerProfileFieldType`.NAME
            isValid = false
        }

        if (profile?.country.isNullOrBlank()) {
            mutableFieldErrors.value = `MissionerProfileField$MissionerProfileFieldType`.COUNTRY
            isValid = false
        }

        if (profile?.church.isNullOrBlank()) {
            mutableFieldErrors.value = `MissionerProfileField$MissionerProfileFieldType`.CHURCH
            isValid = false
        }

        // A blank email is allowed; only a non-blank one must match the email pattern.
        if (!profile?.email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(profile?.email!!).matches()) {
            mutableFieldErrors.value = `MissionerProfileField$MissionerProfileFieldType`.EMAIL
            isValid = false
        }
        return isValid
    }

    /**
     * Save: stores the edited profile (and its new avatar) when every field is valid.
     */
    fun saveProfile() {
        val profile = profileState.value
        // isProfileValid runs first, so field errors are still reported when the profile is null.
        if (isProfileValid() && profile != null) {
            viewModelScope.launch {
                // ProfileSaveCoroutine moves its work to the IO dispatcher itself, so this launch
                // does not block the main thread.
                ProfileSaveCoroutine(this@MissionerProfileViewModel, profile)
            }
        }
    }

    /**
     * Stores the profile whose avatar was deleted and tells the screen to clear the avatar.
     */
    fun ProfileAvatarClearContinuation(profile: UserProfile) {
        repository.insertMission(profile)
        mutableLoading.postValue(true)
    }

    /**
     * Request code 6789 reads from avatarFile, and any other request takes the Uri from the result
     * intent; a non-OK result or a missing Uri does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The camera request writes its photo straight into avatarFile
        val sourceUri = if (requestCode == 6789) {
            Uri.fromFile(avatarFile)
        } else {
            data?.data
        }

        if (resultCode == Activity.RESULT_OK && sourceUri != null) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // This finishes on IO before mutableAvatar is set back on the main dispatcher,
                    // so observers receive avatarFile only after the continuation has completed.
                    ProfilePhotoCopyContinuation(this@MissionerProfileViewModel, sourceUri, null).invokeSuspend(Unit)
                }
                mutableAvatar.value = avatarFile
            }
        }
    }

    companion object {
        @JvmStatic
        fun cacheAvatar(viewModel: MissionerProfileViewModel, profile: UserProfile?) {
            if (profile != null && viewModel.avatarFile.exists()) {
                val directory = File(viewModel.appContext.cacheDir, "avatars")
                if (!directory.exists()) directory.mkdir()

                val oldAvatarPath = profile.avatarUrl
                val oldAvatarFile = File(oldAvatarPath!!)

                // The old avatar is removed first; if it has the same path as the new file, the
                // overwriting copy recreates it.
                if (oldAvatarFile.exists()) oldAvatarFile.delete()

                val newFile = File(directory, AvatarFiles.removeAccents("${profile.id}") + ".jpg")
                viewModel.avatarFile.copyTo(newFile, true)
                profile.avatarUrl = newFile.absolutePath

                // Deleting the scratch file makes later calls skip until a new photo arrives.
                viewModel.avatarFile.delete()
            }
        }
    }
}
