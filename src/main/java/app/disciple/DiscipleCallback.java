/*
 * Routes an activity result back to DiscipleFragment, so one class can serve two result launchers.
 * Kind 0 goes to handleActivityResult and any other kind goes to handleSecondaryActivityResult.
 * Each receives the held fragment and the result unchanged.
 */
package app.disciple;

import ralleno.cear.my10.components.disciple.DiscipleFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DiscipleCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final DiscipleFragment fragment;

    public DiscipleCallback(DiscipleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult resultData) {
        ActivityResult data = resultData;

        switch (kind) {
            case 0:
                DiscipleFragment.handleActivityResult(this.fragment, data);
                break;
            default:
                DiscipleFragment.handleSecondaryActivityResult(this.fragment, data);
                break;
        }
    }
}
