package app.statistics;

import app.checks.NullChecks;
import app.collections.Lambda;
import com.bumptech.glide.FilterTitles;
import databinding.StatBinding;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.StatValue;
import functions.Function1;
import org.adventist.cear.my10.R;
import runtime.Unit;

/**
 * One Function1 class serves two callbacks, chosen by caseIndex: 0 fills the counter labels from a
 * StatValue, and any other value refreshes the filter label after a FilterTerms change.
 */
public final class DisciplesStatBinder extends Lambda implements Function1 {
    public final int caseIndex;
    public final StatPageFragment fragment;

    public DisciplesStatBinder(StatPageFragment fragment, int caseIndex) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        StatPageFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The cast is unchecked. If case 0 is ever handed anything but a StatValue, it
                // throws ClassCastException before any label changes.
                StatValue it = (StatValue) arg;
                NullChecks.checkNotNullParameter("it", it);
                StatBinding binding = fragment.binding;
                // binding is read again before every write. If it is null, throwUninitialized
                // reports it. The throw null after that only closes the branch for the compiler,
                // and if reached it would itself throw NullPointerException.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.statValue.setValue(it);
                StatBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // If the translation is "Recommended" and getRecommendedPray() is 3, the label
                // reads "Recommended: 3".
                binding2.prayRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedPray()));
                StatBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The count is shown as the bare number, without the translated prefix the
                // recommended labels carry.
                binding3.prayCountTv.setText(String.valueOf(it.getPray()));
                StatBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding4.connectRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedConnect()));
                StatBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding5.connectCountTv.setText(String.valueOf(it.getConnect()));
                StatBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding6.communityRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedCommunity()));
                StatBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding7.communityCountTv.setText(String.valueOf(it.getCommunity()));
                StatBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding8.studyRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedStudy()));
                StatBinding binding9 = fragment.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding9.studyCountTv.setText(String.valueOf(it.getStudy()));
                return unit;
            default:
                // The FilterTerms argument is only null-checked. The title is taken from the view
                // model's current filter terms, not from the argument.
                FilterTerms it2 = (FilterTerms) arg;
                NullChecks.checkNotNullParameter("it", it2);
                StatBinding binding10 = fragment.binding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // termsTitle returns a resource id that is passed to translate, like the R.string
                // ids above.
                int s = FilterTitles.termsTitle(fragment.getViewModel().getFilterTerms());
                StatPageFragment fragment2 = fragment;
                binding10.filterTypeTv.setText(fragment2.translate(s));
                return unit;
        }
    }
}
