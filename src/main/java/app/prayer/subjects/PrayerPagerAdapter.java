/*
 * Serves a fixed three-page pager and passes each list page its position as the type argument.
 * When the primary page changes, it tells the custom pager which page view to measure for its
 * height.
 */
package app.prayer.subjects;

import app.checks.NullChecks;
import android.view.ViewGroup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ralleno.cear.my10.components.prayers.addPrayer.DynamicHeightViewPager;

public final class PrayerPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Starts at 0, so page 0 becoming primary first causes no relayout. It changes only when the
	 * new page already has a view.
	 */
	public int currentPosition;
	
	public PrayerPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}
	
	@Override
	public final int getCount() {
		return 3;
	}
	
	/**
	 * Page 0 lists the disciples, page 1 the phone contacts, page 2 takes a free text.
	 */
	@Override
	public final Fragment getItem(int position) {
		if (position == 2) {
			return new AddPrayerFragment2();
		}
		AddPrayerSubjectsFragment page = new AddPrayerSubjectsFragment();
		Bundle args = new Bundle();
		args.putInt("type", position);
		page.setArguments(args);
		return page;
	}

	@Override
	public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
		NullChecks.checkNotNullParameter("container", viewGroup);
		NullChecks.checkNotNullParameter("item", obj);
		Fragment fragment = (Fragment) obj;
		super.setPrimaryItem(viewGroup, position, obj);
		// The container is cast to DynamicHeightViewPager. While the fragment has no view,
		// currentPosition stays unchanged, so the next call for that position tries again.
		if (position != this.currentPosition) {
			DynamicHeightViewPager dynamicHeightViewPager = (DynamicHeightViewPager) viewGroup;
			if (fragment.getView() != null) {
				this.currentPosition = position;
				dynamicHeightViewPager.heightReferenceView = fragment.getView();
				dynamicHeightViewPager.requestLayout();
			}
		}
	}
}
