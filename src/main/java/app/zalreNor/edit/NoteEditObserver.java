/*
 * One callback class serves three observers of the note edit screen, picked by fieldIndex: a close
 * code that navigates back, the loaded disciple that fills the screen, and a title validation
 * result that shows an error. Every branch works on the fragment's view binding and calls
 * throwUninitialized when it is null. In edit mode, the note in the disciple's groups whose
 * creation date matches the screen arguments fills the heading, the save label and both inputs. In
 * add mode only the heading is set.
 */
package app.zalreNor.edit;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.adventist.cear.my10.databinding.FragmentDiscipleEditNoteBinding;

import app.checks.NullChecks;

import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment;
import ralleno.cear.my10.repository.model.ZalreNor;

import sync.FormatArgs;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.DiscipleData;

import org.adventist.cear.my10.R;

import utils.FragmentUtils;


public final class NoteEditObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    // 0: close request code, 1: loaded disciple, other: title validation result
    public final int fieldIndex;
    /**
     * The screen whose arguments, binding and translate calls each branch uses.
     */
    public final DiscipleEditNoteFragment fragment;

    public NoteEditObserver(DiscipleEditNoteFragment fragment, int fieldIndex) {
        // Arity 1 is passed to Lambda, matching the single-argument Function1 this class
        // implements.
        super(1);
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        // Every branch returns this same Unit value, so the result carries no information.
        Unit unit = Unit.INSTANCE;
        int index = this.fieldIndex;
        DiscipleEditNoteFragment discipleEditNoteFragment = this.fragment;
        switch (index) {
            case 0:
                // The value arrives as a Number. Only -9999 closes the screen, and any other code
                // is ignored.
                int intValue = ((Number) p0).intValue();
                if (intValue == -9999) {
                    // The keyboard is hidden first, then the back press is dispatched through the
                    // activity's dispatcher as if the user had pressed back.
                    FragmentUtils.hideKeyboard(discipleEditNoteFragment);
                    discipleEditNoteFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return unit;
            case 1:
                DiscipleData it = (DiscipleData) p0;
                // A null disciple fails here, before any view is touched.
                NullChecks.checkNotNullParameter("disciple", it);
                // A creation date in the arguments means an existing note is being edited; null
                // means a new note is being added.
                if (discipleEditNoteFragment.getArgs().createdAt != null) {
                    Object obj;
                    // A linear search over the disciple's groups stops at the first note whose
                    // creation date equals the argument. If none matches, obj is null and the
                    // screen is left unchanged.
                    Iterator iterator2 = ((Iterable) it.groups).iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator2.next();
                        if (NullChecks.equalsNullSafe(((ZalreNor) obj).getCreatedAt(), discipleEditNoteFragment.getArgs().createdAt)) {
                            break;
                        }
                    }
                    ZalreNor zalreNor = (ZalreNor) obj;
                    if (zalreNor != null) {
                        // A fragment with no context skips filling the views entirely.
                        Context context2 = discipleEditNoteFragment.getContext();
                        if (context2 != null) {
                            // The binding is read again and null-checked before each use; a null
                            // binding throws rather than continuing.
                            FragmentDiscipleEditNoteBinding binding = discipleEditNoteFragment.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            TextView titleView = (TextView) binding.editNoteTitle;
                            String string = context2.getString(R.string.i18_placeholder_name);
                            NullChecks.checkNotNullExpressionValue("getString(...)", string);
                            String name = it.searchName;
                            String nameOrEmpty = name != null ? name : "";
                            // The heading is the edit title formatted with the placeholder name
                            // and the disciple's search name. A null search name gives
                            // FormatArgs(placeholder, "").
                            titleView.setText(discipleEditNoteFragment.translate(R.string.i18_profile_note_edit_screen_title, new FormatArgs(string, nameOrEmpty)));
                            FragmentDiscipleEditNoteBinding binding2 = discipleEditNoteFragment.binding;
                            if (binding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) binding2.editNoteSave).setText(discipleEditNoteFragment.translate(R.string.i18_button_edit_note));
                            FragmentDiscipleEditNoteBinding binding3 = discipleEditNoteFragment.binding;
                            if (binding3 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            EditText editText = ((TextInputLayout) binding3.editNoteInputTitle).getEditText();
                            // getEditText can return null when the layout holds no EditText, and
                            // then the prefill is skipped.
                            if (editText != null) {
                                editText.setText(new SpannableStringBuilder(zalreNor.getTitle()));
                            }
                            FragmentDiscipleEditNoteBinding binding4 = discipleEditNoteFragment.binding;
                            if (binding4 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            EditText editText2 = ((TextInputLayout) binding4.editNoteInputMessage).getEditText();
                            if (editText2 != null) {
                                editText2.setText(new SpannableStringBuilder(zalreNor.getMessage()));
                            }
                        }
                    }
                } else {
                    // Add mode sets only the heading; the inputs keep whatever text they already
                    // hold.
                    FragmentDiscipleEditNoteBinding binding5 = discipleEditNoteFragment.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView titleView2 = (TextView) binding5.editNoteTitle;
                    // This uses the fragment's own getString, so unlike the edit branch it does
                    // not check for a null context.
                    String string2 = discipleEditNoteFragment.getString(R.string.i18_placeholder_name);
                    NullChecks.checkNotNullExpressionValue("getString(...)", string2);
                    String name2 = it.searchName;
                    String nameOrEmpty2 = name2 != null ? name2 : "";
                    titleView2.setText(discipleEditNoteFragment.translate(R.string.i18_add_note_title, new FormatArgs(string2, nameOrEmpty2)));
                }
                return unit;
            default:
                // Any other fieldIndex treats the value as a Boolean; a null value fails when it
                // is unboxed.
                boolean isValid = (Boolean) p0;
                // Only a failed validation changes the view. NoteTextWatcher undoes these changes
                // on the next title edit.
                if (!isValid) {
                    FragmentDiscipleEditNoteBinding binding6 = discipleEditNoteFragment.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding6.editNoteInputTitle).setHintEnabled(false);
                    FragmentDiscipleEditNoteBinding binding7 = discipleEditNoteFragment.binding;
                    if (binding7 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding7.editNoteInputTitle).setErrorEnabled(true);
                    FragmentDiscipleEditNoteBinding binding8 = discipleEditNoteFragment.binding;
                    if (binding8 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding8.editNoteInputTitle).setError(discipleEditNoteFragment.translate(R.string.i18_input_error_title));
                    FragmentDiscipleEditNoteBinding binding9 = discipleEditNoteFragment.binding;
                    if (binding9 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding9.editNoteErrorTitleIv).setVisibility(0);
                }
                return unit;
        }
    }
}
