/*
 * One-argument callback bound to the profile fragment whose behaviour depends on mode. Mode 0
 * loads an avatar from a file, modes 1 and 5 take a Boolean, mode 2 shows the avatar error, mode 3
 * fills the form from a profile, mode 4 flags a required field, and any other mode acts on an int
 * navigation code. The codes come from the view model, for example through requestNavigation from
 * ProfileDialogAction and from the camera permission listener. They lead to the settings dialog,
 * the camera, the gallery, the change-photo sheet, a back press or the navigation graph. invoke
 * always returns Unit.
 */
package app.avatar;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputLayout;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;
import ralleno.cear.my10.components.profile.MissionerProfileField$MissionerProfileFieldType;
import ralleno.cear.my10.components.profile.MissionerProfileFragment;

import java.io.File;
import java.util.List;

import org.adventist.cear.my10.R;

import app.base.DialogMessage;
import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import androidx.navigation.fragment.NavHostFragment;

import org.adventist.cear.my10.databinding.FragmentMissionerProfileBinding;

import com.fondesa.kpermissions.PermissionStatusKt;
import androidx.core.content.FileProvider;

import utils.FragmentUtils;

import kotlin.jvm.functions.Function1;

import model.UserProfile;

import com.fondesa.kpermissions.extension.PermissionsBuilderKt;

import com.fondesa.kpermissions.request.PermissionRequest;

import app.base.ToastMessage;

import kotlin.Unit;

public final class ProfileFragmentCallback extends Lambda implements Function1 {
    public final int mode;
    public final MissionerProfileFragment fragment;

    public ProfileFragmentCallback(MissionerProfileFragment missionerProfileFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = missionerProfileFragment;
    }

