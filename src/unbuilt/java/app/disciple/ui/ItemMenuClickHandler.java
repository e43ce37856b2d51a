/*
 * Builds a popup menu anchored on a clicked row and decides what the click does. On the disciple
 * list, every click first replaces the fragment's helper with a fresh six-entry menu. ITEM then
 * navigates to that disciple, and LEVEL_INFO opens a level dialog. Only MORE sets entry visibility
 * from the disciple's state, shows the menu and installs a listener that captures the item. On a
 * profile, every click replaces noteCallback with a two-entry menu, which MORE and MORE_ACTIVITY
 * show and wire to the clicked note or activity.
 */
package app.disciple.ui;

import android.view.View;

import app.base.BaseFragment;
import basics.UnitValue;
import app.checks.NullChecks;
import dialogs.DialogFactory;
import app.belvilia.BelviLiaAddNoteFragment;
import functions.TriFunction;
import helpers.ConnectStatusConverter;
import lambdas.BaseLambda;
import menu.OptionsMenu;
import menu.PopupHelper;
import model.DiscipleData;
import popup.AnchoredPopup;

import ralleno.cear.my10.components.discipleList.DiscipleListFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;
import ralleno.cear.my10.components.belviLia.ZalreNorVHFactory$ClickType;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.ZalreNor;

import org.adventist.cear.my10.R;

/**
 * Three-argument click callback: p0 is the item, p1 the clicked view, p2 the click type. Kind 0
 * casts the host to DiscipleListFragment. Any other kind casts it to
 * BelviLiaAddNoteFragment, and p2 is then a note click type.
 */
public final class ItemMenuClickHandler extends BaseLambda implements TriFunction {

    // 0: disciple list items, otherwise: notes and activities of a profile
    public final int kind;
    /**
     * Cast on each call: to DiscipleListFragment when kind is 0 and to BelviLiaAddNoteFragment
     * otherwise. A mismatched host throws ClassCastException.
     */
    public final BaseFragment host;

