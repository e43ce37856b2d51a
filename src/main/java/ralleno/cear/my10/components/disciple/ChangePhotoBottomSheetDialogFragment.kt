/*
 * Shows the photo choices as a bottom sheet built from DialogChangePhotoBinding. newInstance
 * stores whether the delete row appears. onCreateView reads that flag and attaches a
 * ChangePhotoClickListener tagged 0, 1 or 2 to the gallery, camera and delete rows. close
 * dismisses the sheet.
 */
package ralleno.cear.my10.components.disciple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checks.NullChecks.Companion.setVisibleOrGone
import app.disciple.ChangePhotoClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.adventist.cear.my10.R
import org.adventist.cear.my10.databinding.DialogChangePhotoBinding

/**
 * Sheet with the photo choices: gallery, camera and, when a photo is set, delete. The choice goes
 * to [buttonListener] and the sheet closes.
 */
class ChangePhotoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    enum class Button { GALLERY, CAMERA, DELETE }

    @JvmField
    var buttonListener: ((Button) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChangePhotoBinding.inflate(inflater, container, false)
        binding.changePhotoGalleryTv.setText(R.string.disciple_photo_gallery)
        binding.changePhotoCameraTv.setText(R.string.disciple_photo_camera)
        binding.changePhotoDeleteTv.setText(R.string.disciple_photo_delete)
        // requireArguments throws when the sheet was created without arguments, so newInstance is
        // the way to build it.
        binding.changePhotoDeleteTv.setVisibleOrGone(requireArguments().getBoolean(SHOW_DELETE))
        binding.changePhotoGalleryTv.setOnClickListener(ChangePhotoClickListener(this, 0))
        binding.changePhotoCameraTv.setOnClickListener(ChangePhotoClickListener(this, 1))
        binding.changePhotoDeleteTv.setOnClickListener(ChangePhotoClickListener(this, 2))
        return binding.root
    }

    fun close() {
        dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val CLASS_ID = 0
        private const val SHOW_DELETE = "show_delete"

        @JvmStatic
        fun newInstance(showDelete: Boolean) = ChangePhotoBottomSheetDialogFragment().apply {
            // Fragment arguments are restored with the fragment, so the delete flag survives a
            // recreated sheet.
            arguments = Bundle().apply { putBoolean(SHOW_DELETE, showDelete) }
        }
    }
}
