/*
 * Hosts the welcome flow: a ViewPager with three disclaimer pages followed by one credentials
 * page, a tab strip tied to the pager, and a next button. initializeView binds the views, builds
 * the page list and wires the adapter, tabs, page listener and button. onBindLiveData then ties
 * the button's enabled state to the AvatarViewModel's navigation data. The button and the view
 * model share control of the last step: on the final page a tap calls onContinue instead of moving
 * on.
 */
package ralleno.cear.my10.components.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import app.checks.NullChecks;


import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import ralleno.cear.my10.components.widget.LockedTabLayout;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import utils.FragmentUtils;

import kotlin.Unit;

import app.welcome.credentials.AvatarViewModel;
import app.welcome.credentials.WelcomeCredentialsFragment;
import app.welcome.credentials.WelcomePageChangeListener;

import org.adventist.cear.my10.R;

import androidx.viewbinding.ViewBindings;
import org.adventist.cear.my10.databinding.FragmentWelcomeBinding;

public final class WelcomeFragment extends BaseFragment {
    /**
     * Created once with the fragment, so every page list built in initializeView reuses this same
     * credentials page instance.
     */
    public final WelcomeCredentialsFragment finalPageFragment;
    public FragmentWelcomeBinding binding;
    /**
     * Kotlin Lazy in NONE mode: the value is created on the first getValue without
     * synchronization, so it belongs to a single thread, here the UI thread.
     */
    public final Lazy viewModel$delegate;
    public static final int $stable = 0;

    public WelcomeFragment() {
        super(R.layout.fragment_welcome, null);
        // requireActivity throws if the fragment is not attached, and this lambda runs on the
        // first getValue, so that first read must happen while attached.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> NullChecks.getKoinViewModel(requireActivity(), AvatarViewModel.class, null, null));
        this.finalPageFragment = new WelcomeCredentialsFragment();
    }

    @Override // app.base.BaseFragment
    public final void initializeView(View view) {
        NullChecks.checkNotNullParameter("view", view);
        // As each lookup starts, id is set to its resource so the final exception names the
        // missing view; the order is pager, next button, tab layout.
        int id = R.id.welcome_lobby_vp;
        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.welcome_lobby_vp);
        if (pager != null) {
            id = R.id.welcome_next_tv;
            TextView nextView = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_next_tv);
            if (nextView != null) {
                id = R.id.welcome_tab_layout;
                LockedTabLayout tabLayout = (LockedTabLayout) ViewBindings.findChildViewById(view, R.id.welcome_tab_layout);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new FragmentWelcomeBinding(root, pager, nextView, tabLayout);
                    // Creates the view model as soon as the view is set up
                    ((AvatarViewModel) this.viewModel$delegate.getValue()).getClass();
                    FragmentWelcomeBinding welcomeBinding = this.binding;
                    if (welcomeBinding != null) {
                        ((TextView) welcomeBinding.welcomeNextTv).setText(translate(R.string.i18_button_welcome_next));
                        // Page order fixes the flow: indices 0 to 2 are disclaimers PAGE_1 to
                        // PAGE_3 and index 3 is the credentials page, which the click handler
                        // below treats as last.
                        final ArrayList pages = CollectionsKt.arrayListOf(new BaseFragment[]{DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_1), DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_2), DisclaimerPageFactory.createPage(WelcomeDisclaimerPageFragment.PageType.PAGE_3), this.finalPageFragment});
                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        WelcomePagerAdapter welcomePagerAdapter = new WelcomePagerAdapter(pages, getChildFragmentManager());
                        FragmentWelcomeBinding adapterBinding = this.binding;
                        if (adapterBinding != null) {
                            ((ViewPager) adapterBinding.welcomeLobbyVp).setAdapter(welcomePagerAdapter);
                            FragmentWelcomeBinding limitBinding = this.binding;
                            if (limitBinding != null) {
                                ((ViewPager) limitBinding.welcomeLobbyVp).setOffscreenPageLimit(pages.size());
                                FragmentWelcomeBinding tabBinding = this.binding;
                                if (tabBinding != null) {
                                    ((LockedTabLayout) tabBinding.welcomeTabLayout).setupWithViewPager((ViewPager) tabBinding.welcomeLobbyVp);
                                    FragmentWelcomeBinding listenerBinding = this.binding;
                                    if (listenerBinding != null) {
                                        ViewPager welcomePager = (ViewPager) listenerBinding.welcomeLobbyVp;
                                        // The listener receives the page list and this fragment;
                                        // what it does with them is defined in
                                        // WelcomePageChangeListener.
                                        WelcomePageChangeListener pageChangeListener = new WelcomePageChangeListener(pages, this);
                                        welcomePager.addOnPageChangeListener(pageChangeListener);
                                        FragmentWelcomeBinding clickBinding = this.binding;
                                        if (clickBinding != null) {
                                            ((TextView) clickBinding.welcomeNextTv).setOnClickListener(v -> {
                                                // The body of app.ui.click.ClickDispatcher kind 5, which stays out of
                                                // the build (see the README): next page, or continue on the last one.
                                                ViewPager viewPager = this.binding.welcomeLobbyVp;
                                                int currentItem = viewPager.getCurrentItem();
                                                // With four pages the last index is 3: a tap there
                                                // calls onContinue, while a tap on index 1 smoothly
                                                // scrolls to 2.
                                                if (currentItem == pages.size() - 1) {
                                                    ((AvatarViewModel) this.viewModel$delegate.getValue()).onContinue();
                                                } else {
                                                    viewPager.setCurrentItem(currentItem + 1, true);
                                                }
                                            });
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
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // app.base.BaseFragment
    public final void onBindLiveData() {
        super.onBindLiveData();
        // The observer receives a boolean and enables or disables the next button; it reads
        // this.binding directly, so binding has to be set before the first value arrives.
        FragmentUtils.observe(this, ((AvatarViewModel) this.viewModel$delegate.getValue()).navigation, enabled -> {
            // The body of app.core.UiCallback kind 16, which stays out of the build (see the README).
            this.binding.welcomeNextTv.setEnabled(enabled);
            return Unit.INSTANCE;
        });
    }
}
