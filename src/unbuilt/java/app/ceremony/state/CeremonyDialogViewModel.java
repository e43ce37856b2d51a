package app.ceremony.state;

import androidx.lifecycle.u1_2;
import androidx.lifecycle.y0_2;

public final class CeremonyDialogViewModel extends u1_2 {

    public final y0_2 mutableResult = new y0_2();
    /**
     * result is the same object as mutableResult, exposed under a second name.
     */
    public final y0_2 result = mutableResult;
}
