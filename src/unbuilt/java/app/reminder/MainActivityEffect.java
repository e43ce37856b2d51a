package app.reminder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.core.MainActivity;

import compat.ContextHelper;

import functions.Function1;

import app.ui.click.MessageBar;
import app.ui.click.MessageBarLayout;

import app.collections.Lambda;

import org.adventist.cear.my10.R;

import lang.Unit;

import app.checks.NullChecks;

import navitem.MenuBarView;
import navitem.MenuItemView;
import badge.BadgeConfig;
import badge.BadgeIcon;
import badge.BadgeValues;
import navmenu.BottomMenuView;

/**
 * A callback bound to the main activity, with kind selecting the effect, each driven by an int
 * argument. Kind 0 sets the disciple list badge count, kind 1 shows a plain message, and any other
 * kind shows a warning-coloured message.
 */
public final class MainActivityEffect extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityEffect(MainActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    public final void apply(int value) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                View findViewById = mainActivity.findViewById(R.id.main_bottom_navigation);
                NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
                BottomMenuView bottomMenuView = ((BottomNavigationView) findViewById).b;
                bottomMenuView.getClass();
                int[] stateSet = MenuBarView.STATE_SET;
                SparseArray sparseArray = bottomMenuView.badgeDrawables;
                // The badge is created and stored on first use, so later calls update the same
                // drawable.
                BadgeIcon badgeIcon = (BadgeIcon) sparseArray.get(R.id.discipleListFragment);
                MenuItemView itemView = null;
                if (badgeIcon == null) {
                    Context context = bottomMenuView.getContext();
                    badgeIcon = new BadgeIcon(context, null);
                    sparseArray.put(R.id.discipleListFragment, badgeIcon);
                }
                // If item views are null or lack the disciple list item, the badge is kept but not
                // attached to any view.
                MenuItemView[] itemViews = bottomMenuView.itemViews;
                if (itemViews != null) {
                    for (MenuItemView candidate : itemViews) {
                        if (candidate.getId() == R.id.discipleListFragment) {
                            itemView = candidate;
                            break;
                        }
                    }
                }
                if (itemView != null) {
                    itemView.setBadge(badgeIcon);
                }
                BadgeConfig config = badgeIcon.state;
                // A count of zero or less hides the badge and keeps the stored number.
                if (value > 0) {
                    Boolean visible = Boolean.TRUE;
                    config.currentState.visible = visible;
                    config.savedState.visible = visible;
                    badgeIcon.setVisible(visible, false);
                    int number = Math.max(0, value);
                    BadgeValues savedState = config.savedState;
                    // The count is written and the badge redrawn only when the number changes, so
                    // repeating the same value does no drawing work.
                    if (savedState.number != number) {
                        config.currentState.number = number;
                        savedState.number = number;
                        // a badge with its own text keeps it; otherwise redraw with the new count
                        if (!config.hasCustomText()) {
                            badgeIcon.textHelper.widthDirty = true;
                            badgeIcon.updateBounds();
                            badgeIcon.refreshText();
                            badgeIcon.invalidateSelf();
                        }
                    }
                } else {
                    Boolean visible = Boolean.FALSE;
                    config.currentState.visible = visible;
                    config.savedState.visible = visible;
                    badgeIcon.setVisible(visible, false);
                }
                return;
            }
            case 1: {
                View view = (View) mainActivity.mainLazy.getValue();
                NullChecks.checkNotNullExpressionValue("getValue(...)", view);
                I18n i18n = mainActivity.getI18n();
                // Here value is a string resource id, and its text is translated before display.
                String string = mainActivity.getString(value);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                MessageBar.make(view, i18n.t(string), -1).show();
                return;
            }
            default: {
                View view = (View) mainActivity.mainLazy.getValue();
                NullChecks.checkNotNullExpressionValue("getValue(...)", view);
                I18n i18n = mainActivity.getI18n();
                String string = mainActivity.getString(value);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                MessageBar messageBar = MessageBar.make(view, i18n.t(string), -1);
                // The warning colours go to the message text of the bar's first child, which is
                // cast to SnackbarContentLayout, and to the bar background.
                int color = ContextHelper.getColor(mainActivity, R.color.snack_bar_warning_text);
                MessageBarLayout layout = messageBar.view;
                ((SnackbarContentLayout) layout.getChildAt(0)).getMessageView().setTextColor(color);
                layout.setBackgroundTintList(ColorStateList.valueOf(ContextHelper.getColor(mainActivity, R.color.snack_bar_warning_background)));
                messageBar.show();
                return;
            }
        }
    }

    /**
     * The argument must be a Number, since a non-numeric value fails the cast. Every kind unboxes
     * it the same way.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                apply(((Number) obj).intValue());
                return unit;
            case 1:
                apply(((Number) obj).intValue());
                return unit;
            default:
                apply(((Number) obj).intValue());
                return unit;
        }
    }
}
