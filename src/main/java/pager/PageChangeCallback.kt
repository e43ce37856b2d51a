package pager

import androidx.viewpager2.widget.ViewPager2
import ralleno.cear.my10.components.report.ReportPagerFragment

/**
 * The report pager's page-change callback (kind 3): titles the month shown, and tells the view
 * model whether a next month (reportLiveData) and a previous month (commonLiveData) exist.
 */
class PageChangeCallback(val kind: Int, val fragment: ReportPagerFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val month = fragment.pageList[position]
        fragment.binding.reportPagerMonthTitleTv.text =
            listOfNotNull(month.monthResName?.let { fragment.translate(it) }, month.year.toString()).joinToString(" ")
        fragment.viewModel.reportLiveData.value = position < fragment.pageList.size - 1
        fragment.viewModel.commonLiveData.value = position > 0
    }
}
