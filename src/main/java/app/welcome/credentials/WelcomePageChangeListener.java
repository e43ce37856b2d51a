/*
 * Enables or disables the welcome screen's next button whenever the pager settles on a page. On
 * each selection it finds the first WelcomeCredentialsFragment in pages. Moving to any other page
 * enables the button and hides the keyboard. Landing on that page enables the button only as far
 * as the view model's navigation value allows, and treats a missing value as enabled.
 */
package app.welcome.credentials;

import android.widget.TextView;

import ralleno.cear.my10.components.welcome.WelcomeFragment;
import org.adventist.cear.my10.databinding.FragmentWelcomeBinding;

import app.base.BaseFragment;
import app.checks.NullChecks;
import androidx.viewpager.widget.ViewPager;
import utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final List<BaseFragment> pages;
    public final WelcomeFragment fragment;

    public WelcomePageChangeListener(ArrayList arrayList, WelcomeFragment welcomeFragment) {
        this.pages = arrayList;
        this.fragment = welcomeFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i10) {
    }

    @Override
    public void onPageScrolled(int i10, float f10, int i11) {
    }

    /**
     * With pages [intro, credentials, summary], selecting 0 or 2 gives an index different from 1
     * and always enables the button, while selecting 1 reads the navigation value. If no
     * credentials page is present, obj stays null, indexOf(null) returns -1, and every page takes
     * the enable path.
     */
    @Override
    public void onPageSelected(int i10) {
        List<BaseFragment> list = this.pages;
        Object obj = null;
        Iterator<BaseFragment> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BaseFragment next = it.next();
            if (((BaseFragment) next) instanceof WelcomeCredentialsFragment) {
                obj = next;
                break;
            }
        }
        BaseFragment baseFragment = (BaseFragment) obj;
        if (i10 != list.indexOf(baseFragment)) {
            FragmentWelcomeBinding welcomeFragmentBinding = this.fragment.binding;
            if (welcomeFragmentBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) welcomeFragmentBinding.welcomeNextTv).setEnabled(true);
            FragmentUtils.hideKeyboard(this.fragment);
            return;
        }
        FragmentWelcomeBinding welcomeFragmentBinding2 = this.fragment.binding;
        if (welcomeFragmentBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        TextView textView = (TextView) welcomeFragmentBinding2.welcomeNextTv;
        // navigation holds no value until it is first set, and this null case falls back to true,
        // so the button starts out enabled.
        Boolean bool = (Boolean) ((AvatarViewModel) this.fragment.viewModel$delegate.getValue()).navigation.getValue();
        textView.setEnabled(bool != null ? bool.booleanValue() : true);
    }
}
