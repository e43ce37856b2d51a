package app.prayer.subjects;

import app.checks.NullChecks;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle$State;

import ralleno.cear.my10.components.prayers.addPrayer.DynamicHeightViewPager;

/**
 * Always exposes three pages. currentPosition starts at 0, so page 0 does not trigger a resize
 * until another page has been primary first.
 */
public final class PrayerPagerAdapter extends FragmentPagerAdapter {
	public int currentPosition;
	
	public PrayerPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}
	
	@Override
	public final int getCount() {
		return 3;
	}
	
	@Override
	public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
		NullChecks.checkNotNullParameter("container", viewGroup);
		NullChecks.checkNotNullParameter("item", obj);
		Fragment fragment = (Fragment) obj;
		Fragment previous = this.g;
		if (fragment != previous) {
			if (previous != null) {
				previous.setMenuVisibility(false);
				if (this.c == 1) {
					if (this.d == null) {
						this.d = new BackStackRecord(this.b);
					}
					this.d.setMaxLifecycle(this.g, Lifecycle$State.STARTED);
				} else {
					this.g.setUserVisibleHint(false);
				}
			}
			fragment.setMenuVisibility(true);
			if (this.c == 1) {
				if (this.d == null) {
					this.d = new BackStackRecord(this.b);
				}
				this.d.setMaxLifecycle(fragment, Lifecycle$State.RESUMED);
			} else {
				fragment.setUserVisibleHint(true);
			}
			this.g = fragment;
		}
		// Let the pager size itself to the page that became primary.
		if (position != this.currentPosition) {
			DynamicHeightViewPager dynamicHeightViewPager = (DynamicHeightViewPager) viewGroup;
			// The position is recorded only once the fragment has a view. A primary page without a
			// view is retried on the next call, and the pager measures against currentView.
			if (fragment.getView() != null) {
				this.currentPosition = position;
				dynamicHeightViewPager.currentView = fragment.getView();
				dynamicHeightViewPager.requestLayout();
			}
		}
	}
}
