/*
 * Sets the target's marked flag while holding the target's monitor, then calls refresh after
 * releasing it, so refresh runs outside that lock.
 */
package app.storage;

public final class FlagController {
    public final RefreshTarget target;

    public FlagController(RefreshTarget target) {
        this.target = target;
    }

    public final void markAndRefresh() {
        RefreshTarget locked = target;
        synchronized (locked) {
            locked.marked = true;
        }
        this.target.refresh();
    }
}
