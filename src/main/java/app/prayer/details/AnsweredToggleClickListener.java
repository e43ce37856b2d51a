/*
 * Handles taps on the two status radio buttons of the prayer details screen, keeping the answered
 * and stopped flags on a Prayer in step with the buttons. Which button a listener serves is fixed
 * at construction by optionId. Each tap edits the shared entity and then passes it to the
 * fragment's view model through updatePrayer.
 */
package app.prayer.details;

import android.view.View;
import android.widget.RadioButton;

import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;

import model.Prayer;

public final class AnsweredToggleClickListener implements View.OnClickListener {
	/**
	 * Zero selects the answered button; any other value falls to the stopped-button branch.
	 */
	public final int optionId;
	public final DetailsPrayerFragment fragment;
	public final Prayer prayerEntity;

	public AnsweredToggleClickListener(DetailsPrayerFragment fragment, Prayer prayerEntity, int optionId) {
		this.optionId = optionId;
		this.fragment = fragment;
		this.prayerEntity = prayerEntity;
	}

	@Override
	public final void onClick(View view) {
		int option = this.optionId;
		Prayer entity = this.prayerEntity;
		DetailsPrayerFragment localFragment = this.fragment;
		// Read before any setChecked call below, so it holds the button state as the tap left it.
		boolean isToggled;
		switch (option) {
			case 0: {
				// Answered and stopped exclude each other; a second tap clears the answered state.
				isToggled = ((RadioButton) localFragment.binding.detailsPrayerGodAnsweredCb).isChecked();
				if (entity.isAnswered) {
					((RadioButton) localFragment.binding.detailsPrayerGodAnsweredCb).setChecked(false);
					entity.isAnswered = false;
				} else {
					((RadioButton) localFragment.binding.detailsPrayerGodAnsweredCb).setChecked(true);
					((RadioButton) localFragment.binding.detailsPrayerStopPrayingCb).setChecked(false);
					// Example: not yet answered and the button reports checked gives isAnswered
					// true and isStopped false.
					entity.isAnswered = isToggled;
					entity.isStopped = !isToggled;
				}

				localFragment.getViewModel().updatePrayer(entity);
				return;
			}
			default: {
				// A second tap clears the stopped state.
				isToggled = ((RadioButton) localFragment.binding.detailsPrayerStopPrayingCb).isChecked();
				if (entity.isStopped) {
					((RadioButton) localFragment.binding.detailsPrayerStopPrayingCb).setChecked(false);
					entity.isStopped = false;
				} else {
					((RadioButton) localFragment.binding.detailsPrayerStopPrayingCb).setChecked(true);
					((RadioButton) localFragment.binding.detailsPrayerGodAnsweredCb).setChecked(false);
					entity.isAnswered = !isToggled;
					entity.isStopped = isToggled;
				}

				localFragment.getViewModel().updatePrayer(entity);
				return;
			}
		}
	}
}
