/*
 * Supplies the fragments for a ViewPager2 from a fixed list that is built once per adapter. One
 * constructor takes a list from the caller. The other builds either the two statistics pages
 * (variant 2) or the three disciple pages. Page count, page creation and page-view lookup all work
 * from that same list.
 */
package app.belvilia;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.base.BaseFragment;
import kotlin.collections.CollectionsKt;
import app.statistics.DisciplesStatFragment;
import app.statistics.StatFragment2;

import java.util.List;

public final class ProgressPageAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    // 1: pages handed in by the caller, 2: statistics pages, otherwise disciple profile pages
    public final int variant;
    public final List pages;

    public ProgressPageAdapter(FragmentActivity host, List pages) {
        super(host.getSupportFragmentManager(), host.getLifecycle());
        this.variant = 1;
        this.pages = pages;
    }

    /**
     * Returns null while the page's fragment has no view yet; each page must be a BaseFragment or
     * the cast fails.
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
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.pages.size();
            case 1:
                return this.pages.size();
            default:
                return this.pages.size();
        }
    }

    /**
     * Any variant other than 2, including 0, gets the note, activity and progress pages in that
     * order.
     */
    public ProgressPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int variant) {
        super(fragmentManager, lifecycle);
        this.variant = variant;
        if (variant != 2) {
            this.pages = CollectionsKt.listOf(new BaseFragment[]{new BelviLiaAddNoteFragment(), new BelviLiaMyActivityFragment(), new DiscipleProgressFragment()});
            return;
        }
        this.pages = CollectionsKt.listOf(new BaseFragment[]{new DisciplesStatFragment(), new StatFragment2()});
    }

    /**
     * Hands back the instance already in the list rather than building a new one, using position
     * as the list index.
     */
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.pages.get(position);
    }
}
