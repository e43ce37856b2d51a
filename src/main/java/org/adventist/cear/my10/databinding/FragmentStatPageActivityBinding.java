/*
 * Holds typed references to the activity statistics page: a coordinator root, a
 * SummaryPieChartView and seventeen TextViews. Sixteen of the TextViews come in four groups,
 * community, connect, pray and study, and each group has a ...CountTv, a ...RecommendedTv, a plain
 * ...Tv and a label. The seventeenth shows the filter period. Only the constructor fills the
 * fields, so the caller must locate every view first.
 */
package org.adventist.cear.my10.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import ralleno.cear.my10.components.widget.SummaryPieChartView;

/**
 * View binding of layout fragment_stat_page_activity.
 */
public final class FragmentStatPageActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final SummaryPieChartView statActivityChartView;
    /**
     * Each of the four groups repeats this pattern of count, recommended and plain text views, and
     * each is paired with a label field further down.
     */
    @NonNull
    public final TextView statCommunityCountTv;
    @NonNull
    public final TextView statCommunityRecommendedTv;
    @NonNull
    public final TextView statCommunityTv;
    @NonNull
    public final TextView statConnectCountTv;
    @NonNull
    public final TextView statConnectRecommendedTv;
    @NonNull
    public final TextView statConnectTv;
    @NonNull
    public final TextView statPageActivityCommunityLabel;
    @NonNull
    public final TextView statPageActivityConnectLabel;
    /**
     * The one TextView that belongs to none of the four groups.
     */
    @NonNull
    public final TextView statPageActivityFilterPeriodTv;
    @NonNull
    public final TextView statPageActivityPrayLabel;
    @NonNull
    public final TextView statPageActivityStudyLabel;
    @NonNull
    public final TextView statPrayCountTv;
    @NonNull
    public final TextView statPrayRecommendedTv;
    @NonNull
    public final TextView statPrayTv;
    @NonNull
    public final TextView statStudyCountTv;
    @NonNull
    public final TextView statStudyRecommendedTv;
    @NonNull
    public final TextView statStudyTv;

    /**
     * Takes nineteen parameters, seventeen of them TextViews. Because they are matched only by
     * position, passing two of them in the wrong order still compiles but puts text in the wrong
     * place on screen.
     */
    public FragmentStatPageActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull SummaryPieChartView statActivityChartView, @NonNull TextView statCommunityCountTv, @NonNull TextView statCommunityRecommendedTv, @NonNull TextView statCommunityTv, @NonNull TextView statConnectCountTv, @NonNull TextView statConnectRecommendedTv, @NonNull TextView statConnectTv, @NonNull TextView statPageActivityCommunityLabel, @NonNull TextView statPageActivityConnectLabel, @NonNull TextView statPageActivityFilterPeriodTv, @NonNull TextView statPageActivityPrayLabel, @NonNull TextView statPageActivityStudyLabel, @NonNull TextView statPrayCountTv, @NonNull TextView statPrayRecommendedTv, @NonNull TextView statPrayTv, @NonNull TextView statStudyCountTv, @NonNull TextView statStudyRecommendedTv, @NonNull TextView statStudyTv) {
        this.rootView = rootView;
        this.statActivityChartView = statActivityChartView;
        this.statCommunityCountTv = statCommunityCountTv;
        this.statCommunityRecommendedTv = statCommunityRecommendedTv;
        this.statCommunityTv = statCommunityTv;
        this.statConnectCountTv = statConnectCountTv;
        this.statConnectRecommendedTv = statConnectRecommendedTv;
        this.statConnectTv = statConnectTv;
        this.statPageActivityCommunityLabel = statPageActivityCommunityLabel;
        this.statPageActivityConnectLabel = statPageActivityConnectLabel;
        this.statPageActivityFilterPeriodTv = statPageActivityFilterPeriodTv;
        this.statPageActivityPrayLabel = statPageActivityPrayLabel;
        this.statPageActivityStudyLabel = statPageActivityStudyLabel;
        this.statPrayCountTv = statPrayCountTv;
        this.statPrayRecommendedTv = statPrayRecommendedTv;
        this.statPrayTv = statPrayTv;
        this.statStudyCountTv = statStudyCountTv;
        this.statStudyRecommendedTv = statStudyRecommendedTv;
        this.statStudyTv = statStudyTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
