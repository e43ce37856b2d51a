package app.report;

import app.report2.ReportCommonAdapter;
import app.checks.NullChecks;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import functions.UnaryFunction;
import lambdas.LambdaBase;
import results.UnitValue;

/**
 * Update the views with the disciples' gender
 */
public final class GenderObserver extends LambdaBase implements UnaryFunction {
    public final ReportFragment fragment;

    public GenderObserver(ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A null card fails the check below before the adapter changes.
        ReportCommonWrapper.ReportCommonCard gender = (ReportCommonWrapper.ReportCommonCard) value;
        NullChecks.checkNotNullParameter("gender", gender);
        ReportCommonAdapter reportCommonAdapter = fragment.genderAdapter;
        if (reportCommonAdapter != null) {
            // The whole card is swapped, so every item is redrawn.
            reportCommonAdapter.card = gender;
            reportCommonAdapter.notifyDataSetChanged();
            return UnitValue.INSTANCE;
        } else {
            // Throws if genderAdapter was never assigned; throw null only closes the branch.
            NullChecks.throwUninitialized("genderAdapter");
            throw null;
        }
    }
}
