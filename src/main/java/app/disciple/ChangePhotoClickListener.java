/*
 * Handles the three buttons of the change-photo bottom sheet with one listener class. The action
 * code chosen at construction decides which button value is reported to the fragment's
 * buttonListener, and every click then closes the sheet.
 */
package app.disciple;

import android.view.View;

import app.checks.NullChecks;

import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ChangePhotoClickListener implements View.OnClickListener {
    /**
     * 0 reports GALLERY, 1 reports CAMERA, and any other value reports DELETE.
     */
    public final int action;
    public final ChangePhotoBottomSheetDialogFragment fragment;

    public ChangePhotoClickListener(ChangePhotoBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = ChangePhotoBottomSheetDialogFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // The callback is optional. When it is null the sheet still closes, so the choice
                // is dropped.
                Function1 galleryCallback = fragment.buttonListener;
                if (galleryCallback != null) {
                    galleryCallback.invoke(ChangePhotoBottomSheetDialogFragment.Button.GALLERY);
                }
                // Closing runs after the callback, so the listener receives the choice while the
                // sheet is still open.
                fragment.close();
                break;

            case 1:
                int i1 = ChangePhotoBottomSheetDialogFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("this$0", fragment);
                Function1 cameraCallback = fragment.buttonListener;
                if (cameraCallback != null) {
                    cameraCallback.invoke(ChangePhotoBottomSheetDialogFragment.Button.CAMERA);
                }
                fragment.close();
                break;

            default:
                int i2 = ChangePhotoBottomSheetDialogFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter("this$0", fragment);
                Function1 deleteCallback = fragment.buttonListener;
                if (deleteCallback != null) {
                    deleteCallback.invoke(ChangePhotoBottomSheetDialogFragment.Button.DELETE);
                }
                fragment.close();
                break;
        }
    }
}
