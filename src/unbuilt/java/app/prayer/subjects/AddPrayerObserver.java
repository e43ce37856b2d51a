package app.prayer.subjects;

import app.checks.NullChecks;
import binding.AddPrayerBinding;

import com.google.gson.f_2;

import ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment;
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;

import java.util.List;

import model.Prayer;

import org.adventist.cear.my10.R;

/**
 * Kinds 0 and 1 handle loaded disciple and contact lists, and kind 2 refreshes the chosen-subject
 * display. Any other kind fills the form from a prayer being edited.
 */
public final class AddPrayerObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	// Selects which lambda body this instance runs.
	public final int kind;
	public final AddPrayerFragment fragment;
	
	public AddPrayerObserver(AddPrayerFragment addPrayerFragment, int i) {
		super(1);
		this.kind = i;
		this.fragment = addPrayerFragment;
	}
	
	/**
	 * Sets the mode (0 for disciples, 1 for contacts) before restoring the edited prayer's
	 * selection, so updateSelectionState sees the right mode.
	 */
	public final void onItemsLoaded(List list) {
		AddPrayerFragment addPrayerFragment = this.fragment;
		switch (this.kind) {
			case 0: {
				NullChecks.checkNotNullParameter("disciples", list);
				int i = AddPrayerFragment.INITIAL_STEP;
				addPrayerFragment.getAddPrayerViewModel().setMode(0);
				Prayer prayer = (Prayer) addPrayerFragment.getPrayerEditViewModel().editedPrayer.d();
				if (prayer != null) {
					// The edited prayer's objectContent is parsed back into an item. indexOf
					// relies on DisciplePrayerItem equality and yields -1 when the item is not in
					// the list; -1 is stored as is.
					DisciplePrayerItem disciplePrayerItem = (DisciplePrayerItem) new f_2().b(DisciplePrayerItem.class, prayer.objectContent);
					int indexOf = list.indexOf(disciplePrayerItem);
					AddPrayerViewModel addPrayerViewModel = addPrayerFragment.getAddPrayerViewModel();
					NullChecks.checkNotNull(disciplePrayerItem);
					addPrayerViewModel.selectedSubject = disciplePrayerItem;
					addPrayerFragment.getAddPrayerViewModel().savedSubjectIndex.k(Integer.valueOf(indexOf));
					addPrayerFragment.getAddPrayerViewModel().updateSelectionState();
				}
				addPrayerFragment.getAddPrayerViewModel().subjectsLiveData.j(addPrayerFragment.getViewLifecycleOwner());
				return;
			}
			default: {
				NullChecks.checkNotNullParameter("contacts", list);
				int i = AddPrayerFragment.INITIAL_STEP;
				addPrayerFragment.getAddPrayerViewModel().setMode(1);
				Prayer prayer = (Prayer) addPrayerFragment.getPrayerEditViewModel().editedPrayer.d();
				if (prayer != null) {
					// Contacts only store the index, and selectedSubject is left untouched, unlike
					// the disciple branch.
					int indexOf = list.indexOf((DisciplePrayerItem) new f_2().b(DisciplePrayerItem.class, prayer.objectContent));
					addPrayerFragment.getAddPrayerViewModel().savedContactIndex.k(Integer.valueOf(indexOf));
					addPrayerFragment.getAddPrayerViewModel().updateSelectionState();
				}
				addPrayerFragment.getAddPrayerViewModel().contactsLiveData.j(addPrayerFragment.getViewLifecycleOwner());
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
				Prayer prayer = (Prayer) obj;
				NullChecks.checkNotNullParameter("prayer", prayer);
				AddPrayerBinding binding = this.fragment.binding;
				if (binding != null) {
					binding.prayerText.setText(prayer.text);
					AddPrayerBinding binding2 = this.fragment.binding;
					if (binding2 != null) {
						binding2.priorityCheck.setChecked(prayer.isHighPriority);
						if (prayer.objectType == PrayerEntity$ObjectType.DISCIPLE) {
							// Disciple items with an id of -1 or below go to event 1 rather than
							// 0. Prayers of any other object type always use event 2.
							if (((DisciplePrayerItem) new f_2().b(DisciplePrayerItem.class, prayer.objectContent)).getId() > -1L) {
								AddPrayerFragment.handleEvent(this.fragment, 0);
							} else {
								AddPrayerFragment.handleEvent(this.fragment, 1);
							}
						} else {
							AddPrayerFragment.handleEvent(this.fragment, 2);
						}
						return kotlin.Unit.INSTANCE;
					}
					NullChecks.throwUninitialized("binding");
					throw null;
				}
				NullChecks.throwUninitialized("binding");
				throw null;
			case 2:
				Integer num = (Integer) obj;
				AddPrayerBinding binding3 = this.fragment.binding;
				if (binding3 != null) {
					// Shows the plus icon while selectionModeLiveData is empty and the pen icon
					// once it holds a value.
					binding3.addEditIcon.setImageResource(this.fragment.getAddPrayerViewModel().selectionModeLiveData.d() == null ? R.drawable.ic_add_prayer_plus : R.drawable.ic_add_prayer_pen);
					Integer mode = (Integer) this.fragment.getAddPrayerViewModel().modeLiveData.d();
					// Mode 0 shows selectedSubject, and mode 1 looks up the contact at
					// selectedContactIndex. Mode 2 shows clearSelectionLiveData as text and hides
					// discipleLayout. A null or other mode changes only the icon.
					if (mode == null || mode.intValue() != 0) {
						if (mode == null || mode.intValue() != 1) {
							if (mode == null || mode.intValue() != 2) {
								return kotlin.Unit.INSTANCE;
							}
							String str = (String) this.fragment.getAddPrayerViewModel().clearSelectionLiveData.d();
							NullChecks.checkNotNull(str);
							AddPrayerBinding binding4 = this.fragment.binding;
							if (binding4 != null) {
								binding4.subjectText.setText(str);
								AddPrayerBinding binding5 = this.fragment.binding;
								if (binding5 != null) {
									binding5.subjectText.setVisibility(0);
									AddPrayerBinding binding6 = this.fragment.binding;
									if (binding6 != null) {
										binding6.discipleLayout.setVisibility(8);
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
						Object contacts = addPrayerViewModel.contactsLiveData.d();
						NullChecks.checkNotNull(contacts);
						List contactList = (List) contacts;
						Integer contactIndex = addPrayerViewModel.selectedContactIndex;
						NullChecks.checkNotNull(contactIndex);
						// Mode 1 needs both contactsLiveData and selectedContactIndex set. get
						// throws if the index lies outside the list.
						selectedSubject = (DisciplePrayerItem) contactList.get(contactIndex);
					} else {
						addPrayerFragment = this.fragment;
						selectedSubject = addPrayerFragment.getAddPrayerViewModel().getSelectedSubject();
					}
					addPrayerFragment.bindDisciplePrayer(selectedSubject);
					return kotlin.Unit.INSTANCE;
				}
				NullChecks.throwUninitialized("binding");
				throw null;
			case 1:
				onItemsLoaded((List) obj);
				return kotlin.Unit.INSTANCE;
			case 0:
				onItemsLoaded((List) obj);
				return kotlin.Unit.INSTANCE;
		}
	}
}
