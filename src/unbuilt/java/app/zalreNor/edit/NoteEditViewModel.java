package app.zalreNor.edit;

import androidx.lifecycle.y0_2;

import app.base.BaseViewModel;

import ralleno.cear.my10.repository.model.ZalreNor;

import java.util.Date;

import app.disciple.repository.DiscipleRepository;

import state.InitialState;

public final class NoteEditViewModel extends BaseViewModel {
    public final DiscipleRepository repository;
    public final y0_2 discipleState;
    public final y0_2 note;
    public final y0_2 saveEvent;

    public NoteEditViewModel(DiscipleRepository repository) {
        va.d_2.k("repository", repository);
        this.repository = repository;
        this.discipleState = new y0_2(InitialState.initial());
        // Starts as an empty note so text edits always have an object to write into. Adding a note
        // replaces this date when it is saved.
        this.note = new y0_2(new ZalreNor("", "", new Date()));
        this.saveEvent = new y0_2();
    }
}
