/*
 * Takes a religion-background card and stores it on the fragment's religionAdapter, replacing the
 * card it held before, then has that adapter redraw every row. The adapter must be set on the
 * fragment before the first value arrives; while it is null the throwUninitialized branch runs and
 * nothing is stored.
 */
package app.report;

import app.report2.ReportCommonAdapter;
import app.checks.NullChecks;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Update the views with the disciples' religion background
 */
public final class ReligionObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReportFragment fragment;

    public ReligionObserver(ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // The cast is unchecked, so a value of any other type fails here with ClassCastException.
        ReportCommonWrapper.ReportCommonCard religionBackground = (ReportCommonWrapper.ReportCommonCard) value;
        NullChecks.checkNotNullParameter("religionBackground", religionBackground);
        ReportCommonAdapter reportCommonAdapter = fragment.religionAdapter;
        if (reportCommonAdapter != null) {
            reportCommonAdapter.card = religionBackground;
            reportCommonAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        } else {
            NullChecks.throwUninitialized("religionAdapter");
            throw null;
        }
    }
}
