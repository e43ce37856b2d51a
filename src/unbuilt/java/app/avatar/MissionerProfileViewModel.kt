package app.avatar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.m_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.base.BaseViewModel
import app.disciple.repository.MissionRepository
import app.drag.FileUtils
import app.utils.HashUtils
import com.bumptech.glide.e_2
import ralleno.cear.my10.components.profile.MissionerProfileField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.UserProfile
import java.io.File
import ui.OneShotLiveData

class MissionerProfileViewModel(
    val appContext: Context,
    val repository: MissionRepository,
) : BaseViewModel() { 

    /**
     * One fixed cache file is shared by camera and gallery picks, and each new pick overwrites it.
     */
    val avatarFile = File(appContext.externalCacheDir, "missioner_avatar.jpg")

    val mutableAvatar = y0_2<File?>()
    val avatar: y0_2<File?> = mutableAvatar

    val mutableLoading = y0_2<Boolean>()
    val loading2: y0_2<Boolean> = mutableLoading

    val mutableFieldErrors = y0_2<MissionerProfileField.MissionerProfileFieldType?>()

    val cameraEvents: OneShotLiveData<Int> = OneShotLiveData()

    val galleryEvents: OneShotLiveData<Int> = OneShotLiveData()

    val saveResult = y0_2<UserProfile?>()


    val profileState: m_2<UserProfile?> = e_2.E(Dispatchers.IO, 5000L) {
        val missionerId = repository.getCurrentMissionId()
        val latestProfile = repository.missionerDao.findById(missionerId)
        emit(latestProfile)
        // Emits the stored profile once, then follows saveResult for later updates.
        emitSource(saveResult)
    }


    /**
     * Every check runs even after a failure, so each failing field is reported, in order NAME,
     * COUNTRY, CHURCH, EMAIL. A null profile fails the first three.
     */
    fun isProfileValid(): Boolean {
        val profile = profileState.d()
        var isValid = true

        if (profile?.name.isNullOrBlank()) {
            mutableFieldErrors.k(MissionerProfileField.MissionerProfileFieldType.NAME)
            isValid = false
        }

        if (profile?.country.isNullOrBlank()) {
            mutableFieldErrors.k(MissionerProfileField.MissionerProfileFieldType.COUNTRY)
            isValid = false
        }

        if (profile?.church.isNullOrBlank()) {
            mutableFieldErrors.k(MissionerProfileField.MissionerProfileFieldType.CHURCH)
            isValid = false
        }

        // A blank title is allowed; only a non-blank one must match the email pattern.
        if (!profile?.title.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(profile?.title!!).matches()) {
            mutableFieldErrors.k(MissionerProfileField.MissionerProfileFieldType.EMAIL)
            isValid = false
        }
        return isValid
    }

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
                    ProfilePhotoCopyContinuation(sourceUri)
                }
                // Published only after the copy into avatarFile has finished.
                mutableAvatar.k(avatarFile)
            }
        }
    }

    companion object {
        /**
         * Does nothing unless a profile is given and a new photo is waiting in avatarFile.
         */
        fun cacheAvatar(viewModel: MissionerProfileViewModel, profile: UserProfile?) {
            if (profile != null && viewModel.avatarFile.exists()) {
                val directory = File(viewModel.appContext.cacheDir, "avatars")
                if (!directory.exists()) directory.mkdir()

                val oldAvatarPath = profile.avatarUrl
                val oldAvatarFile = File(oldAvatarPath!!)

                if (oldAvatarFile.exists()) oldAvatarFile.delete()

                val newFile = File(directory, HashUtils.concat(e_2.F("${profile.id}"), ".jpg"))
                FileUtils.copy(viewModel.avatarFile, newFile)
                profile.avatarUrl = newFile.absolutePath

                // Removing the source means a later call without a new photo skips the copy.
                viewModel.avatarFile.delete()
            }
        }
    }
}
