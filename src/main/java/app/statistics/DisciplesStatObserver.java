/*
 * Reacts to the three view-model streams that DisciplesStatFragment observes, writing into that
 * fragment's binding. caseIndex 0 passes an ArrayList of chart values to the pie chart. Index 1
 * fills the four recommended and count label pairs from a StatValue. Any other index takes a list
 * of parts: it rewrites both filter labels, resets the chart's points, resizes it to 10 or 14
 * parts and loads the list. Each branch checks the binding on every read and ends in
 * throwUninitialized if it is null.
 */
package app.statistics;

import android.widget.TextView;
import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import org.adventist.cear.my10.databinding.FragmentStatPageDisciplesBinding;
import ralleno.cear.my10.components.widget.DisciplesPieChartView;
import ralleno.cear.my10.repository.enums.FilterType;
import ralleno.cear.my10.repository.model.StatValue;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import org.adventist.cear.my10.R;
import kotlin.Unit;

public final class DisciplesStatObserver extends Lambda implements Function1 {
    /**
     * Fixed at construction. It must agree with the stream the observer is attached to, because
     * each branch casts the argument to its own type.
     */
    public final int caseIndex;
    public final DisciplesStatFragment fragment;

    public DisciplesStatObserver(DisciplesStatFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        DisciplesStatFragment fragment2 = this.fragment;
        switch (index) {
            case 0:
                // The argument must be an ArrayList specifically; another List implementation
                // makes this cast throw a ClassCastException.
                ArrayList it = (ArrayList) arg;
                NullChecks.checkNotNullParameter("values", it);
                FragmentStatPageDisciplesBinding binding = fragment2.binding;
                if (binding != null) {
                    ((DisciplesPieChartView) binding.chartView).setUIData(it);
                    return unit;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // For a StatValue such as recommended pray 7 and pray 3, the pray row shows
            // "Recommended: 7" and "3".
            case 1:
                StatValue it2 = (StatValue) arg;
                // A null StatValue fails here before any label is changed.
                NullChecks.checkNotNullParameter("it", it2);
                FragmentStatPageDisciplesBinding binding2 = fragment2.binding;
                if (binding2 != null) {
                    ((TextView) binding2.prayRecommendedTv).setText(new StringBuilder(fragment2.translate(R.string.i18_common_recommended) + ": " + it2.getRecommendedPray()));
                    // Each nested check re-reads the binding. A null at depth n leaves the labels
                    // before it already updated.
                    FragmentStatPageDisciplesBinding binding3 = fragment2.binding;
                    if (binding3 != null) {
                        ((TextView) binding3.prayCountTv).setText(String.valueOf(it2.getPray()));
                        FragmentStatPageDisciplesBinding binding4 = fragment2.binding;
                        if (binding4 != null) {
                            // The recommended text is built the same way as in
                            // DisciplesStatBinder: translated word, ": ", value.
                            binding4.connectRecommendedTv.setText(new StringBuilder(fragment2.translate(R.string.i18_common_recommended) + ": " + it2.getRecommendedConnect()));
                            FragmentStatPageDisciplesBinding binding5 = fragment2.binding;
                            if (binding5 != null) {
                                // String.valueOf keeps the count from being taken as a resource id
                                // by setText.
                                binding5.connectCountTv.setText(String.valueOf(it2.getConnect()));
                                FragmentStatPageDisciplesBinding binding6 = fragment2.binding;
                                if (binding6 != null) {
                                    binding6.communityRecommendedTv.setText(new StringBuilder(fragment2.translate(R.string.i18_common_recommended) + ": " + it2.getRecommendedCommunity()));
                                    FragmentStatPageDisciplesBinding binding7 = fragment2.binding;
                                    if (binding7 != null) {
                                        binding7.communityCountTv.setText(String.valueOf(it2.getCommunity()));
                                        FragmentStatPageDisciplesBinding binding8 = fragment2.binding;
                                        if (binding8 != null) {
                                            binding8.studyRecommendedTv.setText(new StringBuilder(fragment2.translate(R.string.i18_common_recommended) + ": " + it2.getRecommendedStudy()));
                                            FragmentStatPageDisciplesBinding binding9 = fragment2.binding;
                                            if (binding9 != null) {
                                                binding9.studyCountTv.setText(String.valueOf(it2.getStudy()));
                                                return unit;
                                            }
                                            // These else paths run when the binding became null
                                            // partway through. throw null raises a
                                            // NullPointerException should throwUninitialized
                                            // return.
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
            default:
                List it3 = (List) arg;
                NullChecks.checkNotNullParameter("values", it3);
                int i = DisciplesStatFragment.DEFAULT_INDEX;
                // The filter type is read once, so the type label and the chart below use the same
                // value.
                FilterType filterType = fragment2.getViewModel().getFilterType();
                FragmentStatPageDisciplesBinding binding10 = fragment2.binding;
                if (binding10 != null) {
                    ((TextView) binding10.filterTermsTv).setText(fragment2.translate(FilterTitles.termsTitle(fragment2.getViewModel().getTermsIndex())));
                    FragmentStatPageDisciplesBinding binding11 = fragment2.binding;
                    if (binding11 != null) {
                        ((TextView) binding11.filterTypeTv).setText(fragment2.translate(FilterTitles.typeTitle(filterType)));
                        FragmentStatPageDisciplesBinding binding12 = fragment2.binding;
                        if (binding12 != null) {
                            // The terms and type labels are refreshed first so they match the view
                            // model whenever the parts change.
                            DisciplesPieChartView disciplesPieChartView = (DisciplesPieChartView) binding12.chartView;
                            // The chart learns the filter type before its points are rebuilt.
                            disciplesPieChartView.setCurrentFilterType(filterType);
                            // Old line points and part points are dropped. computePartPoints then
                            // runs before setPartsCount changes the count below.
                            disciplesPieChartView.getLinePoints().clear();
                            disciplesPieChartView.partPoints.clear();
                            disciplesPieChartView.computePartPoints();
                            // An empty list skips resizing and loading, so the chart keeps its
                            // previous parts count and held values, with only the points reset
                            // above.
                            if (!it3.isEmpty()) {
                                // More than ten values switch the chart to fourteen parts.
                                if (it3.size() > 10) {
                                    // For 11 or more values: 14 parts give lineCount 14 / 2 = 7
                                    // and gapAngle (360 / 14) × 4, about 102.86 degrees.
                                    disciplesPieChartView.setPartsCount(14);
                                    disciplesPieChartView.setLineCount(disciplesPieChartView.getPartsCount() / 2);
                                    disciplesPieChartView.gapAngle = (360.0d / disciplesPieChartView.getPartsCount()) * 4.0d;
                                } else {
                                    // For 1 to 10 values: 10 parts give lineCount 5 and gapAngle
                                    // 36 × 3 = 108 degrees.
                                    disciplesPieChartView.setPartsCount(10);
                                    disciplesPieChartView.setLineCount(disciplesPieChartView.getPartsCount() / 2);
                                    disciplesPieChartView.gapAngle = (360.0d / disciplesPieChartView.getPartsCount()) * 3.0d;
                                }
                                // statValues is the chart's own list, changed in place rather than
                                // replaced.
                                ArrayList arrayList = disciplesPieChartView.statValues;
                                // The new values replace the held ones when they fit the parts.
                                if (it3.size() <= disciplesPieChartView.getPartsCount()) {
                                    // Clearing before addAll keeps only the new values. For
                                    // example, 12 values fit the 14 parts and are loaded, while 15
                                    // values leave the old list and skip invalidate.
                                    arrayList.clear();
                                    arrayList.addAll(it3);
                                    // invalidate asks the view to redraw with the new values.
                                    disciplesPieChartView.invalidate();
                                }
                            }
                            return unit;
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
}
