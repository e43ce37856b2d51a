/*
 * Handles clicks for the report pager, where kind picks the action. Kind 0 moves one page back and
 * kind 1 one page forward, both with smooth scrolling. Any other kind loads the report for the
 * timestamp of the page now shown.
 */
package app.report

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import ralleno.cear.my10.components.report.ReportPagerFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportPagerClickListener(val fragment: ReportPagerFragment, val kind: Int) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			0 -> fragment.run {
				(binding.reportPagerVp as ViewPager2).run {
					// On page 0 this asks for page -1; ViewPager2 clamps the index into the
					// adapter range, so the pager stays put.
					setCurrentItem(currentItem - 1, true)
				}
			}

			1 -> fragment.run {
				(binding.reportPagerVp as ViewPager2).run {
					setCurrentItem(currentItem + 1, true)
				}
			}

			else -> fragment.run {
				val viewModel = viewModel
				// pageList positions must line up with the pager positions, or the wrong timestamp
				// is loaded or the index is out of bounds.
				val timestamp = pageList[(binding.reportPagerVp as ViewPager2).currentItem].timestamp
				viewModel.viewModelScope.launch(Dispatchers.IO) {
					viewModel.reportAtTimeLoader(timestamp)
				}
			}
		}
	}
}
