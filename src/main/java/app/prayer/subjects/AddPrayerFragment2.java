/*
 * Shows a single text field whose content becomes the prayer subject, and keeps that text in the
 * shared add-screen view model rather than in this fragment. The text watcher pushes each edit
 * into clearSelectionLiveData. When the view is rebuilt, onViewCreated reads that value back and
 * refills the field if it holds more than whitespace. onCreateView must run before onViewCreated,
 * because it is the only place binding is set, and leaving the page hides the soft keyboard.
 */
package app.prayer.subjects;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralleno.localization.i18n.I18n;

import org.adventist.cear.my10.databinding.FragmentPrayerAddSubjectsWithEtPageBinding;

import kotlin.LazyThreadSafetyMode;


import org.adventist.cear.my10.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.checks.NullChecks;

import utils.FragmentUtils;

import androidx.viewbinding.ViewBindings;

import org.koin.java.KoinJavaComponent;

import kotlin.text.StringsKt;

public final class AddPrayerFragment2 extends Fragment {
    public final TextWatcher textWatcher;
    public FragmentPrayerAddSubjectsWithEtPageBinding binding;
    public final Lazy i18n;
    public final Lazy viewModel;

    public AddPrayerFragment2() {
        // NONE skips locking, so this lazy value must be read from one thread only; here that is
        // the main thread in onViewCreated. The view model is the add screen's: this page sits in the
        // subject dialog, which the add screen shows.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> NullChecks.getKoinViewModel(requireParentFragment().requireParentFragment(), AddPrayerViewModel.class, null, null));
        // The translator is resolved from Koin on the first getValue call and is used here only to
        // localize the hint.
        this.i18n = KoinJavaComponent.inject(I18n.class);
        // The typed text is the "other" subject
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                ((AddPrayerViewModel) AddPrayerFragment2.this.viewModel.getValue()).clearSelectionLiveData.setValue(text.toString());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_prayer_add_subjects_with_et_page, viewGroup, false);
        // i holds the ID currently being looked up, so the exception below names whichever
        // required view was missing.
        int i = R.id.add_prayer_request_et;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.add_prayer_request_et);
        if (textInputEditText != null) {
            i = R.id.add_prayer_request_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.add_prayer_request_input_layout);
            if (textInputLayout != null) {
                this.binding = new FragmentPrayerAddSubjectsWithEtPageBinding((LinearLayout) inflate, textInputEditText, textInputLayout);
                NullChecks.checkNotNull(inflate);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        FragmentPrayerAddSubjectsWithEtPageBinding faqBinding = this.binding;
        if (faqBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextInputLayout) faqBinding.addPrayerRequestInputLayout).setHint(((I18n) this.i18n.getValue()).t(getString(R.string.i18_prayer_object_placeholder)));
        FragmentPrayerAddSubjectsWithEtPageBinding faqBinding2 = this.binding;
        if (faqBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextInputEditText) faqBinding2.addPrayerRequestEt).addTextChangedListener(this.textWatcher);
        Lazy viewModelLazy = this.viewModel;
        CharSequence savedText = (CharSequence) ((AddPrayerViewModel) viewModelLazy.getValue()).clearSelectionLiveData.getValue();
        // Null or whitespace-only text, such as "  ", leaves the field empty; only text with a
        // visible character is restored.
        if (savedText == null || StringsKt.isBlank(savedText)) {
            return;
        }
        FragmentPrayerAddSubjectsWithEtPageBinding faqBinding3 = this.binding;
        if (faqBinding3 != null) {
            ((TextInputEditText) faqBinding3.addPrayerRequestEt).setText((CharSequence) ((AddPrayerViewModel) viewModelLazy.getValue()).clearSelectionLiveData.getValue(), TextView.BufferType.EDITABLE);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard opened for this field is hidden once the page pauses, so it does not stay
        // up over whatever comes next.
        FragmentUtils.hideKeyboard(this);
    }
}
