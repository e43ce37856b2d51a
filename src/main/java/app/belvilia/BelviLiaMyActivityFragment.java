/*
 * A fragment that fills a disciple's activity screen: it looks up every required child view by
 * hand, shows the promotion date of each step, sets up a list of ceremonies, and subscribes to its
 * view-model streams. initializeView builds the binding and the adapter, stores them in fields,
 * and then seeds the screen from the view model's current disciple. onBindLiveData attaches
 * observers to five streams, and onResume re-runs bindStepDates so the dates reflect the latest
 * disciple. The binding field is written only in initializeView, so bindStepDates and onResume
 * need it to have run first.
 */
package app.belvilia;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import actions.ClickAction;
import androidx.appcompat.content.res.AppCompatResources;
import app.cycle.MyActivityAdapter;
import app.base.BaseFragment;
import app.ceremony.state.CeremonyDialogViewModel;
import app.checks.NullChecks;
import org.adventist.cear.my10.databinding.FragmentDiscipleProfileMyActivityBinding;
import app.disciple.OwnerProviderLambda;
import app.divider.DividerItemDecoration;
import app.util.ListUtils;
import model.DiscipleData;
import app.disciple.ui.LazyInitFactory;
import utils.FragmentUtils;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.widget.SummaryPieChartView;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.model.DiscipleDates;
import ralleno.cear.my10.repository.model.DiscipleRecommendedOptions;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

/**
 * A fragment for one layout whose views are bound manually rather than through the generated
 * inflate helper, so that a missing view fails with a named id.
 */
