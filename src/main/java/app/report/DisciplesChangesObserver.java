/*
 * Serves two callbacks, chosen by caseIndex when the object is built. Index 0 puts a general
 * disciples report on the fragment's disciplesAdapter, and every other index puts a
 * disciple-changes card on changesCardAdapter. Either way the new value replaces whatever the
 * adapter held before, and the adapter is told to redraw all its rows. The target adapter must
 * exist on the fragment before the callback fires.
 */
package app.report;

import app.report2.DiscipleChangesCardAdapter;
import app.report2.DisciplesReportAdapter;
import app.checks.NullChecks;
import ralleno.cear.my10.repository.model.DiscipleChangesCard;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Passes the fetched disciples report (case 0) or the disciple changes (other cases) to the fragment's adapters.
 */
public final class DisciplesChangesObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Fixed for the life of the object. It decides both the type that value is cast to and the
     * adapter that receives it, so an instance built with 0 never updates the changes card.
     */
    public final int caseIndex;
    public final ReportFragment fragment;

    public DisciplesChangesObserver(ReportFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                ReportDisciplesGeneral reportDisciples = (ReportDisciplesGeneral) value;
                NullChecks.checkNotNullParameter("reportDisciples", reportDisciples);
                DisciplesReportAdapter disciplesReportAdapter = fragment.disciplesAdapter;
                if (disciplesReportAdapter != null) {
                    disciplesReportAdapter.generalReport = reportDisciples;
                    disciplesReportAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                } else {
                    NullChecks.throwUninitialized("disciplesAdapter");
                    throw null;
                }
            }
            // Every index other than 0, negatives included, lands here, so the value must then be
            // a DiscipleChangesCard or the cast fails.
            default: {
                DiscipleChangesCard discipleChanges = (DiscipleChangesCard) value;
                NullChecks.checkNotNullParameter("discipleChanges", discipleChanges);
                DiscipleChangesCardAdapter changesCardAdapter = fragment.changesCardAdapter;
                if (changesCardAdapter != null) {
                    changesCardAdapter.card = discipleChanges;
                    changesCardAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                } else {
                    NullChecks.throwUninitialized("changesCardAdapter");
                    throw null;
                }
            }
        }
    }
}
