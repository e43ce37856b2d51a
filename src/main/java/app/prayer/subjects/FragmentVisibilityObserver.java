/*
 * Controls the visibility of the subject dialog's done button as LiveData values change, and the
 * kind chosen at construction decides which change it answers. Kinds 0, 1 and 2 act only while the
 * view model's mode equals that kind; if the mode differs, the observer returns and leaves the
 * button as it is. When a kind does act, it shows the button if a saved subject index, a saved
 * contact index or a non-blank free text is present, and hides it otherwise. Any other kind
 * receives the new mode itself and applies the matching test for that mode. A missing binding
 * throws.
 */
package app.prayer.subjects;

import app.checks.NullChecks;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.adventist.cear.my10.databinding.DialogAddPrayerSubjectBinding;

import kotlin.text.StringsKt;

public final class FragmentVisibilityObserver implements Observer {
	// Selects which selection mode this observer reacts to.
	public final int kind;
	public final PrayerSubjectDialogFragment fragment;
	
	public FragmentVisibilityObserver(PrayerSubjectDialogFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}
	
	@Override
	public final void onChanged(Object obj) {
		// 8 is View.GONE. A branch changes it to 0, View.VISIBLE, only when its condition holds.
		int i = 8;
		boolean visible = true;
		switch (this.kind) {
			case 0:
				Integer num = (Integer) obj;
				int tab = PrayerSubjectDialogFragment.INITIAL_TAB;
				PrayerSubjectDialogFragment prayerSubjectDialogFragment = this.fragment;
				NullChecks.checkNotNullParameter("this$0", prayerSubjectDialogFragment);
				Integer mode = (Integer) prayerSubjectDialogFragment.getViewModel().modeLiveData.getValue();
				// The emitted value is ignored here; the current mode decides whether this
				// observer touches the button.
				if (mode != null && mode.intValue() == 0) {
					DialogAddPrayerSubjectBinding binding = prayerSubjectDialogFragment.binding;
					if (binding != null) {
						TextView textView = ((TextView) binding.addPrayerSubjectDoneBtn);
						if (prayerSubjectDialogFragment.getViewModel().savedSubjectIndex.getValue() != null) {
							i = 0;
						}
						textView.setVisibility(i);
						return;
					}
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				return;
			case 2:
				String str = (String) obj;
				int tab2 = PrayerSubjectDialogFragment.INITIAL_TAB;
				PrayerSubjectDialogFragment prayerSubjectDialogFragment2 = this.fragment;
				NullChecks.checkNotNullParameter("this$0", prayerSubjectDialogFragment2);
				Integer num2 = (Integer) prayerSubjectDialogFragment2.getViewModel().modeLiveData.getValue();
				if (num2 != null && num2.intValue() == 2) {
					DialogAddPrayerSubjectBinding binding2 = prayerSubjectDialogFragment2.binding;
					if (binding2 != null) {
						TextView textView2 = (TextView) binding2.addPrayerSubjectDoneBtn;
						CharSequence charSequence = (CharSequence) prayerSubjectDialogFragment2.getViewModel().clearSelectionLiveData.getValue();
						// A null, empty or whitespace-only text counts as blank and keeps the
						// button hidden.
						if (charSequence == null || StringsKt.isBlank(charSequence)) {
							visible = false;
						}
						if (visible) {
							i = 0;
						}
						textView2.setVisibility(i);
						return;
					}
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				return;
			case 1:
				Integer num3 = (Integer) obj;
				int tab3 = PrayerSubjectDialogFragment.INITIAL_TAB;
				PrayerSubjectDialogFragment prayerSubjectDialogFragment3 = this.fragment;
				NullChecks.checkNotNullParameter("this$0", prayerSubjectDialogFragment3);
				Integer num4 = (Integer) prayerSubjectDialogFragment3.getViewModel().modeLiveData.getValue();
				// Follows the same pattern as kind 0 but tests the saved contact index.
				if (num4 != null && num4.intValue() == 1) {
					DialogAddPrayerSubjectBinding binding3 = prayerSubjectDialogFragment3.binding;
					if (binding3 != null) {
						TextView textView3 = ((TextView) binding3.addPrayerSubjectDoneBtn);
						if (prayerSubjectDialogFragment3.getViewModel().savedContactIndex.getValue() != null) {
							i = 0;
						}
						textView3.setVisibility(i);
						return;
					}
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				return;
			default:
				// Here the emitted value is the mode itself, so it is tested in place of
				// modeLiveData. For example, mode 1 with a saved contact index of 3 shows the
				// button, and a null or unknown mode leaves it gone.
				Integer num5 = (Integer) obj;
				int tab4 = PrayerSubjectDialogFragment.INITIAL_TAB;
				PrayerSubjectDialogFragment prayerSubjectDialogFragment4 = this.fragment;
				NullChecks.checkNotNullParameter("this$0", prayerSubjectDialogFragment4);
				DialogAddPrayerSubjectBinding binding4 = prayerSubjectDialogFragment4.binding;
				if (binding4 != null) {
					TextView textView4 = (TextView) binding4.addPrayerSubjectDoneBtn;
					if (num5 != null && num5.intValue() == 0) {
						if (prayerSubjectDialogFragment4.getViewModel().savedSubjectIndex.getValue() != null) {
							i = 0;
						}
					} else if (num5 != null && num5.intValue() == 1) {
						if (prayerSubjectDialogFragment4.getViewModel().savedContactIndex.getValue() != null) {
							i = 0;
						}
					} else if (num5 != null && num5.intValue() == 2) {
						CharSequence charSequence2 = (CharSequence) prayerSubjectDialogFragment4.getViewModel().clearSelectionLiveData.getValue();
						if (charSequence2 == null || StringsKt.isBlank(charSequence2)) {
							visible = false;
						}
						if (visible) {
							i = 0;
						}
					}
					textView4.setVisibility(i);
					return;
				}
				NullChecks.throwUninitialized("binding");
				throw null;
		}
	}
}
