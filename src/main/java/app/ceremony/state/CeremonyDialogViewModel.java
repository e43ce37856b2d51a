package app.ceremony.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CeremonyDialogViewModel extends ViewModel {

    public final MutableLiveData<CeremonyDialogResult> mutableResult = new MutableLiveData<>();
    /**
     * result is the same object as mutableResult, exposed under a second name.
     */
    public final MutableLiveData<CeremonyDialogResult> result = mutableResult;
}
