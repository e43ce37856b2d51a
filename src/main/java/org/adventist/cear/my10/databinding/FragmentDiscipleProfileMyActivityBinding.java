/*
 * Gives the disciple profile activity layout typed fields for its ceremonies list, its constraint
 * groups, its start and step dates, its count, recommended, title and label text views, and a
 * summary pie chart view. All views come in through one constructor that stores them unchecked.
 * Nothing here looks up views, sets visibility or fills in values; that work lies with whoever
 * builds and uses the binding. getRoot returns the stored CoordinatorLayout.
 */
package org.adventist.cear.my10.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import ralleno.cear.my10.components.widget.SummaryPieChartView;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_disciple_profile_my_activity, written as the generator would. */
public final class FragmentDiscipleProfileMyActivityBinding implements ViewBinding {
    /**
     * getRoot returns this typed as CoordinatorLayout, narrowing the View that ViewBinding
     * declares so callers need no cast.
     */
    private final CoordinatorLayout rootView;
    public final LinearLayout ceremoniesBlock;
    public final RecyclerView discipleMyActivityCeremoniesRv;
    public final TextView discipleMyActivityCeremoniesTitleTv;
    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references,
     * so hiding one of these groups hides all of its members at once. The members of each group
     * are not named in this class.
     */
    public final Group groupDiagram;
    public final Group groupStartDate;
    public final Group groupStep1Date;
    public final Group groupStep2Date;
    public final Group groupStep3Date;
    public final Group groupStep4Date;
    public final Group groupStep5Date;
    public final TextView startDate;
    public final TextView startDateTv;
    public final TextView startDateTitle;
    /**
     * statValue is the only field of a custom widget type, SummaryPieChartView from another
     * package; every other field is a framework or AndroidX view.
     */
    public final SummaryPieChartView statValue;
    /**
     * The count, recommended, title and label views are declared in an order that does not follow
     * their names, and the constructor's parameters repeat that same order, so callers must match
     * it argument by argument.
     */
    public final TextView communityCountTv;
    public final TextView recommendedCommunityTv;
    public final TextView fellowshipTitleTv;
    public final TextView connectCountTv;
    public final TextView recommendedConnectTv;
    public final TextView connectTitleTv;
    /**
     * statDivider12 is a plain View, so only View methods such as setVisibility apply without a
     * cast.
     */
    public final View statDivider12;
    public final TextView fellowshipLabelTv;
    public final TextView connectLabelTv;
    public final TextView statPageActivityFilterPeriodTv;
    public final TextView option1LabelTv;
    public final TextView studyLabelTv;
    public final TextView statPageActivityTitleTv;
    public final TextView prayCountTv;
    public final TextView recommendedPrayTv;
    public final TextView option1TitleTv;
    public final TextView studyCountTv;
    public final TextView recommendedStudyTv;
    public final TextView studyTitleTv;
    /**
     * Each step has a date view and a transition text view, declared in pairs from step1Step2Date
     * with levelOneToTwoTv through step5CompletedDate with levelFiveToCompletedTv.
     */
    public final TextView step1Step2Date;
    public final TextView levelOneToTwoTv;
    public final TextView step2Step3Date;
    public final TextView levelTwoToThreeTv;
    public final TextView step3Step4Date;
    public final TextView levelThreeToFourTv;
    public final TextView step4Step5Date;
    public final TextView levelFourToFiveTv;
    public final TextView step5CompletedDate;
    public final TextView levelFiveToCompletedTv;

    /**
     * Nearly all parameters share the TextView type, so an argument placed one slot off still
     * compiles and silently binds the wrong view. These positions are the only mapping from layout
     * views to fields.
     */
    public FragmentDiscipleProfileMyActivityBinding(CoordinatorLayout rootView, LinearLayout ceremoniesBlock, RecyclerView discipleMyActivityCeremoniesRv, TextView discipleMyActivityCeremoniesTitleTv, Group groupDiagram, Group groupStartDate, Group groupStep1Date, Group groupStep2Date, Group groupStep3Date, Group groupStep4Date, Group groupStep5Date, TextView startDate, TextView startDateTv, TextView startDateTitle, SummaryPieChartView statValue, TextView communityCountTv, TextView recommendedCommunityTv, TextView fellowshipTitleTv, TextView connectCountTv, TextView recommendedConnectTv, TextView connectTitleTv, View statDivider12, TextView fellowshipLabelTv, TextView connectLabelTv, TextView statPageActivityFilterPeriodTv, TextView option1LabelTv, TextView studyLabelTv, TextView statPageActivityTitleTv, TextView prayCountTv, TextView recommendedPrayTv, TextView option1TitleTv, TextView studyCountTv, TextView recommendedStudyTv, TextView studyTitleTv, TextView step1Step2Date, TextView levelOneToTwoTv, TextView step2Step3Date, TextView levelTwoToThreeTv, TextView step3Step4Date, TextView levelThreeToFourTv, TextView step4Step5Date, TextView levelFourToFiveTv, TextView step5CompletedDate, TextView levelFiveToCompletedTv) {
        // Assignments only store references. The binding holds each view as long as the binding
        // itself lives, and through the root it keeps the whole hierarchy reachable.
        this.rootView = rootView;
        this.ceremoniesBlock = ceremoniesBlock;
        this.discipleMyActivityCeremoniesRv = discipleMyActivityCeremoniesRv;
        this.discipleMyActivityCeremoniesTitleTv = discipleMyActivityCeremoniesTitleTv;
        this.groupDiagram = groupDiagram;
        this.groupStartDate = groupStartDate;
        this.groupStep1Date = groupStep1Date;
        this.groupStep2Date = groupStep2Date;
        this.groupStep3Date = groupStep3Date;
        this.groupStep4Date = groupStep4Date;
        this.groupStep5Date = groupStep5Date;
        this.startDate = startDate;
        this.startDateTv = startDateTv;
        this.startDateTitle = startDateTitle;
        this.statValue = statValue;
        this.communityCountTv = communityCountTv;
        this.recommendedCommunityTv = recommendedCommunityTv;
        this.fellowshipTitleTv = fellowshipTitleTv;
        this.connectCountTv = connectCountTv;
        this.recommendedConnectTv = recommendedConnectTv;
        this.connectTitleTv = connectTitleTv;
        this.statDivider12 = statDivider12;
        this.fellowshipLabelTv = fellowshipLabelTv;
        this.connectLabelTv = connectLabelTv;
        this.statPageActivityFilterPeriodTv = statPageActivityFilterPeriodTv;
        this.option1LabelTv = option1LabelTv;
        this.studyLabelTv = studyLabelTv;
        this.statPageActivityTitleTv = statPageActivityTitleTv;
        this.prayCountTv = prayCountTv;
        this.recommendedPrayTv = recommendedPrayTv;
        this.option1TitleTv = option1TitleTv;
        this.studyCountTv = studyCountTv;
        this.recommendedStudyTv = recommendedStudyTv;
        this.studyTitleTv = studyTitleTv;
        this.step1Step2Date = step1Step2Date;
        this.levelOneToTwoTv = levelOneToTwoTv;
        this.step2Step3Date = step2Step3Date;
        this.levelTwoToThreeTv = levelTwoToThreeTv;
        this.step3Step4Date = step3Step4Date;
        this.levelThreeToFourTv = levelThreeToFourTv;
        this.step4Step5Date = step4Step5Date;
        this.levelFourToFiveTv = levelFourToFiveTv;
        this.step5CompletedDate = step5CompletedDate;
        this.levelFiveToCompletedTv = levelFiveToCompletedTv;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
