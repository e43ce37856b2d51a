package ralleno.cear.my10.components.disciple

/**
 * The form's answer to the photo sheet: gallery and camera go through the screen actions (-1003,
 * -1004); delete drops the disciple's photo and the picked file.
 */
class ChangePhotoListener(private val fragment: DiscipleFragment) : (ChangePhotoBottomSheetDialogFragment.Button) -> Unit {
    override fun invoke(button: ChangePhotoBottomSheetDialogFragment.Button) {
        val viewModel = fragment.viewModel
        when (button) {
            ChangePhotoBottomSheetDialogFragment.Button.GALLERY -> viewModel.requestNavigation(-1003)
            ChangePhotoBottomSheetDialogFragment.Button.CAMERA -> viewModel.requestNavigation(-1004)
            ChangePhotoBottomSheetDialogFragment.Button.DELETE -> {
                viewModel.disciple.value?.firstName = null
                viewModel.avatarFile.delete()
                viewModel.avatarPath.value = null
            }
        }
    }
}
