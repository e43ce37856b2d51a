/*
 * Takes a gender card and stores it on the fragment's genderAdapter, then has that adapter redraw
 * every row. The adapter must be set on the fragment before the first value arrives; while it is
 * null the throwUninitialized branch runs and nothing is stored.
 */
package app.report;

import app.report2.ReportCommonAdapter;
import app.checks.NullChecks;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Update the views with the disciples' gender
 */
public final class GenderObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReportFragment fragment;

    public GenderObserver(ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // The cast is unchecked, so a value of any other type fails here with ClassCastException.
        ReportCommonWrapper.ReportCommonCard gender = (ReportCommonWrapper.ReportCommonCard) value;
        NullChecks.checkNotNullParameter("gender", gender);
        ReportCommonAdapter reportCommonAdapter = fragment.genderAdapter;
        if (reportCommonAdapter != null) {
            reportCommonAdapter.card = gender;
            reportCommonAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        } else {
            NullChecks.throwUninitialized("genderAdapter");
            throw null;
        }
    }
}
