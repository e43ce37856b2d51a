/*
 * Runs one of two DiscipleFragment tasks for the fragment it holds: kind 0 runs runPostedTask and
 * any other kind runs runFollowUpTask.
 */
package app.disciple;

import ralleno.cear.my10.components.disciple.DiscipleFragment;

public final class DiscipleRunnable implements Runnable {
    public final int kind;
    public final DiscipleFragment fragment;

    public DiscipleRunnable(DiscipleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DiscipleFragment.runPostedTask(this.fragment);
                break;
            default:
                DiscipleFragment.runFollowUpTask(this.fragment);
                break;
        }
    }
}
