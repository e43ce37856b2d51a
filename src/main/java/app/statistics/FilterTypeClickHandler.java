/*
 * Debounced click callback that DisciplesStatFragment attaches to its terms label with caseIndex 0
 * and to its type label with caseIndex 1. invoke switches on caseIndex in an outer and an inner
 * switch over the same value, calls openFilterTerms on the held fragment and returns Unit to meet
 * the Function0 contract.
 */
package app.statistics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FilterTypeClickHandler extends Lambda implements Function0 {
    /**
     * 0 takes the first branch; any other value takes the default branches.
     */
    public final int caseIndex;
    public final DisciplesStatFragment fragment;

    public FilterTypeClickHandler(DisciplesStatFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The fragment is held so that navigation uses its NavController when the click arrives.
        DisciplesStatFragment fragment = this.fragment;
        int index = this.caseIndex;
        // Both filter buttons open the filter terms dialog.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        DisciplesStatFragment.openFilterTerms(fragment);
                        break;
                    default:
                        DisciplesStatFragment.openFilterTerms(fragment);
                        break;
                }
                return unit;
            default:
                switch (index) {
                    case 0:
                        DisciplesStatFragment.openFilterTerms(fragment);
                        break;
                    default:
                        DisciplesStatFragment.openFilterTerms(fragment);
                        break;
                }
                return unit;
        }
    }
}
