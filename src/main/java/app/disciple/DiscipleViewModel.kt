/*
 * Keeps the disciple form's state in LiveData: the disciple being edited, the user profile, the
 * save status and the chosen avatar file. Spinner picks are written straight into the current
 * disciple. A camera or gallery result is copied into a cache file before avatarPath points to it.
 * Several public fields are aliases of the same LiveData objects.
 */
package app.disciple

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.disciple.repository.DiscipleRepository
import app.disciple.repository.MissionRepository
import app.disciple.repository.PrayerRepository
import app.work.DiscipleFactory
import ralleno.cear.my10.components.disciple.DiscipleSpinnerHolder.DiscipleSpinnerType
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.UserProfile
import java.io.File
import app.avatar.AvatarFiles

class DiscipleViewModel
(@JvmField val context: Context,
 @JvmField val repository: DiscipleRepository,
 val missionerRepository: MissionRepository,
 @JvmField val prayersRepository: PrayerRepository) : BaseViewModel(
) {

    // Every captured or picked photo ends up in this one cache file, and onCleared deletes it.
    @JvmField val avatarFile = File(context.externalCacheDir, USER_AVATAR_FILENAME)
    private val photoPath = MutableLiveData<File?>()
    @JvmField val avatarPath = photoPath


    @JvmField val discipleData = MutableLiveData(DiscipleFactory.create())
    @JvmField val disciple = discipleData

    val settingsData = MutableLiveData(UserProfile.EMPTY)
    val settings = settingsData

    @JvmField val saveStatusData = MutableLiveData<Any?>()
    val saveStatus = saveStatusData

    // Clears the photo path and firstName, which the loading code fills with an avatar file path,
    // deletes the cache file, then reassigns the disciple so observers see the change.
    override fun onCleared() {
        super.onCleared()
        photoPath.value = null
        disciple.value?.firstName = null
        avatarFile.delete()
        disciple.value?.apply(discipleData::setValue)
    }

    // The value is cast to the enum matching type, so a value from another enum throws
    // ClassCastException; the disciple is changed in place and no new value is posted.
    fun setSpinnerValue(value: Enum<*>, type: DiscipleSpinnerType) {
        val disciple = disciple.value ?: return
        when (type) {
            DiscipleSpinnerType.AGE -> disciple.age = value as Age
            DiscipleSpinnerType.GENDER -> disciple.gender = value as Gender
            DiscipleSpinnerType.RELIGION -> disciple.religion = value as Religion
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A camera result is read back from avatarFile; any other request code takes its URI from
        // the returned intent.
        val uri = when (requestCode) {
            REQUEST_CAMERA -> Uri.fromFile(avatarFile)
            else -> data?.data
        }

        if (resultCode == RESULT_OK && uri != null) {
            // The copy runs on the IO dispatcher, and photoPath is set on the main thread only
            // after it returns.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    CopyPhotoUriJob(uri)
                }
                photoPath.value = avatarFile
            }
        }
    }

    /** Copies the picked picture into avatarFile, then normalises it there. */
    private fun CopyPhotoUriJob(uri: Uri) {
        AvatarFiles.copyImage(context, avatarFile, uri)
        AvatarFiles.normalizeImage(context, avatarFile, uri)
    }

    companion object {
        private const val USER_AVATAR_FILENAME = "user_avatar.jpg"
        private const val REQUEST_CAMERA = 6789
    }
}
