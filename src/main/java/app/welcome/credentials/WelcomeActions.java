/*
 * Dispatches welcome-screen work for a WelcomeCredentialsFragment, and mode decides how the
 * argument is read. Mode 0 takes an integer code and shows a dialog, the change-photo sheet, a
 * gallery pick, a camera capture, a back press or a NavController navigation. Mode 1 takes a
 * Boolean and, when it is false with a profile loaded, warns and marks each empty credential
 * field. Any other mode takes a File and shows it as the avatar. Codes can loop back through the
 * view model, because the sheet and the permission flow call requestNavigation.
 */
package app.welcome.credentials;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.checks.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.adventist.cear.my10.databinding.FragmentWelcomeCredentialsPageBinding;

import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;

import app.base.DialogMessage;

import app.base.ToastMessage;
import androidx.core.content.FileProvider;
import com.fondesa.kpermissions.PermissionStatusKt;

import utils.FragmentUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.UserProfile;

import androidx.navigation.fragment.NavHostFragment;

import org.adventist.cear.my10.R;

import com.fondesa.kpermissions.extension.PermissionsBuilderKt;

import com.fondesa.kpermissions.request.PermissionRequest;



import kotlin.Unit;

import java.io.File;
import java.util.List;

public final class WelcomeActions extends Lambda implements Function1 {
    public final int mode;
    public final WelcomeCredentialsFragment owner;

    public WelcomeActions(WelcomeCredentialsFragment welcomeCredentialsFragment, int param) {
        super(1);
        this.mode = param;
        this.owner = welcomeCredentialsFragment;
    }

