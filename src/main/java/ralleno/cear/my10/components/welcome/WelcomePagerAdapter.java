package ralleno.cear.my10.components.welcome;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.base.BaseFragment;

/**
 * The welcome pager's pages, in the order WelcomeFragment lists them.
 */
public final class WelcomePagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> pages;

    public WelcomePagerAdapter(List<BaseFragment> pages, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        // A welcome view built again (back to it, or restored) starts from its new pages alone.
        FragmentTransaction stale = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            stale.remove(fragment);
        }
        stale.commitNowAllowingStateLoss();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // The earlier pages were removed above; the new pages are used as they are.
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
