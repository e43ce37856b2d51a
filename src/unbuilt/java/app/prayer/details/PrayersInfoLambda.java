/*
 * Opens the prayers screen's info dialog with a title and text chosen by mode: 0 shows the
 * active-prayer strings, 1 the complete-prayer strings, and any other value the stopped title with
 * the complete-prayer text.
 */
package app.prayer.details;

import ralleno.cear.my10.components.prayers.PrayersFragment;

import org.adventist.cear.my10.R;

public final class PrayersInfoLambda extends mb.k_2 implements lb.a_2 {
    public final int mode;
    public final PrayersFragment fragment;

    public PrayersInfoLambda(PrayersFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void showInfoDialog() {
        int mode = this.mode;
        PrayersFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                PrayersFragment.openInfoDialog(fragment, R.string.i18_prayer_active, R.string.i18_prayer_active_info);
                return;
            case 1:
                PrayersFragment.openInfoDialog(fragment, R.string.i18_prayer_complete_title, R.string.i18_prayer_complete_info);
                return;
            default:
                PrayersFragment.openInfoDialog(fragment, R.string.i18_prayer_stopped_title, R.string.i18_prayer_complete_info);
                return;
        }
    }

    /**
     * Every branch runs showInfoDialog and returns the same za.m_2.a value, so the dialog choice
     * is made only inside showInfoDialog.
     */
    @Override
    public final Object invoke() {
        za.m_2 unit = za.m_2.a;
        switch (this.mode) {
            case 0:
                showInfoDialog();
                return unit;
            case 1:
                showInfoDialog();
                return unit;
            default:
                showInfoDialog();
                return unit;
        }
    }
}