    @Override
    public final Object invoke(Object s) {
        int mode = this.mode;
        WelcomeCredentialsFragment wcf = this.owner;
        switch (mode) {
            case 1: {
                // Nothing happens when the Boolean is true or no user profile is loaded yet.
                if (!((Boolean) s).booleanValue() && ((UserProfile) wcf.getWelcomeViewModel().userProfile.getValue()) != null) {
                    wcf.createWarningSnackbar().show();
                    List<CredentialField> credentialInputSettings = wcf.credentialInputSettings;
                    // credentialInputSettings must be filled before this runs; the null branch
                    // ends by throwing.
                    if (credentialInputSettings == null) {
                        NullChecks.throwUninitialized("credentialInputSettings");
                        throw null;
                    }
                    // Every field is checked rather than stopping at the first failure, so all
                    // empty fields get their icon in one pass while the snackbar shows once.
                    for (CredentialField credentialField : credentialInputSettings) {
                        if (!NullChecks.validateNotEmpty(credentialField.inputLayout, wcf.translate(credentialField.labelResId))) {
                            credentialField.inputLayout.setHintEnabled(false);
                            credentialField.statusIcon.setVisibility(0);
                        }
                    }
                }
                break;
            }
            default: {
                File file = (File) s;
                // A null File leaves the current avatar image as it is.
                if (file == null) {
                    break;
                } else {
                    // Load the picked avatar into the image view
                    // Builds a Drawable request for the file. All options are chained before
                    // into() starts the load.
                    com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(wcf)
                            .load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade());
                    FragmentWelcomeCredentialsPageBinding binding = wcf.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // into() starts an asynchronous load into the avatar view; both caches were
                    // skipped above, so a new picture written to the same file path is reloaded
                    // rather than served from cache.
                    requestBuilder.into(binding.welcomeCredentialsAvatarIv);
                    FragmentWelcomeCredentialsPageBinding binding2 = wcf.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ImageView imageView = binding2.welcomeCredentialsAvatarIv;
                    NullChecks.checkNotNullExpressionValue("welcomeCredentialsAvatarIv", imageView);
                    // The padding is removed right after the load starts, before the image
                    // arrives.
                    imageView.setPadding(0, 0, 0, 0);
                    break;
                }
            }
            case 0: {
                // The argument must be a Number here; any value outside the fixed codes below is
                // handed to the NavController.
                int i = ((Number) s).intValue();
                switch (i) {
                    case -1005: {
                        String string = wcf.getI18n().t(wcf.getString(R.string.i18n_permission_permanently_denied));
                        Boolean bool = Boolean.TRUE;
                        // The settings button opens the app's system settings through
                        // PermissionAction mode 1, and the close button runs NoOpAction.ZERO.
                        wcf.showMessage(new DialogMessage(string, bool, wcf.getI18n().t(wcf.getString(R.string.i18n_permission_settings)), new PermissionAction(wcf, 1), wcf.getI18n().t(wcf.getString(R.string.i18n_common_close)), NoOpAction.ZERO));
                        break;
                    }
                    case -1004: {
                        Context activity = wcf.getActivity();
                        // With no attached activity, or a device reporting no camera, the tap is
                        // dropped without feedback.
                        if (activity != null) {
                            PackageManager packageManager = activity.getPackageManager();
                            if (packageManager == null || !packageManager.hasSystemFeature("android.hardware.camera.any")) {
                                break;
                            } else {
                                PermissionRequest request = PermissionsBuilderKt.permissionsBuilder(wcf, "android.permission.CAMERA").build();
                                // The listener checks the outcomes in order: permanently denied,
                                // rationale, denied, all granted. Only the first match runs, and
                                // send() below starts the request.
                                request.addListener(list -> {
                                    // The body of app.disciple.PermissionResultHandler kind 2, which
                                    // stays out of the build (see the README).
                                    if (PermissionStatusKt.anyPermanentlyDenied(list)) {
                                        // A permanent denial loops back through the view model as
                                        // code -1005, which shows the settings dialog above.
                                        wcf.getWelcomeViewModel().requestNavigation(-1005);
                                    } else if (PermissionStatusKt.anyShouldShowRationale(list)) {
                                        wcf.showMessage(new DialogMessage(wcf.getI18n().t(wcf.getString(R.string.i18n_permission_camera_rationale_user)), true,
                                                wcf.getString(R.string.common_button_ok), () -> {
                                                    // OK sends the same request again, so its result
                                                    // re-enters this listener.
                                                    request.send();
                                                    return Unit.INSTANCE;
                                                }, wcf.getI18n().t(wcf.getString(R.string.i18_common_cancel)), NoOpAction.ONE));
                                    } else if (PermissionStatusKt.anyDenied(list)) {
                                        wcf.showMessage(new ToastMessage(wcf.getI18n().t(wcf.getString(R.string.i18n_permission_camera_denied))));
                                    } else if (PermissionStatusKt.allGranted(list)) {
                                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                        Context context = wcf.requireContext();
                                        intent.putExtra("return-data", true);
                                        // Flag value 3 combines the read and write URI grant
                                        // flags, so the camera app may write to the provider URI.
                                        intent.addFlags(3);
                                        // The authority is the package name plus .fileprovider, so
                                        // a FileProvider must be declared under exactly that
                                        // authority or getUriForFile throws.
                                        intent.putExtra("output", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", wcf.getWelcomeViewModel().avatarFile));
                                        // The capture goes through galleryLauncher and the pick
                                        // for -1003 through cameraLauncher, so each result reaches
                                        // the callback registered on that field.
                                        wcf.galleryLauncher.launch(intent);
                                    }
                                });
                                request.send();
                                break;
                            }
                        }
                        break;
                    }
                    case -1003: {
                        wcf.cameraLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                        break;
                    }
                    case -1002: {
                        // The sheet learns whether profile data currently exists, and its
                        // ChangePhotoButtonHandler sends the choice back here as code -1003 or
                        // -1004.
                        ChangePhotoBottomSheetDialogFragment dialog = ChangePhotoBottomSheetDialogFragment.newInstance(wcf.getWelcomeViewModel().profileData.getValue() != null);
                        dialog.buttonListener = new ChangePhotoButtonHandler(wcf);
                        dialog.show(wcf.getChildFragmentManager(), null);
                        break;
                    }
                    case -9999: {
                        // Leave the screen like a back press
                        FragmentUtils.hideKeyboard(wcf);
                        // Going through the back dispatcher means registered back callbacks run as
                        // they would for a real back press.
                        wcf.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        break;
                    }
                    default: {
                        // An id unknown to the navigation graph makes navigate throw.
                        NavHostFragment.findNavController(wcf).navigate(i, null, null);
                        break;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
