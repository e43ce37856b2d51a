/*
 * Holds a report repository and five live-data holders for the report screen. Each holder is
 * created without a value, so an observer attached to it gets nothing until a value is set or
 * posted.
 */
package app.report;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.checks.NullChecks;
import app.disciple.repository.ReportRepository;

/**
 * ViewModel holding the live data of the report screen
 */
public final class ReportViewModel extends BaseViewModel {
    /**
     * The holders are raw MutableLiveData, so the value type is not fixed here and readers must
     * cast what they receive.
     */
    public final MutableLiveData disciplesLiveData;
    public final MutableLiveData religionLiveData;
    public final MutableLiveData ageLiveData;
    public final MutableLiveData genderLiveData;
    public final MutableLiveData changesLiveData;
    public final ReportRepository repository;

    public ReportViewModel(ReportRepository repository) {
        super();
        NullChecks.checkNotNullParameter("repository", repository);

        this.repository = repository;
        disciplesLiveData = new MutableLiveData();
        changesLiveData = new MutableLiveData();
        religionLiveData = new MutableLiveData();
        ageLiveData = new MutableLiveData();
        genderLiveData = new MutableLiveData();
    }
}