public final class BelviLiaMyActivityFragment extends BaseFragment
{
    /**
     * Constant zero, assigned in the static initializer below rather than inline.
     */
    public static final int NO_FLAGS;
    /**
     * The fragment's own view model, created on the first getValue call through the factory.
     * LazyThreadSafetyMode.NONE does no locking, so this delegate must only be read from one
     * thread, the main thread in every shown caller.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, new OwnerProviderLambda(this, 9), 5));
    /**
     * A second, lazily created view model that is read only in onBindLiveData and cast there to
     * CeremonyDialogViewModel to observe its result. The same single-thread rule applies as for
     * viewModel$delegate.
     */
    public final Lazy sharedViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitFactory(this, new OwnerProviderLambda(this, 10), 6));
    /**
     * The ceremonies list adapter. initializeView replaces it with a new instance each time it
     * runs, before wiring it into the RecyclerView and setting its click listener.
     */
    public MyActivityAdapter adapter;
    /**
     * Holds every bound child view. It stays null until initializeView succeeds, and every other
     * method dereferences it without a check.
     */
    public FragmentDiscipleProfileMyActivityBinding binding;

    static {
        NO_FLAGS = 0;
    }
    
    public BelviLiaMyActivityFragment() {
        super(R.layout.fragment_disciple_profile_my_activity, null);
    }
    
    /**
     * Sets the visibility and text of the start-date and step-date rows from one disciple. A null
     * argument is accepted: the diagram group is then shown, the start title and divider are
     * hidden, and every date row stays hidden. Each row maps to one date: start to birthDate, step
     * 1 to promotedTo2At, step 2 to promotedTo3At, step 3 to promotedTo4At, step 4 to
     * promotedTo5At, and step 5 to completedAt.
     */
    public final void bindStepDates(final DiscipleData discipleData) {
        final FragmentDiscipleProfileMyActivityBinding binding = this.binding;
        int visibility;
        // 8 and 0 are View.GONE and View.VISIBLE. For example, a disciple whose recommendedLevel
        // is 6 gets the whole diagram group removed from the layout; any other level, or a null
        // disciple, keeps it visible.
        if (discipleData != null && discipleData.recommendedLevel == 6) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        binding.groupDiagram.setVisibility(visibility);
        // The start date title and its divider are shown once there is a start date or a first promotion
        startDateRow: {
            // Only when birthDate is null does the code look at promotedTo2At. If birthDate is
            // null and promotedTo2At is set, the title still shows. Both must be null, or the
            // disciple must be null, for it to be hidden.
            if ((discipleData != null ? discipleData.birthDate : null) == null) {
                DiscipleDates dates;
                Date promotedTo2At;
                if (discipleData != null && (dates = discipleData.dates) != null) {
                    promotedTo2At = dates.getPromotedTo2At();
                }
                else {
                    promotedTo2At = null;
                }
                if (promotedTo2At == null) {
                    final FragmentDiscipleProfileMyActivityBinding binding2 = this.binding;
                    binding2.startDateTitle.setVisibility(8);
                    final FragmentDiscipleProfileMyActivityBinding binding3 = this.binding;
                    binding3.statDivider12.setVisibility(8);
                    // Leaving the labelled block here skips the two lines below that would make
                    // the title and divider visible again.
                    break startDateRow;
                }
            }
            final FragmentDiscipleProfileMyActivityBinding binding4 = this.binding;
            binding4.startDateTitle.setVisibility(0);
            final FragmentDiscipleProfileMyActivityBinding binding5 = this.binding;
            binding5.statDivider12.setVisibility(0);
        }
        // Each step row is hidden first and shown again below only when its date is set, so a
        // date cleared by a demotion also clears its row.
        this.binding.groupStartDate.setVisibility(8);
        this.binding.groupStep1Date.setVisibility(8);
        this.binding.groupStep2Date.setVisibility(8);
        this.binding.groupStep3Date.setVisibility(8);
        this.binding.groupStep4Date.setVisibility(8);
        this.binding.groupStep5Date.setVisibility(8);
        if (discipleData != null) {
            // The start row is driven by birthDate; only the row whose date is non-null is made
            // visible again.
            final Date birthDate2 = discipleData.birthDate;
            if (birthDate2 != null) {
                final FragmentDiscipleProfileMyActivityBinding binding6 = this.binding;
                binding6.groupStartDate.setVisibility(0);
                final FragmentDiscipleProfileMyActivityBinding binding7 = this.binding;
                // Formats with the fragment's I18n, and the result is then passed through the same
                // first-letter capitalisation used for every other row.
                final String formatted = ListUtils.formatDate(birthDate2, this.getI18n());
                String string = formatted;
                // Capitalize the first letter of the formatted date
                if (formatted.length() > 0) {
                    final StringBuilder sb = new StringBuilder();
                    final char char1 = formatted.charAt(0);
                    String string2;
                    // Only a lowercase first character is changed, title-cased in the device's
                    // default locale. An already uppercase or non-letter start is kept as is, and
                    // substring(1) keeps the rest untouched. Because of the length check, an empty
                    // formatted string is shown empty instead of failing in charAt(0).
                    if (Character.isLowerCase(char1)) {
                        final Locale default1 = Locale.getDefault();
                        string2 = kotlin.text.CharsKt.titlecase(char1, default1);
                    }
                    else {
                        string2 = String.valueOf(char1);
                    }
                    sb.append(string2);
                    final String substring = formatted.substring(1);
                    sb.append(substring);
                    string = sb.toString();
                }
                binding7.startDate.setText(string);
            }
        }
        // Step 1's row uses promotedTo2At, so each row N shows the date the disciple moved to
        // level N+1. This block repeats the same visibility-then-format-then-capitalise sequence
        // as the start row.
        if (discipleData != null) {
            final DiscipleDates dates2 = discipleData.dates;
            if (dates2 != null) {
                final Date promotedTo2At = dates2.getPromotedTo2At();
                if (promotedTo2At != null) {
                    final FragmentDiscipleProfileMyActivityBinding binding8 = this.binding;
                    binding8.groupStep1Date.setVisibility(0);
                    final FragmentDiscipleProfileMyActivityBinding binding9 = this.binding;
                    final String formatted2 = ListUtils.formatDate(promotedTo2At, this.getI18n());
                    String string3 = formatted2;
                    if (formatted2.length() > 0) {
                        final StringBuilder sb2 = new StringBuilder();
                        final char char2 = formatted2.charAt(0);
                        String string4;
                        if (Character.isLowerCase(char2)) {
                            final Locale default2 = Locale.getDefault();
                            string4 = kotlin.text.CharsKt.titlecase(char2, default2);
                        }
                        else {
                            string4 = String.valueOf(char2);
                        }
                        sb2.append(string4);
                        final String substring2 = formatted2.substring(1);
                        sb2.append(substring2);
                        string3 = sb2.toString();
                    }
                    binding9.step1Step2Date.setText(string3);
                }
            }
        }
        // Step 2's row is filled from promotedTo3At, following the same pattern.
        if (discipleData != null) {
            final DiscipleDates dates3 = discipleData.dates;
            if (dates3 != null) {
                final Date promotedTo3At = dates3.getPromotedTo3At();
                if (promotedTo3At != null) {
                    final FragmentDiscipleProfileMyActivityBinding binding10 = this.binding;
                    binding10.groupStep2Date.setVisibility(0);
                    final FragmentDiscipleProfileMyActivityBinding binding11 = this.binding;
                    final String formatted3 = ListUtils.formatDate(promotedTo3At, this.getI18n());
                    String string5 = formatted3;
                    if (formatted3.length() > 0) {
                        final StringBuilder sb3 = new StringBuilder();
                        final char char3 = formatted3.charAt(0);
                        String string6;
                        if (Character.isLowerCase(char3)) {
                            final Locale default3 = Locale.getDefault();
                            string6 = kotlin.text.CharsKt.titlecase(char3, default3);
                        }
                        else {
                            string6 = String.valueOf(char3);
                        }
                        sb3.append(string6);
                        final String substring3 = formatted3.substring(1);
                        sb3.append(substring3);
                        string5 = sb3.toString();
                    }
                    binding11.step2Step3Date.setText(string5);
                }
            }
        }
        // Step 3's row is filled from promotedTo4At.
        if (discipleData != null) {
            final DiscipleDates dates4 = discipleData.dates;
            if (dates4 != null) {
                final Date promotedTo4At = dates4.getPromotedTo4At();
                if (promotedTo4At != null) {
                    final FragmentDiscipleProfileMyActivityBinding binding12 = this.binding;
                    binding12.groupStep3Date.setVisibility(0);
                    final FragmentDiscipleProfileMyActivityBinding binding13 = this.binding;
                    final String formatted4 = ListUtils.formatDate(promotedTo4At, this.getI18n());
                    String string7 = formatted4;
                    if (formatted4.length() > 0) {
                        final StringBuilder sb4 = new StringBuilder();
                        final char char4 = formatted4.charAt(0);
                        String string8;
                        if (Character.isLowerCase(char4)) {
                            final Locale default4 = Locale.getDefault();
                            string8 = kotlin.text.CharsKt.titlecase(char4, default4);
                        }
                        else {
                            string8 = String.valueOf(char4);
                        }
                        sb4.append(string8);
                        final String substring4 = formatted4.substring(1);
                        sb4.append(substring4);
                        string7 = sb4.toString();
                    }
                    binding13.step3Step4Date.setText(string7);
                }
            }
        }
        // Step 4's row is filled from promotedTo5At.
        if (discipleData != null) {
            final DiscipleDates dates5 = discipleData.dates;
            if (dates5 != null) {
                final Date promotedTo5At = dates5.getPromotedTo5At();
                if (promotedTo5At != null) {
                    final FragmentDiscipleProfileMyActivityBinding binding14 = this.binding;
                    binding14.groupStep4Date.setVisibility(0);
                    final FragmentDiscipleProfileMyActivityBinding binding15 = this.binding;
                    final String formatted5 = ListUtils.formatDate(promotedTo5At, this.getI18n());
                    String string9 = formatted5;
                    if (formatted5.length() > 0) {
                        final StringBuilder sb5 = new StringBuilder();
                        final char char5 = formatted5.charAt(0);
                        String string10;
                        if (Character.isLowerCase(char5)) {
                            final Locale default5 = Locale.getDefault();
                            string10 = kotlin.text.CharsKt.titlecase(char5, default5);
                        }
                        else {
                            string10 = String.valueOf(char5);
                        }
                        sb5.append(string10);
                        final String substring5 = formatted5.substring(1);
                        sb5.append(substring5);
                        string9 = sb5.toString();
                    }
                    binding15.step4Step5Date.setText(string9);
                }
            }
        }
        // The last row uses completedAt rather than a promotion date and writes into
        // step5CompletedDate.
        if (discipleData != null) {
            final DiscipleDates dates6 = discipleData.dates;
            if (dates6 != null) {
                final Date completedAt = dates6.getCompletedAt();
                if (completedAt != null) {
                    final FragmentDiscipleProfileMyActivityBinding binding16 = this.binding;
                    binding16.groupStep5Date.setVisibility(0);
                    final FragmentDiscipleProfileMyActivityBinding binding17 = this.binding;
                    final String formatted6 = ListUtils.formatDate(completedAt, this.getI18n());
                    String string11 = formatted6;
                    if (formatted6.length() > 0) {
                        final StringBuilder sb6 = new StringBuilder();
                        final char char6 = formatted6.charAt(0);
                        String string12;
                        if (Character.isLowerCase(char6)) {
                            final Locale default6 = Locale.getDefault();
                            string12 = kotlin.text.CharsKt.titlecase(char6, default6);
                        }
                        else {
                            string12 = String.valueOf(char6);
                        }
                        sb6.append(string12);
                        final String substring6 = formatted6.substring(1);
                        sb6.append(substring6);
                        string11 = sb6.toString();
                    }
                    binding17.step5CompletedDate.setText(string11);
                }
            }
        }
    }
    
    /**
     * The first call builds the view model through viewModel$delegate; later calls return the same
     * instance.
     */
    public final BelviLiaViewModel getViewModel() {
        return (BelviLiaViewModel)this.viewModel$delegate.getValue();
    }
    
    /**
     * Looks up each required child id in a fixed order. The first lookup that returns null leaves
     * the labelled block, and missingId then names that id in the exception. For example, if
     * group_step3_date is absent, the message contains its resource name and no binding is built.
     * Some views, such as the diagram container, the level-transition layout and most dividers,
     * are only checked for presence and are not passed to the binding.
     */
    @Override
    public final void initializeView(final View view) {
        // Id of the view that is checked last, reported when it is missing
        int missingId = R.id.activity_diagram_container;
        bind: {
            // Each missingId assignment must come before its lookup, so that a break reports the
            // id that just failed and not the previous one.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.activity_diagram_container) == null) break bind;
            missingId = R.id.disciple_my_activity_ceremonies_block_ll;
            final LinearLayout ceremoniesBlock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.disciple_my_activity_ceremonies_block_ll);
            if (ceremoniesBlock == null) break bind;
            missingId = R.id.disciple_my_activity_ceremonies_rv;
            final RecyclerView ceremoniesRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.disciple_my_activity_ceremonies_rv);
            if (ceremoniesRv == null) break bind;
            missingId = R.id.disciple_my_activity_ceremonies_title_tv;
            final TextView ceremoniesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_my_activity_ceremonies_title_tv);
            if (ceremoniesTitle == null) break bind;
            missingId = R.id.disciple_my_activity_lvl_transition_cl;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.disciple_my_activity_lvl_transition_cl) == null) break bind;
            missingId = R.id.group_diagram;
            final Group groupDiagram = (Group) ViewBindings.findChildViewById(view, R.id.group_diagram);
            if (groupDiagram == null) break bind;
            missingId = R.id.group_start_date;
            final Group groupStartDate = (Group) ViewBindings.findChildViewById(view, R.id.group_start_date);
            if (groupStartDate == null) break bind;
            missingId = R.id.group_step1_date;
            final Group groupStep1Date = (Group) ViewBindings.findChildViewById(view, R.id.group_step1_date);
            if (groupStep1Date == null) break bind;
            missingId = R.id.group_step2_date;
            final Group groupStep2Date = (Group) ViewBindings.findChildViewById(view, R.id.group_step2_date);
            if (groupStep2Date == null) break bind;
            missingId = R.id.group_step3_date;
            final Group groupStep3Date = (Group) ViewBindings.findChildViewById(view, R.id.group_step3_date);
            if (groupStep3Date == null) break bind;
            missingId = R.id.group_step4_date;
            final Group groupStep4Date = (Group) ViewBindings.findChildViewById(view, R.id.group_step4_date);
            if (groupStep4Date == null) break bind;
            missingId = R.id.group_step5_date;
            final Group groupStep5Date = (Group) ViewBindings.findChildViewById(view, R.id.group_step5_date);
            if (groupStep5Date == null) break bind;
            missingId = R.id.start_date;
            final TextView startDate = (TextView) ViewBindings.findChildViewById(view, R.id.start_date);
            if (startDate == null) break bind;
            missingId = R.id.start_date_label;
            final TextView startDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.start_date_label);
            if (startDateLabel == null) break bind;
            missingId = R.id.start_date_title;
            final TextView startDateTitle = (TextView) ViewBindings.findChildViewById(view, R.id.start_date_title);
            if (startDateTitle == null) break bind;
            missingId = R.id.stat_activity_chart_view;
            final SummaryPieChartView activityChart = (SummaryPieChartView) ViewBindings.findChildViewById(view, R.id.stat_activity_chart_view);
            if (activityChart == null) break bind;
            missingId = R.id.stat_community_count_tv;
            final TextView communityCount = (TextView) ViewBindings.findChildViewById(view, R.id.stat_community_count_tv);
            if (communityCount == null) break bind;
            missingId = R.id.stat_community_recommended_tv;
            final TextView communityRecommended = (TextView) ViewBindings.findChildViewById(view, R.id.stat_community_recommended_tv);
            if (communityRecommended == null) break bind;
            missingId = R.id.stat_community_tv;
            final TextView community = (TextView) ViewBindings.findChildViewById(view, R.id.stat_community_tv);
            if (community == null) break bind;
            missingId = R.id.stat_connect_count_tv;
            final TextView connectCount = (TextView) ViewBindings.findChildViewById(view, R.id.stat_connect_count_tv);
            if (connectCount == null) break bind;
            missingId = R.id.stat_connect_recommended_tv;
            final TextView connectRecommended = (TextView) ViewBindings.findChildViewById(view, R.id.stat_connect_recommended_tv);
            if (connectRecommended == null) break bind;
            missingId = R.id.stat_connect_tv;
            final TextView connect = (TextView) ViewBindings.findChildViewById(view, R.id.stat_connect_tv);
            if (connect == null) break bind;
            missingId = R.id.stat_divider1;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider1) == null) break bind;
            missingId = R.id.stat_divider10;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider10) == null) break bind;
            missingId = R.id.stat_divider11;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider11) == null) break bind;
            missingId = R.id.stat_divider12;
            final View statDivider12 = ViewBindings.findChildViewById(view, R.id.stat_divider12);
            if (statDivider12 == null) break bind;
            missingId = R.id.stat_divider2;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider2) == null) break bind;
            missingId = R.id.stat_divider3;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider3) == null) break bind;
            missingId = R.id.stat_divider4;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider4) == null) break bind;
            missingId = R.id.stat_divider5;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider5) == null) break bind;
            missingId = R.id.stat_divider6;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider6) == null) break bind;
            missingId = R.id.stat_divider7;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider7) == null) break bind;
            missingId = R.id.stat_divider8;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider8) == null) break bind;
            missingId = R.id.stat_divider9;
            if (ViewBindings.findChildViewById(view, R.id.stat_divider9) == null) break bind;
            missingId = R.id.stat_page_activity_community_label;
            final TextView communityLabel = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_community_label);
            if (communityLabel == null) break bind;
            missingId = R.id.stat_page_activity_connect_label;
            final TextView connectLabel = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_connect_label);
            if (connectLabel == null) break bind;
            missingId = R.id.stat_page_activity_filter_period_tv;
            final TextView filterPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_filter_period_tv);
            if (filterPeriod == null) break bind;
            missingId = R.id.stat_page_activity_pray_label;
            final TextView prayLabel = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_pray_label);
            if (prayLabel == null) break bind;
            missingId = R.id.stat_page_activity_study_label;
            final TextView studyLabel = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_study_label);
            if (studyLabel == null) break bind;
            missingId = R.id.stat_page_activity_title_tv;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.stat_page_activity_title_tv);
            if (title == null) break bind;
            missingId = R.id.stat_pray_count_tv;
            final TextView prayCount = (TextView) ViewBindings.findChildViewById(view, R.id.stat_pray_count_tv);
            if (prayCount == null) break bind;
            missingId = R.id.stat_pray_recommended_tv;
            final TextView prayRecommended = (TextView) ViewBindings.findChildViewById(view, R.id.stat_pray_recommended_tv);
            if (prayRecommended == null) break bind;
            missingId = R.id.stat_pray_tv;
            final TextView pray = (TextView) ViewBindings.findChildViewById(view, R.id.stat_pray_tv);
            if (pray == null) break bind;
            missingId = R.id.stat_study_count_tv;
            final TextView studyCount = (TextView) ViewBindings.findChildViewById(view, R.id.stat_study_count_tv);
            if (studyCount == null) break bind;
            missingId = R.id.stat_study_recommended_tv;
            final TextView studyRecommended = (TextView) ViewBindings.findChildViewById(view, R.id.stat_study_recommended_tv);
            if (studyRecommended == null) break bind;
            missingId = R.id.stat_study_tv;
            final TextView study = (TextView) ViewBindings.findChildViewById(view, R.id.stat_study_tv);
            if (study == null) break bind;
            missingId = R.id.step1_step2_date;
            final TextView step1Step2Date = (TextView) ViewBindings.findChildViewById(view, R.id.step1_step2_date);
            if (step1Step2Date == null) break bind;
            missingId = R.id.step1_step2_label;
            final TextView step1Step2Label = (TextView) ViewBindings.findChildViewById(view, R.id.step1_step2_label);
            if (step1Step2Label == null) break bind;
            missingId = R.id.step2_step3_date;
            final TextView step2Step3Date = (TextView) ViewBindings.findChildViewById(view, R.id.step2_step3_date);
            if (step2Step3Date == null) break bind;
            missingId = R.id.step2_step3_label;
            final TextView step2Step3Label = (TextView) ViewBindings.findChildViewById(view, R.id.step2_step3_label);
            if (step2Step3Label == null) break bind;
            missingId = R.id.step3_step4_date;
            final TextView step3Step4Date = (TextView) ViewBindings.findChildViewById(view, R.id.step3_step4_date);
            if (step3Step4Date == null) break bind;
            missingId = R.id.step3_step4_label;
            final TextView step3Step4Label = (TextView) ViewBindings.findChildViewById(view, R.id.step3_step4_label);
            if (step3Step4Label == null) break bind;
            missingId = R.id.step4_step5_date;
            final TextView step4Step5Date = (TextView) ViewBindings.findChildViewById(view, R.id.step4_step5_date);
            if (step4Step5Date == null) break bind;
            missingId = R.id.step4_step5_label;
            final TextView step4Step5Label = (TextView) ViewBindings.findChildViewById(view, R.id.step4_step5_label);
            if (step4Step5Label == null) break bind;
            missingId = R.id.step5_completed_date;
            final TextView step5CompletedDate = (TextView) ViewBindings.findChildViewById(view, R.id.step5_completed_date);
            if (step5CompletedDate == null) break bind;
            missingId = R.id.step5_completed_label;
            final TextView step5CompletedLabel = (TextView) ViewBindings.findChildViewById(view, R.id.step5_completed_label);
            if (step5CompletedLabel == null) break bind;
            // The root passed in is cast to CoordinatorLayout. A layout with any other root type
            // throws ClassCastException here, after all the child checks have passed.
            final CoordinatorLayout root = (CoordinatorLayout) view;
            // Arguments are positional and must stay in the binding constructor's parameter order.
            // Swapping two views of the same type, such as two TextViews, would compile but bind
            // the wrong view.
            this.binding = new FragmentDiscipleProfileMyActivityBinding(root, ceremoniesBlock, ceremoniesRv, ceremoniesTitle, groupDiagram,
                    groupStartDate, groupStep1Date, groupStep2Date, groupStep3Date, groupStep4Date,
                    groupStep5Date, startDate, startDateLabel, startDateTitle, activityChart,
                    communityCount, communityRecommended, community, connectCount, connectRecommended,
                    connect, statDivider12, communityLabel, connectLabel, filterPeriod,
                    prayLabel, studyLabel, title, prayCount, prayRecommended,
                    pray, studyCount, studyRecommended, study, step1Step2Date,
                    step1Step2Label, step2Step3Date, step2Step3Label, step3Step4Date, step3Step4Label,
                    step4Step5Date, step4Step5Label, step5CompletedDate, step5CompletedLabel);
            // Seeds the screen once from the view model. If no current disciple exists yet, the
            // date rows keep their layout defaults until onResume calls bindStepDates with null
            // and hides them.
            final DiscipleData currentDisciple = this.getViewModel().getCurrentDisciple();
            if (currentDisciple != null) {
                this.bindStepDates(currentDisciple);
                final DiscipleRecommendedOptions.Companion companion = DiscipleRecommendedOptions.Companion;
                companion.getRecommendedOptionsForLevel(currentDisciple.recommendedLevel);
                // The filter is passed by ordinal, so the value depends on the declaration order
                // of FilterTerms; for example, the first constant sends 0. A disciple without
                // filter terms leaves the view model's filter unchanged.
                final FilterTerms filterTerms = currentDisciple.filterTerms;
                if (filterTerms != null) {
                    this.getViewModel().applyFilterTerms(filterTerms.ordinal());
                }
            }
            final FragmentDiscipleProfileMyActivityBinding binding = this.binding;
            final I18n i18n = this.getI18n();
            // The resource string is used as a lookup key for I18n.t, not shown directly.
            final String string = this.getString(R.string.i18_disciple_profile_tab_title_my_activity);
            binding.statPageActivityTitleTv.setText(i18n.t(string));
            final TextView statPageActivityFilterPeriodTv = this.binding.statPageActivityFilterPeriodTv;
            // Tapping the filter period goes through a debounced listener, so rapid repeated taps
            // do not each fire the action.
            NullChecks.setDebouncedClickListener(statPageActivityFilterPeriodTv, new ClickAction(9, this));
            final FragmentDiscipleProfileMyActivityBinding binding2 = this.binding;
            binding2.discipleMyActivityCeremoniesTitleTv.setText(this.translate(R.string.i18_profile_myactivity_levelstarted));
            // The adapter must exist before setAdapter below and before its itemClickListener is
            // assigned, or both would act on a null field.
            this.adapter = new MyActivityAdapter();
            final FragmentDiscipleProfileMyActivityBinding binding3 = this.binding;
            // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when the adapter's
            // content changes, on the basis that item changes never change the list's own size.
            binding3.discipleMyActivityCeremoniesRv.setHasFixedSize(true);
            final FragmentDiscipleProfileMyActivityBinding binding4 = this.binding;
            final RecyclerView disciple_my_activity_ceremonies_rv = binding4.discipleMyActivityCeremoniesRv;
            final MyActivityAdapter adapter = this.adapter;
            disciple_my_activity_ceremonies_rv.setAdapter(adapter);
            final FragmentDiscipleProfileMyActivityBinding binding5 = this.binding;
            final Drawable divider = AppCompatResources.getDrawable(this.requireContext(), R.drawable.bg_divider);
            // Fails with NullPointerException if the divider drawable cannot be loaded, before any
            // decoration is added.
            Objects.requireNonNull(divider);
            final DividerItemDecoration dividerDecoration = new DividerItemDecoration();
            // The decoration is configured through its fields. With showFirstDivider true and
            // showLastDivider false, a divider is drawn above the first item but not after the
            // last.
            dividerDecoration.orientation = -1;
            dividerDecoration.divider = divider;
            dividerDecoration.showFirstDivider = true;
            dividerDecoration.showLastDivider = false;
            // Each call to initializeView adds one more decoration to this RecyclerView.
            binding5.discipleMyActivityCeremoniesRv.addItemDecoration(dividerDecoration);
            final MyActivityAdapter adapter2 = this.adapter;
            // Row clicks go to a BindingObserver tied to this fragment, so the adapter itself
            // holds no click logic.
            adapter2.itemClickListener = new BindingObserver(this, 0);
            return;
        }
        // Reached only through a break above, when a required view is missing; a successful bind
        // returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    /**
     * Registers five observers, all through FragmentUtils.observe with this fragment: stats,
     * enrollment, filter terms and messages from the fragment's view model, and the ceremony
     * dialog's result from the shared one. The first read of sharedViewModel$delegate happens
     * here, which is when that view model is created.
     */
    @Override
    public final void onBindLiveData() {
        super.onBindLiveData();
        FragmentUtils.observe(this, this.getViewModel().getStats(), new BindingObserver(this, 1));
        FragmentUtils.observe(this, this.getViewModel().getEnrollment(), new BindingObserver(this, 2));
        FragmentUtils.observe(this, this.getViewModel().getFilterTerms(), new BindingObserver(this, 3));
        FragmentUtils.observe(this, this.getViewModel().getMessage(), new BindingObserver(this, 4));
        FragmentUtils.observe(this, ((CeremonyDialogViewModel)this.sharedViewModel$delegate.getValue()).result, new BindingObserver(this, 5));
    }
    
    /**
     * Refreshes the step dates each time the fragment resumes, so dates changed while it was in
     * the background are shown. This reads the binding field, so it depends on initializeView
     * having already set it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.bindStepDates(this.getViewModel().getCurrentDisciple());
    }
}
