package org.adventist.cear.my10.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ralleno.cear.my10.components.widget.DisciplesPieChartView;

/**
 * View binding of layout fragment_stat_page_disciples.
 */
public final class FragmentStatPageDisciplesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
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
    public final DisciplesPieChartView statPageDiscipleChartView;
    @NonNull
    public final TextView statPageDiscipleFilterPeriodTv;
    @NonNull
    public final TextView statPageDiscipleFilterTypeTv;
    @NonNull
    public final TextView statPageDiscipleTitleTv;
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

    public FragmentStatPageDisciplesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statCommunityCountTv, @NonNull TextView statCommunityRecommendedTv, @NonNull TextView statCommunityTv, @NonNull TextView statConnectCountTv, @NonNull TextView statConnectRecommendedTv, @NonNull TextView statConnectTv, @NonNull DisciplesPieChartView statPageDiscipleChartView, @NonNull TextView statPageDiscipleFilterPeriodTv, @NonNull TextView statPageDiscipleFilterTypeTv, @NonNull TextView statPageDiscipleTitleTv, @NonNull TextView statPrayCountTv, @NonNull TextView statPrayRecommendedTv, @NonNull TextView statPrayTv, @NonNull TextView statStudyCountTv, @NonNull TextView statStudyRecommendedTv, @NonNull TextView statStudyTv) {
        this.rootView = rootView;
        this.statCommunityCountTv = statCommunityCountTv;
        this.statCommunityRecommendedTv = statCommunityRecommendedTv;
        this.statCommunityTv = statCommunityTv;
        this.statConnectCountTv = statConnectCountTv;
        this.statConnectRecommendedTv = statConnectRecommendedTv;
        this.statConnectTv = statConnectTv;
        this.statPageDiscipleChartView = statPageDiscipleChartView;
        this.statPageDiscipleFilterPeriodTv = statPageDiscipleFilterPeriodTv;
        this.statPageDiscipleFilterTypeTv = statPageDiscipleFilterTypeTv;
        this.statPageDiscipleTitleTv = statPageDiscipleTitleTv;
        this.statPrayCountTv = statPrayCountTv;
        this.statPrayRecommendedTv = statPrayRecommendedTv;
        this.statPrayTv = statPrayTv;
        this.statStudyCountTv = statStudyCountTv;
        this.statStudyRecommendedTv = statStudyRecommendedTv;
        this.statStudyTv = statStudyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
