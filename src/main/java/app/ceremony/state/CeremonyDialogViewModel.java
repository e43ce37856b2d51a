package app.ceremony.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CeremonyDialogViewModel extends ViewModel {

    public final MutableLiveData<CeremonyDialogResult> mutableResult = new MutableLiveData<>();
    /**
     * result is the same object as mutableResult, exposed under a second name.
     */
    public final MutableLiveData<CeremonyDialogResult> result = mutableResult;

    /** Hands the closed dialog's outcome to the screen that opened it; callable from any thread. */
    public final void onCeremonyDialogResult(boolean isCompleted, ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType type) {
        mutableResult.postValue(new CeremonyDialogResult(isCompleted, type));
    }
}
