package app.report;

import androidx.lifecycle.y0_2;

import app.base.BaseViewModel;
import app.checks.NullChecks;
import app.disciple.repository.ReportRepository;

/**
 * ViewModel holding the live data of the report screen
 */
public final class ReportViewModel extends BaseViewModel {
    /**
     * One holder per report section: disciples, religion, age, gender and changes.
     */
    public final y0_2 disciplesLiveData;
    public final y0_2 religionLiveData;
    public final y0_2 ageLiveData;
    public final y0_2 genderLiveData;
    public final y0_2 changesLiveData;
    public final ReportRepository repository;

    public ReportViewModel(ReportRepository repository) {
        super();
        // A null repository is rejected before any holder is created.
        NullChecks.checkNotNullParameter("repository", repository);

        this.repository = repository;
        disciplesLiveData = new y0_2();
        changesLiveData = new y0_2();
        religionLiveData = new y0_2();
        ageLiveData = new y0_2();
        genderLiveData = new y0_2();
    }
}