    public ItemMenuClickHandler(BaseFragment fragment, int i) {
        // Arity 3 matches invoke's item, view and click type.
        super(3);
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        // Never changed; it only serves as the fallback value for the record-activity entry's
        // visibility.
        boolean visible = true;
        BaseFragment host1 = this.host;

        switch (i) {
            case 0: {
                View itemType2 = (View) p1;
                DiscipleListLevelItemVHFactory$ClickType clickType = (DiscipleListLevelItemVHFactory$ClickType) p2;
                // A null item, view or click type is rejected before any menu is built.
                NullChecks.checkNotNullParameter("item", p0);
                NullChecks.checkNotNullParameter("view", itemType2);
                NullChecks.checkNotNullParameter("clickType", clickType);

                DiscipleListFragment discipleListFragment = (DiscipleListFragment) host1;
                int i2 = DiscipleListFragment.defaultIndex;

                // A new popup is made on every click and replaces the previous one in helper, so
                // entries from an earlier click never pile up.
                AnchoredPopup popup = new AnchoredPopup(discipleListFragment.requireContext(), itemType2);
                discipleListFragment.helper = popup;
                ((OptionsMenu) popup.menu).addItem(0, 0, 1, discipleListFragment.translate(R.string.i18_disciple_menu_edit));
                AnchoredPopup menuPopup = discipleListFragment.helper;
                // Each re-read of helper goes through throwUninitialized if the field is null.
                if (menuPopup == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) menuPopup.menu).addItem(0, 1, 2, discipleListFragment.translate(R.string.i18_disciple_menu_add_note));
                AnchoredPopup menuPopup1 = discipleListFragment.helper;
                if (menuPopup1 == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) menuPopup1.menu).addItem(0, 2, 3, discipleListFragment.translate(R.string.i18_disciple_menu_record_activity));
                AnchoredPopup menuPopup2 = discipleListFragment.helper;
                if (menuPopup2 == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) menuPopup2.menu).addItem(0, 3, 4, discipleListFragment.translate(R.string.i18_disciple_menu_drop));
                AnchoredPopup menuPopup3 = discipleListFragment.helper;
                if (menuPopup3 == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) menuPopup3.menu).addItem(0, 4, 5, discipleListFragment.translate(R.string.i18_disciple_menu_restore));
                AnchoredPopup menuPopup4 = discipleListFragment.helper;
                if (menuPopup4 == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) menuPopup4.menu).addItem(0, 5, 6, discipleListFragment.translate(R.string.i18_disciple_menu_delete));

                // The menu above is built for every click type, but only MORE shows it.
                switch (clickType) {
                    case ITEM: {
                        // ITEM expects p0 to be a DiscipleData and opens that disciple by id
                        // through OpenDiscipleAction.
                        DiscipleData discipleData = (DiscipleData) p0;
                        // The nav controller is looked up from the fragment at click time.
                        ConnectStatusConverter.findNavController(discipleListFragment).navigate(new OpenDiscipleAction(discipleData.id));
                        break;
                    }
                    case MORE: {
                        DiscipleData discipleData = (DiscipleData) p0;
                        AnchoredPopup menuPopup5 = discipleListFragment.helper;
                        if (menuPopup5 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        OptionsMenu menu = (OptionsMenu) menuPopup5.menu;
                        NullChecks.checkNotNullExpressionValue("getMenu(...)", menu);
                        // Position 3 (drop) shows only when isActive is false. Positions 4 and 5
                        // (restore and delete) show only when isActive is true.
                        menu.getItem(3).setVisible(!discipleData.isActive);
                        AnchoredPopup menuPopup6 = discipleListFragment.helper;
                        if (menuPopup6 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        OptionsMenu menu2 = (OptionsMenu) menuPopup6.menu;
                        NullChecks.checkNotNullExpressionValue("getMenu(...)", menu2);
                        // Position 2 (record activity) shows only when isActive is false and
                        // recommendedLevel is not 6. An inactive disciple at level 2 shows it; one
                        // at level 6, or any active disciple, hides it.
                        menu2.getItem(2).setVisible(discipleData.isActive || discipleData.recommendedLevel == 6 ? false : visible);
                        AnchoredPopup menuPopup7 = discipleListFragment.helper;
                        if (menuPopup7 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        OptionsMenu menu3 = (OptionsMenu) menuPopup7.menu;
                        NullChecks.checkNotNullExpressionValue("getMenu(...)", menu3);
                        menu3.getItem(4).setVisible(discipleData.isActive);
                        AnchoredPopup menuPopup8 = discipleListFragment.helper;
                        if (menuPopup8 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        OptionsMenu menu4 = (OptionsMenu) menuPopup8.menu;
                        NullChecks.checkNotNullExpressionValue("getMenu(...)", menu4);
                        menu4.getItem(5).setVisible(discipleData.isActive);
                        AnchoredPopup menuPopup9 = discipleListFragment.helper;
                        if (menuPopup9 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        PopupHelper menuPopupHelper = (PopupHelper) menuPopup9.popupHelper;
                        // A popup that is already showing is left as it is. Otherwise an anchor is
                        // required, and a missing anchor throws IllegalStateException.
                        if (!menuPopupHelper.isShowing()) {
                            if (menuPopupHelper.anchor == null) {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            menuPopupHelper.showPopup(0, 0, false, false);
                        }
                        AnchoredPopup menuPopup10 = discipleListFragment.helper;
                        if (menuPopup10 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        // Set after the popup is shown. The listener holds the fragment and this
                        // item, so a later menu choice acts on the disciple that was clicked.
                        menuPopup10.itemClickListener = new androidx.fragment.app.f_2(9, discipleListFragment, p0);
                        break;
                    }
                    case LEVEL_INFO: {
                        // LEVEL_INFO expects p0 to be a DiscipleLevelItem instead. The dialog
                        // receives its groupLevel, an empty string and the child fragment manager.
                        DiscipleLevelItem levelItem = (DiscipleLevelItem) p0;
                        int levelMarker = DiscipleLevelDialog.levelMarker;
                        DialogFactory.newLevelDialog(levelItem.groupLevel, "").o(discipleListFragment.getChildFragmentManager(), null);
                        break;
                    }
                    // For any other click type, the built menu stays unshown.
                    default:
                        break;
                }
                return unit;
            }
            default: {
                View itemView = (View) p1;
                ZalreNorVHFactory$ClickType clickType2 = (ZalreNorVHFactory$ClickType) p2;
                NullChecks.checkNotNullParameter("item", p0);
                NullChecks.checkNotNullParameter("view", itemView);
                NullChecks.checkNotNullParameter("clickType", clickType2);

                // From here, the same pattern runs on BelviLiaAddNoteFragment, with the popup
                // stored in noteCallback.
                BelviLiaAddNoteFragment belviLiaFragment = (BelviLiaAddNoteFragment) host1;
                int i3 = BelviLiaAddNoteFragment.NO_POSITION;

                // Replaces any earlier popup, so each click starts from a menu holding only edit
                // and delete.
                AnchoredPopup noteCallback = new AnchoredPopup(belviLiaFragment.requireContext(), itemView);
                belviLiaFragment.noteCallback = noteCallback;
                ((OptionsMenu) noteCallback.menu).addItem(0, 0, 1, belviLiaFragment.translate(R.string.i18_profile_note_edit));
                AnchoredPopup noteCallback1 = belviLiaFragment.noteCallback;
                if (noteCallback1 == null) {
                    NullChecks.throwUninitialized("itemMenu");
                    throw null;
                }
                ((OptionsMenu) noteCallback1.menu).addItem(0, 1, 2, belviLiaFragment.translate(R.string.i18_profile_note_delete));

                // Both handled cases set menuOwner and action before the switch ends, and only
                // those cases reach the assignment below.
                AnchoredPopup menuOwner;
                androidx.fragment.app.f_2 action;
                // MORE expects a ZalreNor and MORE_ACTIVITY a DiscipleActivity. Both show the
                // same two-entry menu and differ only in what the listener captures. Any other
                // click type returns before a listener is set.
                switch (clickType2) {
                    case MORE: {
                        ZalreNor zalreNor = (ZalreNor) p0;
                        AnchoredPopup noteCallback2 = belviLiaFragment.noteCallback;
                        if (noteCallback2 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        PopupHelper menuPopupHelper2 = (PopupHelper) noteCallback2.popupHelper;
                        // Same show rule as the disciple list: there is no second show while the
                        // popup is visible, and a missing anchor throws.
                        if (!menuPopupHelper2.isShowing()) {
                            if (menuPopupHelper2.anchor == null) {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            menuPopupHelper2.showPopup(0, 0, false, false);
                        }
                        // menuOwner is the popup that was just shown, read again after showing.
                        menuOwner = belviLiaFragment.noteCallback;
                        if (menuOwner == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        // The listener captures the fragment and the ZalreNor, so the chosen entry
                        // acts on this note.
                        action = new androidx.fragment.app.f_2(10, belviLiaFragment, zalreNor);
                        break;
                    }
                    case MORE_ACTIVITY: {
                        DiscipleActivity discipleActivity = (DiscipleActivity) p0;
                        AnchoredPopup noteCallback3 = belviLiaFragment.noteCallback;
                        if (noteCallback3 == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        PopupHelper menuPopupHelper1 = (PopupHelper) noteCallback3.popupHelper;
                        if (!menuPopupHelper1.isShowing()) {
                            if (menuPopupHelper1.anchor == null) {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            menuPopupHelper1.showPopup(0, 0, false, false);
                        }
                        menuOwner = belviLiaFragment.noteCallback;
                        if (menuOwner == null) {
                            NullChecks.throwUninitialized("itemMenu");
                            throw null;
                        }
                        // Here the DiscipleActivity is captured instead of a note.
                        action = new androidx.fragment.app.f_2(11, belviLiaFragment, discipleActivity);
                        break;
                    }
                    default:
                        // The popup still sits in noteCallback but is never shown.
                        return unit;
                }
                // Installed only after the popup is showing, for both MORE and MORE_ACTIVITY.
                menuOwner.itemClickListener = action;
                return unit;
            }
        }
    }
}
