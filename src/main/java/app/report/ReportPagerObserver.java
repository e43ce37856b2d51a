/*
 * Carries four pager callbacks, chosen by caseIndex. Index 0 rebuilds the pages from a list of
 * report dates. It clears both of the fragment's lists, copies the dates into pageList, creates
 * one ReportFragment per date, notifies the pager adapter and moves the pager. Indices 1 and 2
 * show or hide a month button through setNavigationVisible. Any other index reads a report id and
 * opens the send-report dialog. For index 0, the fragment's two lists, its adapter and its binding
 * must all be set before a value arrives.
 */
package app.report;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.checks.NullChecks;
import androidx.navigation.fragment.NavHostFragment;
import org.adventist.cear.my10.databinding.FragmentReportPagerBinding;
import ralleno.cear.my10.components.report.ReportPagerFragment;
import ralleno.cear.my10.repository.model.ReportDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.navigation.NavDestination;

import org.adventist.cear.my10.R;

import app.belvilia.ProgressPageAdapter;

import kotlin.Unit;

/**
 * Callbacks of the report pager: case 0 fills the month pages, cases 1 and 2 show or hide
 * the next / previous month buttons, other cases open the send-report dialog.
 */
public final class ReportPagerObserver extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * Set once in the constructor. Both invoke and setNavigationVisible switch on it, so each
     * instance handles exactly one kind of value.
     */
    public final int caseIndex;
    public final ReportPagerFragment fragment;

    public ReportPagerObserver(ReportPagerFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Only caseIndex 1 targets the next-month button. Every other index, 2 included, targets the
     * previous-month button. The flag only chooses between two visibility values.
     */
    public void setNavigationVisible(boolean enabled) {
        switch (caseIndex) {
            case 1: {
                FragmentReportPagerBinding passcodeBinding = fragment.binding;
                if (passcodeBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageButton nextMonthButton = (ImageButton) passcodeBinding.reportPagerNextMonthIb;
                NullChecks.checkNotNullExpressionValue("reportPagerNextMonthIb", nextMonthButton);
                nextMonthButton.setVisibility(enabled ? 0 : 4);
                return;
            }
            default: {
                FragmentReportPagerBinding passcodeBinding = fragment.binding;
                if (passcodeBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageButton previousMonthButton = (ImageButton) passcodeBinding.reportPagerPreviousMonthIb;
                NullChecks.checkNotNullExpressionValue("reportPagerPreviousMonthIb", previousMonthButton);
                previousMonthButton.setVisibility(enabled ? 0 : 4);
                return;
            }
        }
    }

    @Override
    public Unit invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                // Taken as a raw List and only later iterated as ReportDate elements, so a list
                // holding another type fails inside the loop, not here.
                List reportDates = (List) value;
                ArrayList fragmentList = fragment.fragmentList;
                if (fragmentList == null) {
                    NullChecks.throwUninitialized("fragmentList");
                    throw null;
                }
                // Clearing both lists first makes a second delivery replace the pages instead of
                // appending to them. After this block, fragmentList holds exactly one fragment per
                // entry of pageList, in the same order.
                fragmentList.clear();
                ArrayList pageList = fragment.pageList;
                if (pageList == null) {
                    NullChecks.throwUninitialized("reportMonths");
                    throw null;
                }
                pageList.clear();
                ArrayList pageList2 = fragment.pageList;
                if (pageList2 == null) {
                    NullChecks.throwUninitialized("reportMonths");
                    throw null;
                }
                NullChecks.checkNotNull(reportDates);
                pageList2.addAll((Collection) reportDates);
                ArrayList pageList3 = fragment.pageList;
                if (pageList3 == null) {
                    NullChecks.throwUninitialized("reportMonths");
                    throw null;
                }
                // With three dates in the list, the loop adds three ReportFragment pages in the
                // same order as the dates.
                for (ReportDate reportDate : (ArrayList<ReportDate>) pageList3) {
                    ArrayList fragmentList2 = fragment.fragmentList;
                    if (fragmentList2 == null) {
                        NullChecks.throwUninitialized("fragmentList");
                        throw null;
                    }
                    NullChecks.checkNotNullParameter("reportDate", reportDate);
                    // Each page is a new fragment whose only argument is its own date, stored
                    // under the "report_date" key.
                    Fragment reportFragment = new ReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("report_date", reportDate);
                    reportFragment.setArguments(bundle);
                    fragmentList2.add(reportFragment);
                }
                ProgressPageAdapter pagerAdapter = fragment.pagerAdapter;
                if (pagerAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // The adapter is notified only once fragmentList is fully rebuilt, so within this
                // call it never sees a half-filled list.
                pagerAdapter.notifyDataSetChanged();
                FragmentReportPagerBinding passcodeBinding = fragment.binding;
                if (passcodeBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = (ViewPager2) passcodeBinding.reportPagerVp;
                ArrayList fragmentList3 = fragment.fragmentList;
                if (fragmentList3 == null) {
                    NullChecks.throwUninitialized("fragmentList");
                    throw null;
                }
                // Passes the page count, which is one past the last index: with three pages the
                // requested item is 3 while the last page sits at index 2.
                viewPager2.setCurrentItem(fragmentList3.size());
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 share setNavigationVisible, which tells them apart by caseIndex. The
            // value must be a Boolean, and a null fails when it is unboxed.
            case 1:
                setNavigationVisible((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                setNavigationVisible((Boolean) value);
                return Unit.INSTANCE;
            default: {
                // Any Number is accepted and narrowed to long, so an Integer id works as well as a
                // Long.
                long reportId = ((Number) value).longValue();
                // While any other destination is current, for example one reached through this
                // action, the id is dropped and nothing navigates.
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // only navigate while the pager is the current destination
                if (destination != null && destination.getId() == R.id.reportPagerFragment) {
                    ReportPagerToSendReportAction action = new ReportPagerToSendReportAction(reportId);
                    NavHostFragment.findNavController(fragment).navigate(action);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
