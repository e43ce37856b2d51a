package app.belvilia;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.e0_2;

import app.base.BaseFragment;
import app.lists.ListUtils;
import app.statistics.DisciplesStatFragment;
import app.statistics.SecondStatFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of page fragments. The variant decides where the list comes
 * from.
 */
public final class ProgressPageAdapter extends o2.f_2 {
    // 1: pages handed in by the caller, 2: statistics pages, otherwise disciple profile pages
    public final int variant;
    public final List pages;

    public ProgressPageAdapter(i0_2 host, List pages) {
        // Pages supplied here are used as given, and c() reports their count.
        super(host.G.a(), host.f);
        this.variant = 1;
        this.pages = pages;
    }

    /**
     * Returns null while the fragment at that index has no view yet.
     */
    public final View getPageView(int i) {
        switch (this.variant) {
            case 0:
                return ((BaseFragment) this.pages.get(i)).getView();
            default:
                return ((BaseFragment) this.pages.get(i)).getView();
        }
    }

    @Override
    public final int c() {
        switch (this.variant) {
            case 0:
                return this.pages.size();
            case 1:
                return this.pages.size();
            default:
                return this.pages.size();
        }
    }

    public ProgressPageAdapter(FragmentManager fragmentManager, e0_2 lifecycle, int variant) {
        super(fragmentManager, lifecycle);
        this.variant = variant;
        // Any value but 2 builds the three profile pages in this order, and index i in getPageView
        // follows it.
        if (variant != 2) {
            this.pages = ListUtils.asList(new BaseFragment[]{new FirstProfilePageFragment(), new SecondProfilePageFragment(), new DiscipleProgressFragment()});
            return;
        }
        this.pages = ListUtils.asList(new BaseFragment[]{new DisciplesStatFragment(), new SecondStatFragment()});
    }
}
