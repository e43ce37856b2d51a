/*
 * Holds the repository and two one-shot streams. Undoing a delete runs SaveItemContinuation, which
 * saves the disciple and posts it to mutableSaved, where observers of saved see it.
 */
package app.disciple.ui;

import app.base.BaseViewModel;
import app.checks.NullChecks;
import app.disciple.repository.DiscipleRepository;

import kotlin.Unit;
import model.DiscipleData;
import ui.OneShotLiveData;

public final class DiscipleViewModel extends BaseViewModel {

    public final DiscipleRepository repository;
    public final OneShotLiveData mutableLoaded;
    /**
     * loaded and saved are the same objects as their mutable counterparts.
     */
    public final OneShotLiveData loaded;

    public final OneShotLiveData mutableSaved;
    public final OneShotLiveData saved;

    public DiscipleViewModel(DiscipleRepository discipleRepository) {
        super();
        NullChecks.checkNotNullParameter("discipleRepository", discipleRepository);
        this.repository = discipleRepository;

        mutableLoaded = new OneShotLiveData();
        loaded = mutableLoaded;

        mutableSaved = new OneShotLiveData();
        saved = mutableSaved;
    }

    /** Undo of a delete: the disciple is stored again and announced on `saved`. */
    public final void undoDiscipleDelete(DiscipleData disciple) {
        // invokeSuspend is called directly with a null continuation, so both the save and the post
        // run on the calling thread before this method returns.
        new SaveItemContinuation(this, disciple, null).invokeSuspend(Unit.INSTANCE);
    }
}
