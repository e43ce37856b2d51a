/*
 * Routes taps on the details screen's option controls by actionId: zero forwards a selection code
 * to the view model, and the rest open an info dialog whose title and text string resources depend
 * on the option.
 */
package app.prayer.details;

import android.view.View;

import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;

import org.adventist.cear.my10.R;

import androidx.navigation.fragment.NavHostFragment;

public final class DetailsOptionClickListener implements View.OnClickListener {
	public final int actionId;
	public final DetailsPrayerFragment fragment;

	public DetailsOptionClickListener(DetailsPrayerFragment fragment, int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.actionId;
		DetailsPrayerFragment localFragment = this.fragment;
		DetailsToInfoDialogAction navDirections;
		// Cases 1 and 2 pick the answered and priority texts; every other id, not only 3, gets the
		// stopped texts.
		switch (action) {
			case 0: {
				localFragment.getViewModel().onOptionSelected(-4323);
				return;
			}
			case 1: {
				navDirections = new DetailsToInfoDialogAction(R.string.i18_prayer_detail_answered, R.string.i18_prayer_detail_answered_info);
				// The controller is looked up from the fragment at tap time, so the fragment must
				// sit in a navigation host then.
				NavHostFragment.findNavController(localFragment).navigate(navDirections);
				return;
			}
			case 2: {
				navDirections = new DetailsToInfoDialogAction(
						R.string.i18_prayer_detail_priority,
						R.string.i18_prayer_detail_priority_info);
				NavHostFragment.findNavController(localFragment).navigate(navDirections);
				return;
			}
			default: {
				navDirections = new DetailsToInfoDialogAction(R.string.i18_prayer_detail_stop, R.string.i18_prayer_stopped_info);
				NavHostFragment.findNavController(localFragment).navigate(navDirections);
				return;
			}
		}
	}
}
