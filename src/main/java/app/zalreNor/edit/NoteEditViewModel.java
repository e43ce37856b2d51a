/*
 * Holds the state of the note edit screen: the repository that persists disciples, the loaded
 * disciple, the note being edited and a save event.
 */
package app.zalreNor.edit;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;

import app.disciple.repository.DiscipleRepository;

import app.checks.NullChecks;

public final class NoteEditViewModel extends BaseViewModel {
    public final DiscipleRepository repository;
    public final MutableLiveData<model.DiscipleData> discipleState;
    public final MutableLiveData<ZalreNor> note;
    public final MutableLiveData<Boolean> saveEvent;

    public NoteEditViewModel(DiscipleRepository repository) {
        NullChecks.checkNotNullParameter("repository", repository);
        this.repository = repository;
        this.discipleState = new MutableLiveData();
        // The note starts as an empty title and message stamped with the current time, so the text
        // watchers find a value to write into before any note is loaded.
        this.note = new MutableLiveData(new ZalreNor("", "", new Date()));
        this.saveEvent = new MutableLiveData();
    }

    /** Shows the loaded disciple on the screen; called on the main thread. */
    public final void publishDisciple(model.DiscipleData disciple) {
        this.discipleState.setValue(disciple);
    }
}
