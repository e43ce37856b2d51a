/*
 * Takes an image from an activity result, stages it in a shared file in the external cache, then
 * moves it into an "avatars" folder under the app cache and records that path in the current
 * profile's avatarUrl. The file that ends up shown is published through profileData. onContinue
 * checks that the profile is complete: if so it saves the profile off the main thread and then
 * navigates, and if not it sets validation and navigation to false. Once onContinue has set
 * resultPending, every later image result that reaches the end of its coroutine recomputes the
 * navigation value.
 */
package app.welcome.credentials

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.disciple.repository.MissionRepository
import app.avatar.AvatarFiles
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.UserProfile
import org.adventist.cear.my10.R

/**
 * ViewModel handling the avatar and the profile data of the user.
 */
class AvatarViewModel(
        @JvmField val context: Context,
        private val repository: MissionRepository
) : BaseViewModel() {

    /**
     * Staging file for every image result: for request 6789 the image is read from here, and for
     * other requests the picked content is copied in. It is deleted once it has been copied into
     * the avatars folder.
     */
    @JvmField val avatarFile = File(context.externalCacheDir, "missioner_avatar.jpg")

    /**
     * Stays false until onContinue runs and is never reset here.
     */
    @JvmField var resultPending = false

    @JvmField val profileDataMutable = MutableLiveData<File>()
    @JvmField val profileData: LiveData<File> = profileDataMutable

    /**
     * Starts as UserProfile.EMPTY; onActivityResult changes avatarUrl on the held object in place
     * and does not post a new value.
     */
    @JvmField val userProfileState = MutableLiveData(UserProfile.EMPTY)
    @JvmField val userProfile: LiveData<UserProfile> = userProfileState

    private val validationResult = MutableLiveData<Boolean>()
    @JvmField val validation: LiveData<Boolean> = validationResult

    @JvmField val navigationTrigger = MutableLiveData<Boolean>()
    @JvmField val navigation: LiveData<Boolean> = navigationTrigger

    companion object {
        /**
         * Null-safe check: a null profile, or a blank name, country or church, gives false, so a
         * church of "  " fails.
         */
        @JvmStatic
        fun isProfileComplete(profile: UserProfile?) = profile?.name?.isNotBlank() == true &&
                profile?.country?.isNotBlank() == true && profile?.church?.isNotBlank() == true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // request 6789 delivers the image in the avatar file itself
        val uri = if (requestCode == 6789) Uri.fromFile(avatarFile) else data?.data

        // Cancelled results, and non-6789 results without data, stop before any file is touched.
        if (resultCode != Activity.RESULT_OK || uri == null) return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // copy the picked image into the avatar file
                val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                // If the resolver gives no stream, the staging file keeps whatever it held before.
                if (bytes != null) {
                    avatarFile.writeBytes(bytes)
                }
            }

            // Falls back to the staging file when there is no profile or nothing was staged.
            val shownFile = withContext(Dispatchers.IO) {
            var shown = avatarFile
            userProfileState.value?.let { profile ->
                // copy the avatar file to our cache dir and link it in our UserProfile
                if (avatarFile.exists()) {
                    val dir = File(context.cacheDir, "avatars")
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    // Removes the file at the previous avatarUrl path before the new copy is
                    // written.
                    val deleteFile = File(profile.avatarUrl)
                    if (deleteFile.exists()) {
                        deleteFile.delete()
                    }
                    // The file name is the profile id passed through AvatarFiles.removeAccents
                    // plus ".jpg", so the same profile always overwrites one file.
                    val file = File(dir, AvatarFiles.removeAccents(profile.id.toString()) + ".jpg")
                    avatarFile.copyTo(file, true)
                    val avatarFileLoc = file.absolutePath
                    profile.avatarUrl = avatarFileLoc
                    shown = file
                    // The staging file is deleted only after copyTo returns, so a failed copy
                    // leaves it in place.
                    avatarFile.delete()
                }
            }
            shown
            }

            profileDataMutable.postValue(shownFile)

            // Before the user has pressed continue, a new image never triggers navigation.
            if (resultPending) {
                navigationTrigger.value = isProfileComplete(userProfileState.value)
            }
        }
    }

    fun onContinue() {
        // Set before validation, so an image result that arrives afterwards re-evaluates
        // navigation whether or not this check passes.
        resultPending = true
        val profile = userProfile.value
        if (!isProfileComplete(profile)) {
            validationResult.value = false
            navigationTrigger.value = false
        } else {
            profile?.let {
                // Navigation is requested only after saveUserProfile returns; if the save throws,
                // navigation is not requested.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        repository.saveUserProfile(it)
                    }

                    requestNavigation(R.id.action_welcomeFragment_to_passcodeFragment)
                }
            }
        }
    }
}
