/*
 * Holds typed references to the disciples statistics page. It has a constraint root and a
 * DisciplesPieChartView, plus a count, recommended and label TextView for each of community,
 * connect, pray and study. It also holds a title and two filter TextViews. Nothing here looks
 * views up; the caller supplies them through the constructor and getRoot returns the root as
 * passed.
 */
package org.adventist.cear.my10.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ralleno.cear.my10.components.widget.DisciplesPieChartView;

/**
 * View binding of layout fragment_stat_page_disciples, its fields named as the disciples page reads them.
 */
public final class FragmentStatPageDisciplesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView communityCountTv;
    @NonNull
    public final TextView communityRecommendedTv;
    @NonNull
    public final TextView communityLabelTv;
    @NonNull
    public final TextView connectCountTv;
    @NonNull
    public final TextView connectRecommendedTv;
    @NonNull
    public final TextView connectLabelTv;
    /**
     * The chart sits between the connect and filter groups in both the field list and the
     * constructor, which makes it the seventh argument after the root.
     */
    @NonNull
    public final DisciplesPieChartView chartView;
    @NonNull
    public final TextView filterTermsTv;
    @NonNull
    public final TextView filterTypeTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView prayCountTv;
    @NonNull
    public final TextView prayRecommendedTv;
    @NonNull
    public final TextView prayLabelTv;
    @NonNull
    public final TextView studyCountTv;
    @NonNull
    public final TextView studyRecommendedTv;
    @NonNull
    public final TextView studyLabelTv;

    /**
     * Sixteen child views follow the root, fifteen of them TextViews. They are matched only by
     * position, so the order here must be followed exactly or same-typed views end up in the wrong
     * fields.
     */
    public FragmentStatPageDisciplesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView communityCountTv, @NonNull TextView communityRecommendedTv, @NonNull TextView communityLabelTv, @NonNull TextView connectCountTv, @NonNull TextView connectRecommendedTv, @NonNull TextView connectLabelTv, @NonNull DisciplesPieChartView chartView, @NonNull TextView filterTermsTv, @NonNull TextView filterTypeTv, @NonNull TextView titleTv, @NonNull TextView prayCountTv, @NonNull TextView prayRecommendedTv, @NonNull TextView prayLabelTv, @NonNull TextView studyCountTv, @NonNull TextView studyRecommendedTv, @NonNull TextView studyLabelTv) {
        this.rootView = rootView;
        this.communityCountTv = communityCountTv;
        this.communityRecommendedTv = communityRecommendedTv;
        this.communityLabelTv = communityLabelTv;
        this.connectCountTv = connectCountTv;
        this.connectRecommendedTv = connectRecommendedTv;
        this.connectLabelTv = connectLabelTv;
        this.chartView = chartView;
        this.filterTermsTv = filterTermsTv;
        this.filterTypeTv = filterTypeTv;
        this.titleTv = titleTv;
        this.prayCountTv = prayCountTv;
        this.prayRecommendedTv = prayRecommendedTv;
        this.prayLabelTv = prayLabelTv;
        this.studyCountTv = studyCountTv;
        this.studyRecommendedTv = studyRecommendedTv;
        this.studyLabelTv = studyLabelTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