    /**
     * The Boolean is never read; mode alone decides. Mode 1 reloads the avatar with an empty
     * string, and every other mode shows the "profile saved" snackbar.
     */
    public final void handleResult(boolean z) {
        MissionerProfileFragment missionerProfileFragment = this.fragment;
        switch (this.mode) {
            case 1:
                MissionerProfileFragment.loadAvatar(missionerProfileFragment, "");
                return;
            default:
                View view = missionerProfileFragment.requireView();
                I18n i18n = missionerProfileFragment.getI18n();
                String string = missionerProfileFragment.getString(R.string.i18n_profile_saved);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                // Duration -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(view, i18n.t(string), -1).show();
                // Focus is cleared so that no field stays active after saving. getCurrentFocus can
                // return null when nothing has focus.
                View currentFocus = missionerProfileFragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MissionerProfileFragment missionerProfileFragment = this.fragment;
        Object found = null;
        switch (mode) {
            case 0:
                File file = (File) obj;
                // A null file loads nothing; otherwise its absolute path goes to loadAvatar.
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    NullChecks.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
                    MissionerProfileFragment.loadAvatar(missionerProfileFragment, absolutePath);
                }
                return unit;
            case 1:
                // Unboxing a null Boolean throws NullPointerException here, and the same holds for
                // mode 5.
                handleResult((Boolean) obj);
                return unit;
            case 2:
                // The Void argument is only checked for null and not used further.
                NullChecks.checkNotNullParameter("it", (Void) obj);
                FragmentMissionerProfileBinding binding = missionerProfileFragment.binding;
                // If throwUninitialized returned, the throw null after it would raise
                // NullPointerException, so a null binding never gets past this point. The same
                // pattern guards each later binding read.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The avatar switches to the error placeholder, and then the separate error icon
                // is made visible.
                binding.missionerProfileAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_error);
                FragmentMissionerProfileBinding binding2 = missionerProfileFragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView = binding2.missionerProfileAvatarError;
                NullChecks.checkNotNullExpressionValue("missionerProfileAvatarError", imageView);
                NullChecks.show(imageView);
                return unit;
            case 3:
                UserProfile userProfile = (UserProfile) obj;
                // With a null profile the fields stay as they are, but the observers are still
                // removed below.
                if (userProfile != null) {
                    FragmentMissionerProfileBinding binding3 = missionerProfileFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // getEditText can return null, so each setText is guarded one by one.
                    TextView nameEditText = binding3.missionerProfileNameInputLayout.getEditText();
                    if (nameEditText != null) {
                        nameEditText.setText(userProfile.name);
                    }
                    FragmentMissionerProfileBinding binding4 = missionerProfileFragment.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView churchEditText = binding4.missionerProfileChurchInputLayout.getEditText();
                    if (churchEditText != null) {
                        churchEditText.setText(userProfile.church);
                    }
                    FragmentMissionerProfileBinding binding5 = missionerProfileFragment.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView countryEditText = binding5.missionerProfileCountryInputLayout.getEditText();
                    if (countryEditText != null) {
                        countryEditText.setText(userProfile.country);
                    }
                    FragmentMissionerProfileBinding binding6 = missionerProfileFragment.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView emailEditText = binding6.missionerProfileEmailInputLayout.getEditText();
                    if (emailEditText != null) {
                        emailEditText.setText(userProfile.email);
                    }
                    MissionerProfileFragment.loadAvatar(missionerProfileFragment, userProfile.avatarUrl);
                }
                // Removing every observer this view lifecycle owner holds on profileState makes
                // the fill happen once. Later profile changes, such as edits written back by the
                // text watcher, do not overwrite the form.
                missionerProfileFragment.viewModel.profileState.removeObservers(missionerProfileFragment.getViewLifecycleOwner());
                return unit;
            case 4:
                MissionerProfileField$MissionerProfileFieldType missionerProfileFieldType = (MissionerProfileField$MissionerProfileFieldType) obj;
                NullChecks.checkNotNullParameter("fieldType", missionerProfileFieldType);
                // An uninitialized field list throws here, before any lookup.
                List fieldsList = missionerProfileFragment.fieldRules;
                if (fieldsList == null) {
                    NullChecks.throwUninitialized("fieldsList");
                    throw null;
                }
                // The first item whose type matches is used. With no match, found stays null and
                // nothing is shown.
                for (Object next : fieldsList) {
                    if (((MissionerProfileFieldItem) next).fieldType == missionerProfileFieldType) {
                        found = next;
                        break;
                    }
                }
                MissionerProfileFieldItem missionerProfileFieldItem = (MissionerProfileFieldItem) found;
                if (missionerProfileFieldItem != null) {
                    View view = missionerProfileFragment.getView();
                    // Views are looked up in the fragment's current root view. With no view, the
                    // layout is null and the error and snackbar are skipped.
                    TextInputLayout textInputLayout = view != null ? (TextInputLayout) view.findViewById(missionerProfileFieldItem.input) : null;
                    if (textInputLayout != null) {
                        textInputLayout.setError(missionerProfileFragment.translate(missionerProfileFieldItem.errorMessage));
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar messageBar = Snackbar.make(missionerProfileFragment.requireView(), missionerProfileFragment.translate(R.string.i18_common_require_notification), 0);
                        int warningTextColor = ContextCompat.getColor(missionerProfileFragment.requireContext(), R.color.snack_bar_warning_text);
                        // The message text view is reached as the first child of the snackbar
                        // layout cast to SnackbarContentLayout, so a different child order would
                        // throw ClassCastException.
                        Snackbar.SnackbarLayout messageBarLayout = (Snackbar.SnackbarLayout) messageBar.getView();
                        ((SnackbarContentLayout) messageBarLayout.getChildAt(0)).getMessageView().setTextColor(warningTextColor);
                        messageBarLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(missionerProfileFragment.requireContext(), R.color.snack_bar_warning_background)));
                        messageBar.show();
                    }
                    View view2 = missionerProfileFragment.getView();
                    // The error icon is shown even when the input layout was not found.
                    ImageView imageView2 = view2 != null ? (ImageView) view2.findViewById(missionerProfileFieldItem.errorIcon) : null;
                    if (imageView2 != null) {
                        NullChecks.show(imageView2);
                    }
                }
                return unit;
            case 5:
                handleResult((Boolean) obj);
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                // -9999 means leave the screen: the keyboard is hidden and a back press is sent
                // through the activity's dispatcher.
                if (intValue != -9999) {
                    switch (intValue) {
                        // -1005 shows the "permanently denied" dialog. Its settings button runs
                        // ProfileDialogAction in mode 1, and its close button runs an action that
                        // does nothing.
                        case -1005:
                            I18n i18n = missionerProfileFragment.getI18n();
                            String string = missionerProfileFragment.getString(R.string.i18n_permission_permanently_denied);
                            NullChecks.checkNotNullExpressionValue("getString(...)", string);
                            String translate = i18n.t(string);
                            Boolean bool3 = Boolean.TRUE;
                            I18n i18n2 = missionerProfileFragment.getI18n();
                            String string2 = missionerProfileFragment.getString(R.string.i18n_permission_settings);
                            NullChecks.checkNotNullExpressionValue("getString(...)", string2);
                            String translate2 = i18n2.t(string2);
                            ProfileDialogAction profileDialogAction = new ProfileDialogAction(missionerProfileFragment, 1);
                            I18n i18n3 = missionerProfileFragment.getI18n();
                            String string3 = missionerProfileFragment.getString(R.string.i18n_common_close);
                            NullChecks.checkNotNullExpressionValue("getString(...)", string3);
                            String translate3 = i18n3.t(string3);
                            UnitAction unitAction = UnitAction.DEFAULT_INSTANCE;
                            missionerProfileFragment.showMessage(new DialogMessage(translate, bool3, translate2, profileDialogAction, translate3, unitAction));
                            break;
                        // -1004 starts the camera path only when the fragment is attached and the
                        // device reports some camera; otherwise the code does nothing.
                        case -1004:
                            Context activity = missionerProfileFragment.getActivity();
                            if (activity != null) {
                                final PackageManager packageManager = activity.getPackageManager();
                                if (packageManager != null && packageManager.hasSystemFeature("android.hardware.camera.any")) {
                                    // The listener is added before send, so the first result
                                    // already reaches it.
                                    PermissionRequest permissionRequest = PermissionsBuilderKt.permissionsBuilder(missionerProfileFragment, "android.permission.CAMERA").build();
                                    PermissionRequest.Listener permissionResultHandler = list -> {
                                        // The body of app.disciple.PermissionResultHandler kind 1, which stays out of the build (see the README).
                                        if (PermissionStatusKt.anyPermanentlyDenied(list)) {
                                            missionerProfileFragment.viewModel.requestNavigation(-1005);
                                        } else if (PermissionStatusKt.anyShouldShowRationale(list)) {
                                            missionerProfileFragment.showMessage(new DialogMessage(missionerProfileFragment.getI18n().t(missionerProfileFragment.getString(R.string.i18n_permission_camera_rationale_user)), true,
                                                    missionerProfileFragment.getString(R.string.common_button_ok), () -> {
                                                        // The same request object is resent, and its
                                                        // listener is still attached, so the new result goes
                                                        // through the checks again.
                                                        permissionRequest.send();
                                                        return Unit.INSTANCE;
                                                    }, missionerProfileFragment.getI18n().t(missionerProfileFragment.getString(R.string.i18_common_cancel)), UnitAction.ALT_INSTANCE));
                                        } else if (PermissionStatusKt.anyDenied(list)) {
                                            missionerProfileFragment.showMessage(new ToastMessage(missionerProfileFragment.getI18n().t(missionerProfileFragment.getString(R.string.i18n_permission_camera_denied))));
                                        } else if (PermissionStatusKt.allGranted(list)) {
                                            // The camera writes its photo to the view model's avatar file.
                                            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                                            Context context = missionerProfileFragment.requireContext();
                                            // Flags 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                                            // FLAG_GRANT_WRITE_URI_PERMISSION (2), which lets the
                                            // camera app write to the content URI.
                                            captureIntent.putExtra("return-data", true);
                                            captureIntent.addFlags(3);
                                            // The authority is the package name plus
                                            // ".fileprovider". FileProvider.getUriForFile throws
                                            // IllegalArgumentException if no provider with that
                                            // authority covers the file.
                                            captureIntent.putExtra("output", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", missionerProfileFragment.viewModel.avatarFile));
                                            // The photo lands in the view model's avatarFile, not
                                            // in the result data, so the result handler must read
                                            // that file.
                                            missionerProfileFragment.avatarPickLauncher.launch(captureIntent);
                                        }
                                    };
                                    permissionRequest.addListener(permissionResultHandler);
                                    permissionRequest.send();
                                }
                            }
                            break;
                        case -1003:
                            missionerProfileFragment.getClass();
                            // -1003 opens the gallery picker for images on external storage.
                            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            missionerProfileFragment.avatarCaptureLauncher.launch(intent);
                            break;
                        case -1002:
                            // -1002 opens the change-photo sheet, tells it whether an avatar
                            // exists, and sends its button presses to PhotoOptionHandler.
                            ChangePhotoBottomSheetDialogFragment changePhotoBottomSheetDialogFragment = ChangePhotoBottomSheetDialogFragment.newInstance(missionerProfileFragment.hasAvatar);
                            changePhotoBottomSheetDialogFragment.buttonListener = new PhotoOptionHandler(missionerProfileFragment);
                            changePhotoBottomSheetDialogFragment.show(missionerProfileFragment.getChildFragmentManager(), null);
                            break;
                        default:
                            // Any other code is treated as a destination or action id in the
                            // navigation graph. NavController throws IllegalArgumentException for
                            // an id it cannot resolve.
                            NavHostFragment.findNavController(missionerProfileFragment).navigate(intValue, null, null);
                            break;
                    }
                } else {
                    FragmentUtils.hideKeyboard(missionerProfileFragment);
                    missionerProfileFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return unit;
        }
    }
}
