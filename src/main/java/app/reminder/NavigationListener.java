/*
 * Reacts to every navigation destination change in MainActivity by hiding the loader overlay,
 * picking a ScreenParams for the new destination and applying it to the window and bottom
 * navigation. The destination id selects the window background drawable, whether the bottom
 * navigation is shown and the soft input mode. Ids not listed fall back to the main background,
 * visible navigation and mode 32. For a set of secondary screens it also clears the checked bottom
 * navigation item, so no tab looks selected. The listener holds only the activity and keeps no
 * state between calls.
 */
package app.reminder;

import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import ralleno.cear.my10.core.MainActivity;


import androidx.core.content.ContextCompat;

import app.cycleview.LoaderOverlay;

import org.adventist.cear.my10.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import timber.log.Timber;

import app.checks.NullChecks;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        ScreenParams id;
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        NullChecks.checkNotNullParameter("this$0", mainActivity);
        NullChecks.checkNotNullParameter("<anonymous parameter 0>", navController);
        NullChecks.checkNotNullParameter("destination", navDestination);
        Timber.i("destination> " + navDestination.getLabel());
        LoaderOverlay loaderOverlay = mainActivity.loaderOverlay;
        // A null overlay means the activity has not initialised it yet, and throwUninitialized
        // raises an error instead of letting the listener continue.
        if (loaderOverlay == null) {
            NullChecks.throwUninitialized("loaderOverlay");
            throw null;
        }
        // Any loader still visible from the previous screen is hidden before the new screen's
        // settings are applied.
        loaderOverlay.setVisible(false);
        switch (navDestination.getId()) {
            case R.id.aboutCearFragment:
            case R.id.faqFragment:
            case R.id.missionerProfileFragment:
            case R.id.reportPagerFragment:
            case R.id.settingsFragment:
                Menu menu = mainActivity.getBottomNavigation().getMenu();
                NullChecks.checkNotNullExpressionValue("getMenu(...)", menu);
                // In an exclusive group one item stays checked, so the group is first made
                // non-exclusive to let every item be unchecked, and exclusivity is restored
                // afterwards; without this the last tab would stay highlighted on screens that are
                // not tabs.
                menu.setGroupCheckable(0, true, false);
                int size = menu.size();
                for (int index = 0; index < size; index++) {
                    menu.getItem(index).setChecked(false);
                }
                menu.setGroupCheckable(0, true, true);
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.TRUE, 32);
                break;
            case R.id.activityDiscipleDialogFragment:
            case R.id.discipleCeremonyDialog:
            case R.id.filterDialogFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.FALSE, 2);
                break;
            case R.id.cycleFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.TRUE, 32);
                break;
            case R.id.discipleEditNoteFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.FALSE, 2);
                break;
            case R.id.belviLiaFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.FALSE, 2);
                break;
            case R.id.passcodeFragment:
                // The passcode screen differs from touchIdFragment only in its soft input mode, 37
                // instead of 32.
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_passcode), Boolean.FALSE, 37);
                break;
            case R.id.touchIdFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_passcode), Boolean.FALSE, 32);
                break;
            case R.id.welcomeFragment:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.FALSE, 2);
                break;
            default:
                id = new ScreenParams(Integer.valueOf(R.drawable.bg_main), Boolean.TRUE, 32);
                break;
        }
        // Each ScreenParams field is applied only when non-null, so a null leaves that window or
        // navigation setting as the previous screen left it; every case above sets all three
        // fields.
        Integer background = id.background;
        if (background != null) {
            int backgroundRes = background.intValue();
            Window window = mainActivity.getWindow();
            window.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity, backgroundRes));
        }
        Boolean visible = id.bottomNavigationVisible;
        if (visible != null) {
            if (visible.booleanValue()) {
                NullChecks.show(mainActivity.getBottomNavigation());
            } else {
                NullChecks.hide(mainActivity.getBottomNavigation());
            }
        }
        Integer softInputMode = id.softInputMode;
        if (softInputMode != null) {
            int mode = softInputMode.intValue();
            // The mode chosen in the switch is passed as given to the window's setSoftInputMode.
            mainActivity.getWindow().setSoftInputMode(mode);
        }
    }
}
