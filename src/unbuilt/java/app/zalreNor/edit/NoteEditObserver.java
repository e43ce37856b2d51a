package app.zalreNor.edit;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentEditBinding;

import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment;
import ralleno.cear.my10.repository.model.ZalreNor;

import sync.FormatArgs;

import java.util.Iterator;

import lb.l_2;

import model.Disciple;

import org.adventist.cear.my10.R;

import util.FragmentUtils;

import za.m_2;

/**
 * One callback class for three observed values of the edit fragment. fieldIndex picks which value
 * this instance handles.
 */
public final class NoteEditObserver extends mb.k_2 implements l_2 {
    // 0: close request code, 1: loaded disciple, other: title validation result
    public final int fieldIndex;
    public final DiscipleEditNoteFragment fragment;

    public NoteEditObserver(DiscipleEditNoteFragment fragment, int fieldIndex) {
        super(1);
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override // lb.l_2
    public final Object invoke(Object p0) {
        m_2 unit = m_2.a;
        int index = this.fieldIndex;
        DiscipleEditNoteFragment discipleEditNoteFragment = this.fragment;
        switch (index) {
            case 0:
                int intValue = ((Number) p0).intValue();
                // Only -9999 is acted on. Any other code returns without doing anything. The
                // keyboard is hidden before the activity call.
                if (intValue == -9999) {
                    FragmentUtils.hideKeyboard(discipleEditNoteFragment);
                    discipleEditNoteFragment.requireActivity().a().b();
                }
                return unit;
            case 1:
                Disciple it = (Disciple) p0;
                va.d_2.k("disciple", it);
                // A non-null createdAt means an existing note is being edited. A null one means a
                // new note is being added.
                if (((DiscipleEditNoteArgs) discipleEditNoteFragment.viewModelProvider.getValue()).createdAt != null) {
                    Object obj;
                    // Notes are found by creation date, and the first equal one wins. If none
                    // matches, the screen is left as it is.
                    Iterator iterator2 = ((Iterable) it.groups).iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator2.next();
                        if (va.d_2.f(((ZalreNor) obj).getCreatedAt(), ((DiscipleEditNoteArgs) discipleEditNoteFragment.viewModelProvider.getValue()).createdAt)) {
                            break;
                        }
                    }
                    ZalreNor zalreNor = (ZalreNor) obj;
                    if (zalreNor != null) {
                        Context context2 = discipleEditNoteFragment.getContext();
                        // getContext() is null while the fragment is detached. In that case
                        // nothing is filled in.
                        if (context2 != null) {
                            FragmentEditBinding binding = discipleEditNoteFragment.binding;
                            if (binding == null) {
                                va.d_2.A("binding");
                                throw null;
                            }
                            TextView titleView = (TextView) binding.titleView;
                            String string = context2.getString(R.string.i18_placeholder_name);
                            va.d_2.j("getString(...)", string);
                            String name = it.name;
                            // A disciple without a name is shown with empty text in the title.
                            String nameOrEmpty = name != null ? name : "";
                            titleView.setText(discipleEditNoteFragment.translate(R.string.i18_profile_note_edit_screen_title, new FormatArgs(string, nameOrEmpty)));
                            FragmentEditBinding binding2 = discipleEditNoteFragment.binding;
                            if (binding2 == null) {
                                va.d_2.A("binding");
                                throw null;
                            }
                            ((TextView) binding2.actionButton).setText(discipleEditNoteFragment.translate(R.string.i18_button_edit_note));
                            FragmentEditBinding binding3 = discipleEditNoteFragment.binding;
                            if (binding3 == null) {
                                va.d_2.A("binding");
                                throw null;
                            }
                            // getEditText() may return null, and then that field is skipped.
                            EditText editText = ((TextInputLayout) binding3.titleInput).getEditText();
                            if (editText != null) {
                                editText.setText(new SpannableStringBuilder(zalreNor.getTitle()));
                            }
                            FragmentEditBinding binding4 = discipleEditNoteFragment.binding;
                            if (binding4 == null) {
                                va.d_2.A("binding");
                                throw null;
                            }
                            EditText editText2 = ((TextInputLayout) binding4.messageInput).getEditText();
                            if (editText2 != null) {
                                editText2.setText(new SpannableStringBuilder(zalreNor.getMessage()));
                            }
                        }
                    }
                } else {
                    FragmentEditBinding binding5 = discipleEditNoteFragment.binding;
                    if (binding5 == null) {
                        va.d_2.A("binding");
                        throw null;
                    }
                    TextView titleView2 = (TextView) binding5.titleView;
                    String string2 = discipleEditNoteFragment.getString(R.string.i18_placeholder_name);
                    va.d_2.j("getString(...)", string2);
                    String name2 = it.name;
                    String nameOrEmpty2 = name2 != null ? name2 : "";
                    titleView2.setText(discipleEditNoteFragment.translate(R.string.i18_add_note_title, new FormatArgs(string2, nameOrEmpty2)));
                }
                return unit;
            default:
                // Only false is acted on. True leaves the current state alone, and the error shown
                // here is cleared by typing in the title.
                boolean isValid = (Boolean) p0;
                if (!isValid) {
                    FragmentEditBinding binding6 = discipleEditNoteFragment.binding;
                    if (binding6 == null) {
                        va.d_2.A("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding6.titleInput).setHintEnabled(false);
                    FragmentEditBinding binding7 = discipleEditNoteFragment.binding;
                    if (binding7 == null) {
                        va.d_2.A("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding7.titleInput).setErrorEnabled(true);
                    FragmentEditBinding binding8 = discipleEditNoteFragment.binding;
                    if (binding8 == null) {
                        va.d_2.A("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding8.titleInput).setError(discipleEditNoteFragment.translate(R.string.i18_input_error_title));
                    FragmentEditBinding binding9 = discipleEditNoteFragment.binding;
                    if (binding9 == null) {
                        va.d_2.A("binding");
                        throw null;
                    }
                    ((ImageView) binding9.errorIcon).setVisibility(0);
                }
                return unit;
        }
    }
}
