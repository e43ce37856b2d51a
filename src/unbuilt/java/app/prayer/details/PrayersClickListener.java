/*
 * Click handler whose mode picks a navigation path. Mode 0 asks the view model to navigate to the
 * add-prayer action id. Any other value builds directions from the shared PrayerDefaults instance
 * and passes them to the view model's navigation object through k.
 */
package app.prayer.details;

import android.view.View;

import ralleno.cear.my10.components.prayers.PrayersFragment;

import org.adventist.cear.my10.R;

import q1.k0_2;

public final class PrayersClickListener implements View.OnClickListener {
    public final int mode;
    public final PrayersFragment fragment;

    public PrayersClickListener(PrayersFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PrayersFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.getViewModel().navigate(R.id.action_prayersFragment_to_addPrayerFragment);
                return;
            default:
                PrayerEditViewModel viewModel = fragment.getViewModel();
                k0_2 directions = PrayerDefaults.defaults.createDirections();
                viewModel.navigation.k(directions);
                return;
        }
    }
}
