package ralleno.cear.my10.components.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import app.checks.NullChecks;

import app.ui.click.ClickDispatcher;

import collections.ListUtils;

import common.LazyFactory;

import core.LazyValue;

import ralleno.cear.my10.components.widget.LockedTabLayout;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import app.disciple.ui.LazyInitFactory;

import livedata.FragmentUtils;

import app.core.UiCallback;

import app.welcome.credentials.AvatarViewModel;
import app.welcome.credentials.WelcomeCredentialsFragment;
import app.welcome.credentials.WelcomePageChangeListener;
import onboarding.WelcomePagerAdapter;

import org.adventist.cear.my10.R;

import app.prayer.subjects.ActivityViewModelProvider;

import views.ConnectStatusConverter;
import views.WelcomeBinding;

/**
 * Hosts the welcome ViewPager: three disclaimer pages followed by the credentials page. The tabs
 * follow the pager, but LockedTabLayout ignores taps on them.
 */
public final class WelcomeFragment extends BaseFragment {
    /**
     * Created once with this fragment. The same instance is put last in the page list each time
     * the view is initialized.
     */
    public final WelcomeCredentialsFragment finalPageFragment;
    public WelcomeBinding binding;
    public final LazyValue viewModel$delegate;
    public static final int $stable = 0;

    public WelcomeFragment() {
        super(R.layout.fragment_welcome, null);
        ActivityViewModelProvider ownerProvider = new ActivityViewModelProvider(this, 11);
        // LazyThreadSafetyMode.NONE has no locking, so the view model must only be read from the
        // main thread.
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, ownerProvider, 29));
        this.finalPageFragment = new WelcomeCredentialsFragment();
    }

    @Override // app.base.BaseFragment
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // id tracks the view being looked up, so the final exception names the first missing
        // child.
        int id = R.id.welcome_lobby_vp;
        ViewPager pager = (ViewPager) ConnectStatusConverter.findChildViewById(view, R.id.welcome_lobby_vp);
        if (pager != null) {
            id = R.id.welcome_next_tv;
            TextView nextView = (TextView) ConnectStatusConverter.findChildViewById(view, R.id.welcome_next_tv);
            if (nextView != null) {
                id = R.id.welcome_tab_layout;
                LockedTabLayout tabLayout = (LockedTabLayout) ConnectStatusConverter.findChildViewById(view, R.id.welcome_tab_layout);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new WelcomeBinding(root, pager, nextView, tabLayout);
                    // Creates the view model as soon as the view is set up
                    ((AvatarViewModel) this.viewModel$delegate.getValue()).getClass();
                    WelcomeBinding welcomeBinding = this.binding;
                    if (welcomeBinding != null) {
                        ((TextView) welcomeBinding.nextButton).setText(translate(R.string.i18_button_welcome_next));
                        // Page order is PAGE_1, PAGE_2, PAGE_3, then credentials. The adapter,
                        // page listener and click dispatcher all receive this same list, so their
                        // indexes agree.
                        final ArrayList pages = ListUtils.arrayListOf(new BaseFragment[]{DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_1), DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_2), DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_3), this.finalPageFragment});
                        // The child fragment manager makes this fragment the owner of the page
                        // fragments.
                        WelcomePagerAdapter welcomePagerAdapter = new WelcomePagerAdapter(pages, getChildFragmentManager());
                        WelcomeBinding adapterBinding = this.binding;
                        if (adapterBinding != null) {
                            ((ViewPager) adapterBinding.pager).setAdapter(welcomePagerAdapter);
                            WelcomeBinding limitBinding = this.binding;
                            if (limitBinding != null) {
                                ((ViewPager) limitBinding.pager).setOffscreenPageLimit(pages.size());
                                WelcomeBinding tabBinding = this.binding;
                                if (tabBinding != null) {
                                    ((LockedTabLayout) tabBinding.tabLayout).setupWithViewPager((ViewPager) tabBinding.pager);
                                    WelcomeBinding listenerBinding = this.binding;
                                    if (listenerBinding != null) {
                                        ViewPager welcomePager = (ViewPager) listenerBinding.pager;
                                        WelcomePageChangeListener pageChangeListener = new WelcomePageChangeListener(pages, this);
                                        // The pager's listener list starts out null and is created
                                        // on the first listener, so it must be created before
                                        // adding.
                                        if (welcomePager.mOnPageChangeListeners == null) {
                                            welcomePager.mOnPageChangeListeners = new ArrayList<>();
                                        }
                                        welcomePager.mOnPageChangeListeners.add(pageChangeListener);
                                        WelcomeBinding clickBinding = this.binding;
                                        if (clickBinding != null) {
                                            ((TextView) clickBinding.nextButton).setOnClickListener(new ClickDispatcher(5, this, pages));
                                            return;
                                        } else {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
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
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // app.base.BaseFragment
    public final void onBindLiveData() {
        super.onBindLiveData();
        // Reading the delegate here creates the view model if it does not exist yet. Navigation
        // events are handed to UiCallback.
        FragmentUtils.observe(this, ((AvatarViewModel) this.viewModel$delegate.getValue()).navigation, new UiCallback(16, this));
    }
}
