package app.disciple.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.checks.NullChecks;

import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListFragment;

import org.adventist.cear.my10.R;

public final class DiscipleListNavigation extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DiscipleListFragment fragment;

    public DiscipleListNavigation(DiscipleListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        // p0 must be a Number, or the cast throws ClassCastException.
        int itemId = ((Number) p0).intValue();

        DiscipleListFragment host = this.fragment;

        // The add-disciple action is special-cased: it passes discipleId 0L with ScreenState.ADD.
        // Every other id is navigated to directly, with no arguments or options.
        if (itemId == R.id.action_discipleListFragment_to_discipleFragment) {
            NavController navController = NavHostFragment.findNavController(host);

            DiscipleFragment.ScreenState state = DiscipleFragment.ScreenState.ADD;
            NullChecks.checkNotNullParameter("screenState", state);
            ActionDiscipleListFragmentToDiscipleFragment actionNavigation = new ActionDiscipleListFragmentToDiscipleFragment(0L, state);
            navController.navigate(actionNavigation);
        } else {
            NavController navController = NavHostFragment.findNavController(host);
            navController.navigate(itemId, null, null);
        }

        return Unit.INSTANCE;
    }
}
