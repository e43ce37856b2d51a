/*
 * View model that holds a MissionRepository given at construction as a public final field; the
 * constructor rejects a null repository, so the field is never null.
 */
package session.viewmodel;

import app.base.BaseViewModel;

import app.checks.NullChecks;

import app.disciple.repository.MissionRepository;

public final class RepositoryViewModel extends BaseViewModel {

    public final MissionRepository repository;

    public RepositoryViewModel(MissionRepository repository) {
        super();
        NullChecks.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }
}
