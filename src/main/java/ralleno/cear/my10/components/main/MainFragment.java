/*
 * Routes the app at start-up. initializeView asks the view model for a navigation action chosen by
 * whether the repository holds records. onBindLiveData observes those requests and performs each
 * one through the nav controller, so the observer must be bound for the request to take effect.
 */
package ralleno.cear.my10.components.main;


import android.view.View;

import app.base.BaseFragment;

import org.adventist.cear.my10.R;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import utils.FragmentUtils;

import session.viewmodel.RepositoryViewModel;

import app.checks.NullChecks;

public final class MainFragment extends BaseFragment {

    public final RepositoryViewModel viewModel;

    public MainFragment(RepositoryViewModel repositoryViewModel) {
        super(R.layout.fragment_main, null);
        NullChecks.checkNotNullParameter("viewModel", repositoryViewModel);
        this.viewModel = repositoryViewModel;
    }

    @Override
    public final void onBindLiveData() {
        super.onBindLiveData();
        FragmentUtils.observe(this, this.viewModel.getNavigationRequests(), id -> {
            NavHostFragment.findNavController(this).navigate(id, null, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // A count of 0 leads to the welcome action, and any other count, such as 3, leads to the
        // passcode action.
        this.viewModel.requestNavigation(this.viewModel.repository.count() != 0 ? R.id.action_mainFragment_to_passcodeFragment : R.id.action_mainFragment_to_welcomeFragment);
    }
}
