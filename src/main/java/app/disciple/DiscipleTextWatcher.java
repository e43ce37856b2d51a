/*
 * Copies each edit of a disciple form field into the disciple held by the fragment's view model.
 * Only afterTextChanged does any work. The holder's type decides which field of the DiscipleData
 * receives the text, and required fields have their error cleared on every change.
 */
package app.disciple;

import android.text.Editable;
import android.text.TextWatcher;

import app.checks.NullChecks;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.disciple.DiscipleInputHolder;

import model.DiscipleData;

public final class DiscipleTextWatcher implements TextWatcher {

    public final DiscipleInputField holder;
    public final TextInputLayout layout;
    public final DiscipleFragment fragment;

    public DiscipleTextWatcher(DiscipleInputField holder, TextInputLayout layout, DiscipleFragment fragment) {
        this.holder = holder;
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any change clears a shown error at once, even when the new text would still fail
        // validation.
        if (holder.required) {
            layout.setError(null);
        }
        DiscipleViewModel viewModel = fragment.viewModel;
        // String.valueOf turns a null Editable into the text "null".
        String text = String.valueOf(editable);
        // This throws NullPointerException when the fragment has no view model, before any field
        // is touched.
        viewModel.getClass();
        DiscipleInputHolder.DiscipleInputType type = holder.type;
        NullChecks.checkNotNullParameter("type", type);
        // The object is changed in place and no new value is posted, so observers of disciple are
        // not told about the edit. With no disciple loaded, the text is dropped.
        DiscipleData disciple = (DiscipleData) viewModel.disciple.getValue();
        if (disciple != null) {
            // A type without a case here leaves the disciple unchanged.
            switch (type) {
                case NAME:
                    disciple.searchName= text;
                    break;
                case NOTE:
                    disciple.phone = text;
                    break;
                case COUNTRY:
                    disciple.email = text;
                    break;
                case LANGUAGE:
                    disciple.note = text;
                    break;
                case STATE:
                    disciple.address = text;
                    break;
                case CITY:
                    disciple.city = text;
                    break;
                case ETHNICITY:
                    disciple.lastName = text;
                    break;
                case SHARED_PARTNER:
                    disciple.occupation = text;
                    break;
            }
        }
    }
}
