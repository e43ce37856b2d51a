/*
 * Handles a menu item id for the disciple list screen. The add-disciple action id opens the
 * disciple screen in ADD state with disciple id 0. Any other id is passed to navigateToId on the
 * fragment's nav controller. Every path returns UnitValue.
 */
package app.disciple.ui;

import basics.UnitValue;
import app.checks.NullChecks;
import functions.UnaryFunction;
import helpers.ConnectStatusConverter;
import lambdas.BaseLambda;
import navigation.RouteController;

import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListFragment;

import org.adventist.cear.my10.R;

public final class DiscipleListNavigation extends BaseLambda implements UnaryFunction {
    public final DiscipleListFragment fragment;

    public DiscipleListNavigation(DiscipleListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a Number, and its int value is taken as the menu item id.
        int itemId = ((Number) p0).intValue();

        DiscipleListFragment host = this.fragment;

        if (itemId == R.id_2.action_discipleListFragment_to_discipleFragment) {
            RouteController navController = ConnectStatusConverter.findNavController(host);

            DiscipleFragment.ScreenState state = DiscipleFragment.ScreenState.ADD;
            NullChecks.checkNotNullParameter("screenState", state);
            DiscipleListToDiscipleAction actionNavigation = new DiscipleListToDiscipleAction(0L, state);
            navController.navigate(actionNavigation);
        } else {
            RouteController navController = ConnectStatusConverter.findNavController(host);
            // No arguments or options are passed for these ids.
            navController.navigateToId(itemId, null, null);
        }

        return UnitValue.INSTANCE;
    }
}
