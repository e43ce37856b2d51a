/*
 * Renders values emitted to a StatFragment2 into that fragment's activity-page binding, with the
 * branch chosen by caseIndex. Index 0 expects a StatValue and fills the chart plus the recommended
 * and count labels for pray, connect, community and study. Any other index expects FilterTerms and
 * sets the period label. The fragment's binding must be set before invoke runs, because every read
 * of it is null-checked and a null ends in throwUninitialized.
 */
package app.statistics;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import org.adventist.cear.my10.databinding.FragmentStatPageActivityBinding;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.StatValue;
import kotlin.jvm.functions.Function1;
import org.adventist.cear.my10.R;
import kotlin.Unit;

public final class DisciplesStatBinder extends Lambda implements Function1 {
    /**
     * Fixed at construction. 0 selects the StatValue branch and any other value selects the
     * FilterTerms branch, so the argument passed to invoke must match that type.
     */
    public final int caseIndex;
    public final StatFragment2 fragment;

    public DisciplesStatBinder(StatFragment2 fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        StatFragment2 fragment = this.fragment;
        switch (index) {
            case 0:
                // The cast throws a ClassCastException when this binder is built with index 0 but
                // receives something other than a StatValue.
                StatValue it = (StatValue) arg;
                NullChecks.checkNotNullParameter("it", it);
                FragmentStatPageActivityBinding binding = fragment.binding;
                // The binding is read again from the fragment before each view is touched. If any
                // read is null, throwUninitialized is called, and if that returns, throw null
                // raises a NullPointerException.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The chart receives the whole StatValue; the labels below show its fields one by
                // one.
                binding.statActivityChartView.setValue(it);
                FragmentStatPageActivityBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Each recommended label is the translated word, a colon and the value. For
                // example, "Recommended" with getRecommendedPray() of 7 gives "Recommended: 7".
                binding2.statPrayRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedPray()));
                FragmentStatPageActivityBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // String.valueOf turns the count into text. An int passed straight to setText
                // would be read as a string resource id.
                binding3.statPrayCountTv.setText(String.valueOf(it.getPray()));
                FragmentStatPageActivityBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding4.statConnectRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedConnect()));
                FragmentStatPageActivityBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding5.statConnectCountTv.setText(String.valueOf(it.getConnect()));
                FragmentStatPageActivityBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding6.statCommunityRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedCommunity()));
                FragmentStatPageActivityBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding7.statCommunityCountTv.setText(String.valueOf(it.getCommunity()));
                FragmentStatPageActivityBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding8.statStudyRecommendedTv.setText(new StringBuilder(fragment.translate(R.string.i18_common_recommended) + ": " + it.getRecommendedStudy()));
                FragmentStatPageActivityBinding binding9 = fragment.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Study is the last of the four pairs, in the same order as the layout rows: pray,
                // connect, community, study.
                binding9.statStudyCountTv.setText(String.valueOf(it.getStudy()));
                return unit;
            default:
                // The title is that of the emitted filter terms.
                FilterTerms it2 = (FilterTerms) arg;
                // A null FilterTerms fails this check before the binding is read.
                NullChecks.checkNotNullParameter("it", it2);
                FragmentStatPageActivityBinding binding10 = fragment.binding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // termsTitle yields an int that translate accepts, the same kind of argument as
                // the R.string ids above.
                int s = FilterTitles.termsTitle(it2);
                StatFragment2 fragment2 = fragment;
                binding10.statPageActivityFilterPeriodTv.setText(fragment2.translate(s));
                return unit;
        }
    }
}
