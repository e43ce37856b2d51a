/*
 * Snackbar callback that keeps one prayers fragment reference, set at construction and never
 * reassigned.
 */
package app.prayer.details;

import ralleno.cear.my10.components.prayers.PrayersFragment;

import com.google.android.material.snackbar.Snackbar;

public final class PrayersFragmentHolder extends Snackbar.Callback {
    public final PrayersFragment fragment;

    public PrayersFragmentHolder(PrayersFragment fragment) {
        this.fragment = fragment;
    }
}
