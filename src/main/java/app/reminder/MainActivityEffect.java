/*
 * Turns an int pushed from MainActivity into a UI change on that activity. The kind fixed at
 * construction chooses the effect: 0 sets the badge on the disciple list tab of the bottom
 * navigation, 1 shows a short Snackbar with a translated string resource, and any other kind shows
 * the same Snackbar tinted with the warning colours. invoke is the Function1 entry point; it
 * unboxes the argument and calls apply. For kind 0 the int is a count, and for the other kinds it
 * is a string resource id.
 */
package app.reminder;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.core.MainActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Lambda;

import org.adventist.cear.my10.R;

import kotlin.Unit;

import app.checks.NullChecks;

import com.google.android.material.badge.BadgeDrawable;

public final class MainActivityEffect extends Lambda implements Function1 {
    /**
     * Chosen once by the creator and read by apply on every call, so one instance always produces
     * the same kind of effect.
     */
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
                BadgeDrawable badgeIcon = ((BottomNavigationView) findViewById).getOrCreateBadge(R.id.discipleListFragment);
                // A count of zero or below hides the badge rather than showing 0; e.g. 3 shows a
                // visible badge reading 3, while 0 hides it.
                if (value > 0) {
                    badgeIcon.setVisible(true);
                    badgeIcon.setNumber(value);
                } else {
                    badgeIcon.setVisible(false);
                }
                return;
            }
            case 1: {
                View view = (View) mainActivity.mainLazy.getValue();
                NullChecks.checkNotNullExpressionValue("getValue(...)", view);
                I18n i18n = mainActivity.getI18n();
                // value must be a valid string resource id here; the resolved text is then passed
                // through the activity's I18n before display.
                String string = mainActivity.getString(value);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                // -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(view, i18n.t(string), -1).show();
                return;
            }
            default: {
                View view = (View) mainActivity.mainLazy.getValue();
                NullChecks.checkNotNullExpressionValue("getValue(...)", view);
                I18n i18n = mainActivity.getI18n();
                String string = mainActivity.getString(value);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                Snackbar messageBar = Snackbar.make(view, i18n.t(string), -1);
                int color = ContextCompat.getColor(mainActivity, R.color.snack_bar_warning_text);
                // The first child of the Snackbar layout is cast to SnackbarContentLayout to reach
                // the message TextView, so the text colour and background tint can be set before
                // show().
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) messageBar.getView();
                ((SnackbarContentLayout) layout.getChildAt(0)).getMessageView().setTextColor(color);
                layout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mainActivity, R.color.snack_bar_warning_background)));
                messageBar.show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Every branch does the same thing: a non-Number argument fails with
                // ClassCastException, and Unit is returned because Function1 needs an Object
                // result.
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
