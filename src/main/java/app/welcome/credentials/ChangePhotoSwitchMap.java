/*
 * Builds a static table from Button ordinals to small case numbers: GALLERY 1, CAMERA 2, DELETE 3,
 * with any other slot left 0.
 */
package app.welcome.credentials;

import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;

public abstract class ChangePhotoSwitchMap {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$disciple$ChangePhotoBottomSheetDialogFragment$Button;

    static {
        int[] iArr = new int[ChangePhotoBottomSheetDialogFragment.Button.values().length];
        // Each assignment is guarded by NoSuchFieldError, so a Button constant missing at runtime
        // leaves its slot 0 instead of failing class initialization.
        try {
            iArr[ChangePhotoBottomSheetDialogFragment.Button.GALLERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChangePhotoBottomSheetDialogFragment.Button.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChangePhotoBottomSheetDialogFragment.Button.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ralleno$cear$my10$components$disciple$ChangePhotoBottomSheetDialogFragment$Button = iArr;
    }
}
