/*
 * Collects several one-argument callbacks for DiscipleFragment in a single Function1 class, and
 * the variant field picks which body invoke runs. Variant 0 pops the back stack and 1 writes a
 * picked birth date into the disciple. Variant 2 dispatches numeric screen codes, 3 loads the
 * avatar with Glide and 4 fills the country field from a user profile. Any other variant copies a
 * DiscipleData into the whole form. Variant 2 creates a variant-1 instance as the date picker's
 * listener, so a picked date comes back through this same class. Every branch that reads binding
 * throws through NullChecks.throwUninitialized when binding is null.
 */
package app.disciple;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.disciple.ChangePhotoBottomSheetDialogFragment;
import ralleno.cear.my10.components.disciple.ChangePhotoListener;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.widget.MaterialSpinner;
import ralleno.cear.my10.repository.enums.Age;
import ralleno.cear.my10.repository.enums.Gender;
import ralleno.cear.my10.repository.enums.Religion;

import app.checks.NullChecks;
import model.DiscipleData;
import model.UserProfile;
import org.adventist.cear.my10.databinding.FragmentDiscipleBinding;
import utils.FragmentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.util.ListUtils;

import kotlin.collections.ArraysKt;

import java.io.File;
import java.util.Date;

import org.adventist.cear.my10.R;

public final class DiscipleFragmentHandler extends Lambda implements Function1 {
    // Selects which of the fragment callbacks this instance implements
    public final int variant;
    /**
     * The fragment every variant works on: its view model, binding, child fragment manager,
     * resources and navigation controller.
     */
    public final DiscipleFragment fragment;

