/*
 * Connects the add-prayer screen to its view models through one callback type, and its kind field
 * picks the behaviour. Kinds 0 and 1 receive the loaded disciple or contact list and set the
 * selection mode to 0 or 1. They then find the stored prayer's subject in that list, save its
 * index and stop observing the list. Kind 2 gets a change signal and redraws the selected-subject
 * card for the current mode. Any other kind gets the Prayer being edited: it fills the text and
 * priority fields and sends an event chosen by the subject type.
 */
package app.prayer.subjects;

import app.checks.NullChecks;
import org.adventist.cear.my10.databinding.FragmentPrayerAddBinding;

import com.google.gson.Gson;

import ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment;
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;

import java.util.List;

import model.Prayer;

import org.adventist.cear.my10.R;

public final class AddPrayerObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	// Selects which lambda body this instance runs.
	public final int kind;
	/**
	 * The fragment whose view models and binding every branch reads and writes.
	 */
	public final AddPrayerFragment fragment;
	
	public AddPrayerObserver(AddPrayerFragment addPrayerFragment, int i) {
		// Passes arity 1 to Lambda, which matches the single argument that invoke takes.
		super(1);
		this.kind = i;
		this.fragment = addPrayerFragment;
	}
	
	/**
	 * Handler shared by kinds 0 and 1. The list holds the disciples for kind 0 and the contacts
	 * for kind 1. The saved index comes from list.indexOf, which returns -1 when the decoded item
	 * equals no entry.
	 */
	public final void onItemsLoaded(List list) {
		AddPrayerFragment addPrayerFragment = this.fragment;
		switch (this.kind) {
			case 0: {
				NullChecks.checkNotNullParameter("disciples", list);
				int i = AddPrayerFragment.INITIAL_STEP;
				// Mode 0 makes the disciple list the active source before any index is stored.
				addPrayerFragment.getAddPrayerViewModel().setMode(0);
				Prayer prayer = (Prayer) addPrayerFragment.getPrayerEditViewModel().getPrayerLiveData().getValue();
				if (prayer != null) {
					// The prayer keeps its subject as JSON in objectContent. Decoding builds a new
					// object, so indexOf can match it only through DisciplePrayerItem's equals.
					DisciplePrayerItem disciplePrayerItem = (DisciplePrayerItem) new Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class);
					int indexOf = list.indexOf(disciplePrayerItem);
					AddPrayerViewModel addPrayerViewModel = addPrayerFragment.getAddPrayerViewModel();
					// Only the disciple branch keeps the decoded item, storing it as both the
					// selected and the original subject after a not-null check.
					NullChecks.checkNotNull(disciplePrayerItem);
					addPrayerViewModel.selectedSubject = disciplePrayerItem;
					addPrayerViewModel.originalSubject = disciplePrayerItem;
					addPrayerFragment.getAddPrayerViewModel().savedSubjectIndex.setValue(Integer.valueOf(indexOf));
					addPrayerFragment.getAddPrayerViewModel().updateSelectionState();
				}
				// Removing the observers after the first delivery keeps later emissions of the
				// list from repeating this setup and resetting the stored index.
				addPrayerFragment.getAddPrayerViewModel().subjectsLiveData.removeObservers(addPrayerFragment.getViewLifecycleOwner());
				return;
			}
			default: {
				NullChecks.checkNotNullParameter("contacts", list);
				int i = AddPrayerFragment.INITIAL_STEP;
				addPrayerFragment.getAddPrayerViewModel().setMode(1);
				Prayer prayer = (Prayer) addPrayerFragment.getPrayerEditViewModel().getPrayerLiveData().getValue();
				if (prayer != null) {
					// Unlike the disciple branch, this branch saves only the index and leaves
					// selectedSubject and originalSubject as they were.
					int indexOf = list.indexOf((DisciplePrayerItem) new Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class));
					addPrayerFragment.getAddPrayerViewModel().savedContactIndex.setValue(Integer.valueOf(indexOf));
					addPrayerFragment.getAddPrayerViewModel().updateSelectionState();
				}
				addPrayerFragment.getAddPrayerViewModel().contactsLiveData.removeObservers(addPrayerFragment.getViewLifecycleOwner());
				return;
			}
		}
	}
	
	@Override
	public final Object invoke(Object obj) {
		AddPrayerFragment addPrayerFragment;
		DisciplePrayerItem selectedSubject;
		switch (this.kind) {
			default:
				// Kinds other than 0, 1 and 2 receive the Prayer being edited and copy its text
				// and priority flag into the form.
				Prayer prayer = (Prayer) obj;
				NullChecks.checkNotNullParameter("prayer", prayer);
				FragmentPrayerAddBinding binding = this.fragment.binding;
				if (binding != null) {
					binding.addPrayerRequestEt.setText(prayer.text);
					FragmentPrayerAddBinding binding2 = this.fragment.binding;
					if (binding2 != null) {
						binding2.addPrayerHighPriorityCb.setChecked(prayer.isHighPriority);
						// A disciple subject with an id of 0 or more sends event 0, a disciple
						// subject with an id of -1 or lower sends event 1, and any other object
						// type sends event 2.
						if (prayer.objectType == PrayerEntity$ObjectType.DISCIPLE) {
							if (((DisciplePrayerItem) new Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class)).getId() > -1L) {
								AddPrayerFragment.handleEvent(this.fragment, 0);
							} else {
								AddPrayerFragment.handleEvent(this.fragment, 1);
							}
						} else {
							AddPrayerFragment.handleEvent(this.fragment, 2);
						}
						return kotlin.Unit.INSTANCE;
					}
					// If the binding is null at either check, the uninitialized property is
					// reported and the method does not return.
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				NullChecks.throwUninitialized("binding");
				throw null;
			case 2:
				Integer num = (Integer) obj;
				FragmentPrayerAddBinding binding3 = this.fragment.binding;
				if (binding3 != null) {
					// The Integer argument is not read. The icon is a plus when
					// selectionModeLiveData has no value and a pen otherwise.
					binding3.addPrayerCircleIv.setImageResource(this.fragment.getAddPrayerViewModel().selectionModeLiveData.getValue() == null ? R.drawable.ic_add_prayer_plus : R.drawable.ic_add_prayer_pen);
					Integer mode = (Integer) this.fragment.getAddPrayerViewModel().modeLiveData.getValue();
					// Mode 2 shows the free-text value and hides the object layout, while modes 0
					// and 1 bind a DisciplePrayerItem to the card. A null or unknown mode changes
					// only the icon.
					if (mode == null || mode.intValue() != 0) {
						if (mode == null || mode.intValue() != 1) {
							if (mode == null || mode.intValue() != 2) {
								return kotlin.Unit.INSTANCE;
							}
							String str = (String) this.fragment.getAddPrayerViewModel().clearSelectionLiveData.getValue();
							NullChecks.checkNotNull(str);
							FragmentPrayerAddBinding binding4 = this.fragment.binding;
							if (binding4 != null) {
								binding4.addPrayerCardDescriptionTv.setText(str);
								FragmentPrayerAddBinding binding5 = this.fragment.binding;
								if (binding5 != null) {
									// 0 and 8 are View.VISIBLE and View.GONE.
									binding5.addPrayerCardDescriptionTv.setVisibility(0);
									FragmentPrayerAddBinding binding6 = this.fragment.binding;
									if (binding6 != null) {
										binding6.addPrayerObjectConsl.setVisibility(8);
										return kotlin.Unit.INSTANCE;
									}
									NullChecks.throwUninitialized("binding");
									throw null;
								}
								NullChecks.throwUninitialized("binding");
								throw null;
							}
							NullChecks.throwUninitialized("binding");
							throw null;
						}
						addPrayerFragment = this.fragment;
						AddPrayerViewModel addPrayerViewModel = addPrayerFragment.getAddPrayerViewModel();
						Object contacts = addPrayerViewModel.contactsLiveData.getValue();
						NullChecks.checkNotNull(contacts);
						List contactList = (List) contacts;
						Integer contactIndex = addPrayerViewModel.contactIndex;
						NullChecks.checkNotNull(contactIndex);
						// In contact mode the subject is taken from the loaded contact list at
						// contactIndex, so both must already be set when mode 1 is observed here.
						selectedSubject = (DisciplePrayerItem) contactList.get(contactIndex);
					} else {
						addPrayerFragment = this.fragment;
						// In disciple mode the view model's selectedSubject is bound directly.
						selectedSubject = addPrayerFragment.getAddPrayerViewModel().selectedSubject;
					}
					addPrayerFragment.bindDisciplePrayer(selectedSubject);
					return kotlin.Unit.INSTANCE;
				}
				NullChecks.throwUninitialized("binding");
				throw null;
			case 1:
				// Kinds 0 and 1 share one handler, which checks kind again to tell them apart.
				onItemsLoaded((List) obj);
				return kotlin.Unit.INSTANCE;
			case 0:
				onItemsLoaded((List) obj);
				return kotlin.Unit.INSTANCE;
		}
	}
}
