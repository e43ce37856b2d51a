/*
 * Navigates from the disciples statistics screen to the disciple screen in its ADD state.
 * DisciplesStatFragment sets it as the pie chart's add-value listener.
 */
package app.statistics;

import app.checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class AddValueClickHandler extends Lambda implements Function0 {
    public final DisciplesStatFragment fragment;

    public AddValueClickHandler(DisciplesStatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // findNavController throws an IllegalStateException if the fragment is not hosted in a
        // navigation graph.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        DiscipleFragment.ScreenState screenState = DiscipleFragment.ScreenState.ADD;
        NullChecks.checkNotNullParameter("screenState", screenState);
        findNavController.navigate(new StatToDiscipleAction(screenState));
        // Returns Unit because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
