package app.prayer.subjects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralleno.localization.i18n.I18n;

import util.FaqBinding;

import kotlin.LazyThreadSafetyMode;

import listeners.TextChangeListener;

import org.adventist.cear.my10.R;

import factory.LazyFactory;

import lazy.LazyValue;

import app.checks.NullChecks;

import ui.FragmentUtils;

import views.ConnectStatusConverter;

import app.disciple.ui.LazyInitFactory;

import app.disciple.I18nProvider;

import text.Strings;

/**
 * One page of the add-prayer flow holding a single text input; the view model and translator are
 * created on first use, not at construction.
 */
public final class AddPrayerFragment2 extends Fragment {
    public final TextChangeListener textWatcher;
    public FaqBinding binding;
    public final LazyValue i18n;
    public final LazyValue viewModel;

    public AddPrayerFragment2() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 2);
        // NONE skips locking, so this lazy value must be read from one thread only; here that is
        // the main thread in onViewCreated.
        this.viewModel = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, ownerProducer, 21));
        this.i18n = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new I18nProvider(this, 11));
        this.textWatcher = new TextChangeListener(3, this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_prayer_add_subjects_with_et_page, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first view the
        // layout lacks.
        int i = R.id.add_prayer_request_et;
        TextInputEditText textInputEditText = (TextInputEditText) ConnectStatusConverter.findViewById(inflate, R.id.add_prayer_request_et);
        if (textInputEditText != null) {
            i = R.id.add_prayer_request_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ConnectStatusConverter.findViewById(inflate, R.id.add_prayer_request_input_layout);
            if (textInputLayout != null) {
                this.binding = new FaqBinding((LinearLayout) inflate, textInputEditText, textInputLayout);
                NullChecks.checkNotNull(inflate);
                return inflate;
            }
        }
        // Reached only when the edit text or its input layout is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        FaqBinding faqBinding = this.binding;
        if (faqBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextInputLayout) faqBinding.layout).setHint(((I18n) this.i18n.getValue()).t(getString(R.string.i18_prayer_object_placeholder)));
        FaqBinding faqBinding2 = this.binding;
        if (faqBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextInputEditText) faqBinding2.text).addTextChangedListener(this.textWatcher);
        LazyValue viewModelLazy = this.viewModel;
        CharSequence savedText = (CharSequence) ((AddPrayerViewModel) viewModelLazy.getValue()).clearSelectionLiveData.d();
        // Null or blank saved text leaves the field empty; otherwise it is restored as EDITABLE so
        // the user can keep typing.
        if (savedText == null || Strings.isBlank(savedText)) {
            return;
        }
        FaqBinding faqBinding3 = this.binding;
        if (faqBinding3 != null) {
            ((TextInputEditText) faqBinding3.text).setText((CharSequence) ((AddPrayerViewModel) viewModelLazy.getValue()).clearSelectionLiveData.d(), TextView.BufferType.EDITABLE);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever this page stops being in the foreground.
        FragmentUtils.hideKeyboard(this);
    }
}
