/*
 * Handles the buttons of the change-photo sheet for the profile fragment, acting as the (Button)
 * -> Unit callback itself. The first two buttons request navigation through the view model. The
 * third clears the avatar from the profile, the screen and the scratch file, then stores the
 * profile on the IO dispatcher.
 */
package app.avatar

import androidx.lifecycle.viewModelScope
import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment
import ralleno.cear.my10.components.profile.MissionerProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoOptionHandler(private val fragment: MissionerProfileFragment) : (ChangePhotoBottomSheetDialogFragment.Button) -> Unit {
    override fun invoke(button: ChangePhotoBottomSheetDialogFragment.Button) {
        // Dispatch is by ordinal, so reordering Button's entries changes which action each button
        // triggers; other ordinals do nothing.
        when (button.ordinal) {
            0 -> fragment.viewModel.requestNavigation(-1003)
            1 -> fragment.viewModel.requestNavigation(-1004)
            2 -> {
                // Handle delete logic
                val viewModel = fragment.viewModel
                val currentProfile = viewModel.profileState.value
                if (currentProfile != null) {
                    // Clear avatar
                    currentProfile.avatarUrl = ""
                    viewModel.mutableAvatar.value = null
                    
                    // Remove temporary file if exists
                    if (viewModel.avatarFile.exists()) {
                        viewModel.avatarFile.delete()
                    }
                    
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            viewModel.ProfileAvatarClearContinuation(currentProfile)
                        }
                    }
                }
            }
        }
    }
}