    /**
     * Casts obj to the type its variant expects: Boolean, Date, Number, File, UserProfile or
     * DiscipleData. A wrong type fails with ClassCastException. Each variant returns Unit.INSTANCE
     * unless a binding check throws.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared scratch flag, used by the photo sheet in variant 2 and by the date icon
        // visibility in the default branch.
        boolean bool;
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                // Date chosen in the picker opened by code -1001; the variant-1 listener created
                // there delivers it here.
                Date date = (Date) obj;
                NullChecks.checkNotNullParameter("it", date);
                DiscipleViewModel discipleViewModel = this.fragment.viewModel;
                DiscipleData disciple = this.fragment.getDisciple();
                // Stays null when the fragment has no disciple, in which case the date is dropped
                // and discipleData is not updated.
                Object obj2 = null;
                if (disciple != null) {
                    disciple.birthDate = date;
                    obj2 = disciple;
                }
                if (obj2 != null) {
                    // The same DiscipleData object, now carrying the new birthDate, is set again
                    // on discipleData.
                    discipleViewModel.discipleData.setValue((DiscipleData) obj2);
                } else {
                    discipleViewModel.getClass();
                }
                return Unit.INSTANCE;
            case 2:
                // Action code from the screen; the existing comment below gives the split between
                // back, screen actions and destinations.
                int i = ((Number) obj).intValue();
                Date birthDate = null;
                DiscipleFragment discipleFragment = this.fragment;
                // -9999 goes back, the other negative codes are screen actions, anything else is a destination
                if (i != -9999) {
                    switch (i) {
                        case -1005:
                            // -1005 opens settings, and -1004 and -1003 request a new photo from
                            // the camera or the picker.
                            discipleFragment.openSettings();
                            break;
                        case -1004:
                            discipleFragment.requestTakePhoto();
                            break;
                        case -1003:
                            discipleFragment.requestPickPhoto();
                            break;
                        case -1002:
                            int photoDialogId = ChangePhotoBottomSheetDialogFragment.CLASS_ID;
                            // The sheet is told whether a photo already exists: true when
                            // avatarPath holds a value, false when it is null.
                            if (discipleFragment.viewModel.avatarPath.getValue() != null) {
                                bool = true;
                            } else {
                                bool = false;
                            }
                            ChangePhotoBottomSheetDialogFragment changePhotoBottomSheetDialogFragment = ChangePhotoBottomSheetDialogFragment.newInstance(bool);
                            // The listener is attached before show, so the sheet's buttons report
                            // to the fragment from the first click.
                            changePhotoBottomSheetDialogFragment.buttonListener = new ChangePhotoListener(discipleFragment);
                            changePhotoBottomSheetDialogFragment.show(discipleFragment.getChildFragmentManager(), null);
                            break;
                        case -1001:
                            // The keyboard is hidden first so it does not cover the date picker.
                            FragmentUtils.hideKeyboard(discipleFragment);
                            int pickerDefault = DatePickerFragment.DEFAULT_VALUE;
                            // With no disciple, birthDate stays null and the picker gets null as
                            // its starting date.
                            DiscipleData discipleData = (DiscipleData) discipleFragment.viewModel.disciple.getValue();
                            if (discipleData != null) {
                                birthDate = discipleData.birthDate;
                            }
                            DatePickerFragment datePicker = DatePickerFragment.newInstance(birthDate);
                            // A variant-1 handler receives the chosen date and writes it back
                            // through case 1 above.
                            datePicker.listener = new DiscipleFragmentHandler(discipleFragment, 1);
                            FragmentManager childFragmentManager = discipleFragment.getChildFragmentManager();
                            NullChecks.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
                            // Shown on the child fragment manager, so the picker belongs to this
                            // fragment rather than to the activity.
                            datePicker.showSafely(childFragmentManager);
                            break;
                        default:
                            // Any code not listed, for example a positive id, is passed to
                            // navigate with no arguments and no navigation options.
                            NavHostFragment.findNavController(discipleFragment).navigate(i, null, null);
                            break;
                    }
                } else {
                    discipleFragment.goBack();
                }
                return Unit.INSTANCE;
            case 3:
                // Avatar file to display, or null when the disciple has no photo.
                File file = (File) obj;
                RequestManager requestManager = Glide.with(this.fragment);
                Object model = file;
                if (file == null) {
                    // With no file, the placeholder drawable's resource id becomes the Glide model
                    // instead.
                    Integer valueOf = Integer.valueOf(R.drawable.ic_avatar_placeholder);
                    model = valueOf;
                }
                // Both caches are skipped, so every load reads the file again and a photo
                // rewritten under the same path shows its new contents. The placeholder is
                // center-inside scaled, while a real photo is circle-cropped and cross-faded in.
                RequestBuilder requestBuilder = requestManager.load(model).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).apply(file == null ? RequestOptions.centerInsideTransform() : RequestOptions.circleCropTransform());
                FragmentDiscipleBinding avatarBinding = this.fragment.binding;
                // The load target needs the binding; a null binding throws instead of loading into
                // nothing.
                if (avatarBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                requestBuilder.into(avatarBinding.discipleAvatarIv);
                FragmentDiscipleBinding discipleBinding = this.fragment.binding;
                if (discipleBinding != null) {
                    View view = discipleBinding.discipleAvatarIv;
                    NullChecks.checkNotNullExpressionValue("discipleAvatarIv", view);
                    // Only the placeholder icon gets padding
                    int padding;
                    if (file == null) {
                        // The dimension is truncated to whole pixels by the int cast, for example
                        // 12.6 becomes 12.
                        padding = (int) this.fragment.getResources().getDimension(R.dimen.avatar_padding);
                    } else {
                        padding = 0;
                    }
                    // Padding is set on all four sides alike, so a photo fills the view and the
                    // placeholder is inset evenly.
                    view.setPadding(padding, padding, padding, padding);
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 4:
                // Only the country field is filled from the profile; every other field is left as
                // it is.
                UserProfile userProfile = (UserProfile) obj;
                NullChecks.checkNotNullParameter("it", userProfile);
                FragmentDiscipleBinding discipleBinding2 = this.fragment.binding;
                if (discipleBinding2 != null) {
                    // getEditText can return null, in which case nothing is written.
                    EditText countryEditText = discipleBinding2.discipleCountryInputLayout.getEditText();
                    if (countryEditText != null) {
                        countryEditText.setText(userProfile.country, TextView.BufferType.EDITABLE);
                    }
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                // Any variant other than 0 to 4 lands here and treats obj as the disciple to show
                // in the form.
                DiscipleData discipleData2 = (DiscipleData) obj;
                NullChecks.checkNotNullParameter("it", discipleData2);
                // For a disciple who is not baptized, any non-blank occupation text is cleared
                // before the fields are refilled.
                if (!discipleData2.isBaptized) {
                    FragmentDiscipleBinding discipleBinding3 = this.fragment.binding;
                    if (discipleBinding3 != null) {
                        EditText occupationEditText = discipleBinding3.discipleOccupationInputLayout.getEditText();
                        Editable editable;
                        if (occupationEditText != null) {
                            editable = occupationEditText.getText();
                        } else {
                            editable = null;
                        }
                        // True only when the edit text exists and holds some non-whitespace text;
                        // a field holding only spaces counts as empty and is left alone. The
                        // Boolean is never null, so the fallback to false below is not reached.
                        Boolean hasText = !(editable == null || StringsKt.isBlank(editable));
                        if (hasText != null ? hasText.booleanValue() : false) {
                            FragmentDiscipleBinding discipleBinding4 = this.fragment.binding;
                            if (discipleBinding4 != null) {
                                TextView editText = discipleBinding4.discipleOccupationInputLayout.getEditText();
                                if (editText != null) {
                                    editText.setText((CharSequence) null);
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // From here each field re-reads binding and throws if it is null, so a partly
                // filled form is possible only when binding becomes null between reads.
                FragmentDiscipleBinding discipleBinding5 = this.fragment.binding;
                if (discipleBinding5 != null) {
                    TextView editText2 = discipleBinding5.discipleNameInputLayout.getEditText();
                    if (editText2 != null) {
                        editText2.setText(discipleData2.searchName);
                    }
                    FragmentDiscipleBinding discipleBinding6 = this.fragment.binding;
                    if (discipleBinding6 != null) {
                        TextView editText3 = discipleBinding6.disciplePhoneInputLayout.getEditText();
                        if (editText3 != null) {
                            editText3.setText(discipleData2.phone);
                        }
                        FragmentDiscipleBinding discipleBinding7 = this.fragment.binding;
                        if (discipleBinding7 != null) {
                            TextView editText4 = discipleBinding7.discipleCountryInputLayout.getEditText();
                            if (editText4 != null) {
                                editText4.setText(discipleData2.email);
                            }
                            FragmentDiscipleBinding discipleBinding8 = this.fragment.binding;
                            if (discipleBinding8 != null) {
                                TextView editText5 = discipleBinding8.discipleAddressInputLayout.getEditText();
                                if (editText5 != null) {
                                    editText5.setText(discipleData2.address);
                                }
                                FragmentDiscipleBinding discipleBinding9 = this.fragment.binding;
                                if (discipleBinding9 != null) {
                                    TextView editText6 = discipleBinding9.discipleCityInputLayout.getEditText();
                                    if (editText6 != null) {
                                        editText6.setText(discipleData2.city);
                                    }
                                    FragmentDiscipleBinding discipleBinding10 = this.fragment.binding;
                                    if (discipleBinding10 != null) {
                                        TextView editText7 = discipleBinding10.zalreNorInputLayout.getEditText();
                                        if (editText7 != null) {
                                            editText7.setText(discipleData2.note);
                                        }
                                        FragmentDiscipleBinding discipleBinding11 = this.fragment.binding;
                                        if (discipleBinding11 != null) {
                                            TextView editText8 = discipleBinding11.discipleLastNameInputLayout.getEditText();
                                            if (editText8 != null) {
                                                editText8.setText(discipleData2.lastName);
                                            }
                                            FragmentDiscipleBinding discipleBinding12 = this.fragment.binding;
                                            if (discipleBinding12 != null) {
                                                TextView editText9 = discipleBinding12.discipleOccupationInputLayout.getEditText();
                                                if (editText9 != null) {
                                                    editText9.setText(discipleData2.occupation);
                                                }
                                                FragmentDiscipleBinding discipleBinding13 = this.fragment.binding;
                                                if (discipleBinding13 != null) {
                                                    MaterialSpinner materialSpinner = discipleBinding13.discipleAgeSpinner;
                                                    NullChecks.checkNotNullExpressionValue("discipleAgeSpinner", materialSpinner);
                                                    // indexOf returns -1 when age is null or not among
                                                    // Age.values(), and that -1 goes to selectPosition
                                                    // unchanged. For example, the third Age constant
                                                    // gives position 2.
                                                    int agePosition = ArraysKt.indexOf(Age.values(), discipleData2.age);
                                                                                                        materialSpinner.selectPosition(agePosition, true);
                                                    FragmentDiscipleBinding discipleBinding14 = this.fragment.binding;
                                                    if (discipleBinding14 != null) {
                                                        MaterialSpinner materialSpinner2 = discipleBinding14.discipleGenderSpinner;
                                                        NullChecks.checkNotNullExpressionValue("discipleGenderSpinner", materialSpinner2);
                                                        // Gender and, next, religion are positioned the same
                                                        // way, by their index in their enum's values().
                                                        materialSpinner2.selectPosition(ArraysKt.indexOf(Gender.values(), discipleData2.gender), true);
                                                        FragmentDiscipleBinding discipleBinding15 = this.fragment.binding;
                                                        if (discipleBinding15 != null) {
                                                            MaterialSpinner materialSpinner3 = discipleBinding15.discipleReligionSpinner;
                                                            NullChecks.checkNotNullExpressionValue("discipleReligionSpinner", materialSpinner3);
                                                            materialSpinner3.selectPosition(ArraysKt.indexOf(Religion.values(), discipleData2.religion), true);
                                                            FragmentDiscipleBinding discipleBinding16 = this.fragment.binding;
                                                            if (discipleBinding16 != null) {
                                                                // The shared switch mirrors isBaptized.
                                                                discipleBinding16.discipleSharedSwitch.setChecked(discipleData2.isBaptized);
                                                                FragmentDiscipleBinding discipleBinding17 = this.fragment.binding;
                                                                if (discipleBinding17 != null) {
                                                                    TextView editText10 = discipleBinding17.discipleDateInputLayout.getEditText();
                                                                    if (editText10 != null) {
                                                                        Date date2 = discipleData2.birthDate;
                                                                        // A set birth date is formatted with the fragment's
                                                                        // i18n, and a null date clears the text.
                                                                        editText10.setText(date2 != null ? ListUtils.formatDate(date2, this.fragment.getI18n()) : null);
                                                                    }
                                                                    FragmentDiscipleBinding discipleBinding18 = this.fragment.binding;
                                                                    if (discipleBinding18 != null) {
                                                                        TextInputLayout textInputLayout4 = discipleBinding18.discipleDateInputLayout;
                                                                        NullChecks.checkNotNullExpressionValue("discipleDateInputLayout", textInputLayout4);
                                                                        // The date layout is shown only when a birth date
                                                                        // exists, otherwise it is set to gone.
                                                                        NullChecks.setVisibleOrGone(textInputLayout4, discipleData2.birthDate != null);
                                                                        FragmentDiscipleBinding discipleBinding19 = this.fragment.binding;
                                                                        if (discipleBinding19 != null) {
                                                                            ImageView imageView = discipleBinding19.discipleDateIv;
                                                                            NullChecks.checkNotNullExpressionValue("discipleDateIv", imageView);
                                                                            if (discipleData2.birthDate != null) {
                                                                                bool = true;
                                                                            } else {
                                                                                bool = false;
                                                                            }
                                                                            NullChecks.setVisibleOrGone(imageView, bool);
                                                                            // The init calls run only after every value is
                                                                            // written, so whatever they set up starts from the
                                                                            // filled-in form.
                                                                            this.fragment.initInputs();
                                                                            this.fragment.initSpinners();
                                                                            this.fragment.initSharedSwitch();
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                        // This and each following throw is the null-binding
                                                                        // exit of one nested check above, innermost first.
                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    NullChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                NullChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }

    /**
     * The variant chooses the invoke branch: 0 back, 1 date, 2 action code, 3 avatar, 4 profile,
     * anything else the full form.
     */
    public DiscipleFragmentHandler(DiscipleFragment discipleFragment, int i) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.variant = i;
        this.fragment = discipleFragment;
    }
}
