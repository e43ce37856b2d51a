/*
 * Builds and fills one report card in a RecyclerView, showing disciple counts per level,
 * promotions between consecutive levels, ceremonies and drop-outs. onCreateViewHolder inflates
 * item_report_disciples, looks up every required child view in a fixed order, and wraps the text
 * views in an ItemReportDisciplesBinding that is handed to ReportDisciplesHolder. onBindViewHolder
 * then writes labels and numbers into that holder. Each label is a string resource read through
 * the shared context and passed through i18n.t, and formatLevelLabel and formatLevelRangeLabel
 * build the numbered level captions. The numbers come from the public generalReport field, which
 * is read again at every bind, so the caller must assign it before the card is bound for real
 * counts to appear.
 */
package app.report2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.adventist.cear.my10.databinding.ItemReportDisciplesBinding;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

import java.util.Arrays;

import org.adventist.cear.my10.R;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as plain RecyclerView.ViewHolder
 * and onBindViewHolder has to cast them. The cast holds because onCreateViewHolder either returns
 * a ReportDisciplesHolder or throws, and never returns another holder type.
 */
public final class DisciplesReportAdapter extends RecyclerView.Adapter {

    /**
     * Source of every count on the card, and null until a caller assigns it. When it is null, each
     * count is rendered from a null Integer (see onBindViewHolder). Assigning it does not rebind
     * anything in this class, so a new value shows only after onBindViewHolder runs again for the
     * card.
     */
    public       ReportDisciplesGeneral generalReport;
    /**
     * Used for every string-resource lookup, both in onBindViewHolder and in the two format
     * helpers. onCreateViewHolder does not use it; it takes its inflater from the parent view
     * group's context.
     */
    public final Context                context;
    /**
     * Every visible label, including the numbered level captions, passes through this object's t
     * method before it reaches a TextView.
     */
    public final I18n                   i18n;

    /**
     * Sets only the two collaborators. generalReport is left null here and has to be assigned
     * separately.
     */
    public DisciplesReportAdapter(I18n i18n, Context context) {
        this.context = context;
        this.i18n    = i18n;
    }

    @Override
    public final int getItemCount() {
        // The adapter always reports exactly one row, whether or not generalReport is set. The
        // card therefore appears before any report exists, and the position argument never selects
        // data.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which builds only ReportDisciplesHolder
        // instances; a holder of any other type would raise ClassCastException here. The position
        // i is ignored because getItemCount is fixed at 1.
        ReportDisciplesHolder reportDisciplesHolder = (ReportDisciplesHolder) viewHolder;
        Context               context                = this.context;
        // Labels are written first. Each one is a resource string passed through i18n.t, and none
        // of them read generalReport, so every caption is filled in even when the counts have
        // nothing to show.
        String                string                 = context.getString(R.string.i18_report_disciples_title);
        reportDisciplesHolder.disciplesTitle.setText(i18n.t(string));
        String string2 = context.getString(R.string.i18_report_added_title);
        reportDisciplesHolder.disciplesAddedLabel.setText(i18n.t(string2));
        String string3 = context.getString(R.string.i18_report_perlevel_title);
        reportDisciplesHolder.disciplesPerStepLabel.setText(i18n.t(string3));
        // The five per-level captions share one resource word and differ only in the number.
        // Levels 1 to 5 are fixed by these calls, so adding a level means adding a view to the
        // layout, a slot in the binding, a lookup in onCreateViewHolder and a line here.
        reportDisciplesHolder.disciplesPerStep1Label.setText(formatLevelLabel(1));
        reportDisciplesHolder.disciplesPerStep2Label.setText(formatLevelLabel(2));
        reportDisciplesHolder.disciplesPerStep3Label.setText(formatLevelLabel(3));
        reportDisciplesHolder.disciplesPerStep4Label.setText(formatLevelLabel(4));
        reportDisciplesHolder.disciplesPerStep5Label.setText(formatLevelLabel(5));
        String string4 = context.getString(R.string.i18_report_completed_title);
        reportDisciplesHolder.disciplesGraduatedLabel.setText(i18n.t(string4));
        String string5 = context.getString(R.string.i18_report_promoted_title);
        reportDisciplesHolder.disciplesPromotedLabel.setText(i18n.t(string5));
        // Promotion captions pair consecutive levels. For example, formatLevelRangeLabel(1, 2)
        // yields the level word, 1, an arrow, the level word again and 2.
        reportDisciplesHolder.disciplesPromotedStep1ToStep2Label.setText(formatLevelRangeLabel(
                1,
                2
        ));
        reportDisciplesHolder.disciplesPromotedStep2ToStep3Label.setText(formatLevelRangeLabel(
                2,
                3
        ));
        reportDisciplesHolder.disciplesPromotedStep3ToStep4Label.setText(formatLevelRangeLabel(
                3,
                4
        ));
        reportDisciplesHolder.disciplesPromotedStep4ToStep5Label.setText(formatLevelRangeLabel(
                4,
                5
        ));
        // The last promotion ends at completion rather than at a sixth level, so its caption is
        // built inline instead of through formatLevelRangeLabel. It takes the level word, the
        // fixed number 5, an arrow, and the same completed-title resource that
        // disciplesGraduatedLabel shows. If the level word resolves to Level and the title to
        // Completed, the text is Level 5 → Completed.
        int     i2          = 5;
        String  string6     = context.getString(R.string.i18_disciple_profile_level_number);
        String  string7     = context.getString(R.string.i18_report_completed_title);
        // Arrays.copyOf with the array's own length gives an equal three-element Object array,
        // which is passed as the varargs. The elements bind in order to %s, %d and %s, and i2 is
        // boxed for %d. String.format uses the default locale, so the digit shape follows the
        // device setting.
        String format = String.format(
                "%s %d → %s",
                Arrays.copyOf(new Object[] { i18n.t(string6), i2, i18n.t(string7) }, 3)
        );
        reportDisciplesHolder.disciplesPromotedStep5ToGraduatedLabel.setText(format);
        // The three ceremony captions and the dropped caption below follow the same pattern:
        // resource lookup, then i18n.t. Each caption sits beside the count view that is filled
        // further down.
        String string8 = context.getString(R.string.i18_common_ceremonies_dedicated);
        reportDisciplesHolder.ceremoniesDedicatedLabel.setText(i18n.t(string8));
        String string9 = context.getString(R.string.i18_common_ceremonies_baptized);
        reportDisciplesHolder.ceremoniesBaptizedLabel.setText(i18n.t(string9));
        String string10 = context.getString(R.string.i18_common_ceremonies_commissioned);
        reportDisciplesHolder.ceremoniesCommissionLabel.setText(i18n.t(string10));
        String string11 = context.getString(R.string.i18_report_dropped_title);
        reportDisciplesHolder.disciplesDroppedLabel.setText(i18n.t(string11));
        // From here on, each count view reads generalReport again and writes one number as text.
        // When the field is non-null, the getter's value is boxed by Integer.valueOf and
        // String.valueOf gives its decimal digits, so 12 becomes 12. When it is null, the
        // conditional yields a null Integer, and String.valueOf(Object) renders the text null.
        TextView           textView                                 = reportDisciplesHolder.disciplesAddedCount;
        ReportDisciplesGeneral report                                  = generalReport;
        String                 valueOf                                  = String.valueOf(report != null ? Integer.valueOf(report.getDisciplesAdded()) : null);
        textView.setText(valueOf);
        // The per-level count views map in order to getDisciplesPerLevel1 through
        // getDisciplesPerLevel5. Every view here is a TextView, so a mismatched view and getter
        // pair would still compile; keep each pair aligned when editing.
        TextView simpleReport = reportDisciplesHolder.disciplesPerStep1Count;
        ReportDisciplesGeneral     report2                                 = generalReport;
        String                     valueOf2                                = String.valueOf(report2 != null ? Integer.valueOf(report2.getDisciplesPerLevel1()) : null);
        simpleReport.setText(valueOf2);
        TextView           textView3                = reportDisciplesHolder.disciplesPerStep2Count;
        ReportDisciplesGeneral simpleReport2            = generalReport;
        String                 valueOf3                                
                = String.valueOf(simpleReport2 != null ? Integer.valueOf(simpleReport2.getDisciplesPerLevel2()) : null);
        textView3.setText(valueOf3);
        TextView simpleReport3 = reportDisciplesHolder.disciplesPerStep3Count;
        ReportDisciplesGeneral     report3                                 = generalReport;
        String                     valueOf4                                = String.valueOf(report3 != null ? Integer.valueOf(report3.getDisciplesPerLevel3()) : null);
        simpleReport3.setText(valueOf4);
        TextView           textView5                = reportDisciplesHolder.disciplesPerStep4Count;
        ReportDisciplesGeneral simpleReport4            = generalReport;
        String                 valueOf5                                
                = String.valueOf(simpleReport4 != null ? Integer.valueOf(simpleReport4.getDisciplesPerLevel4()) : null);
        textView5.setText(valueOf5);
        TextView simpleReport5 = reportDisciplesHolder.disciplesPerStep5Count;
        ReportDisciplesGeneral     report4                                 = generalReport;
        String                     valueOf6                                
                = String.valueOf(report4 != null ? Integer.valueOf(report4.getDisciplesPerLevel5()) : null);
        simpleReport5.setText(valueOf6);
        // The graduated count sits under the caption built from the completed-title resource.
        TextView simpleReport6 = reportDisciplesHolder.disciplesGraduatedCount;
        ReportDisciplesGeneral     report5                                 = generalReport;
        String                     valueOf7                                = String.valueOf(report5 != null ? Integer.valueOf(report5.getGraduated()) : null);
        simpleReport6.setText(valueOf7);
        // The promotion counts follow the same order as the promotion captions: 1→2, 2→3, 3→4,
        // then 4→5, each from its own getter.
        TextView           textView8                        = reportDisciplesHolder.disciplesPromotedStep1ToStep2Count;
        ReportDisciplesGeneral simpleReport7                    = generalReport;
        String                 valueOf8                                        
                = String.valueOf(simpleReport7 != null ? Integer.valueOf(simpleReport7.getPromotedLevel1ToLevel2()) : null);
        textView8.setText(valueOf8);
        TextView simpleReport8 = reportDisciplesHolder.disciplesPromotedStep2ToStep3Count;
        ReportDisciplesGeneral     report6                                         = generalReport;
        String                     valueOf9                                        
                = String.valueOf(report6 != null ? Integer.valueOf(report6.getPromotedLevel2ToLevel3()) : null);
        simpleReport8.setText(valueOf9);
        TextView simpleReport9 = reportDisciplesHolder.disciplesPromotedStep3ToStep4Count;
        ReportDisciplesGeneral     report7                                         = generalReport;
        String                     valueOf10                                       
                = String.valueOf(report7 != null ? Integer.valueOf(report7.getPromotedLevel3ToLevel4()) : null);
        simpleReport9.setText(valueOf10);
        TextView simpleReport10 = reportDisciplesHolder.disciplesPromotedStep4ToStep5Count;
        ReportDisciplesGeneral     report8                                         = generalReport;
        String                     valueOf11                                       
                = String.valueOf(report8 != null ? Integer.valueOf(report8.getPromotedLevel4ToLevel5()) : null);
        simpleReport10.setText(valueOf11);
        // The fifth promotion count comes from getPromotedLevel5ToGraduated, which matches the
        // inline caption built from level 5 and the completed title.
        TextView simpleReport11 = reportDisciplesHolder.disciplesPromotedStep5ToGraduatedCount;
        ReportDisciplesGeneral     report9                                         = generalReport;
        String                     valueOf12                                       
                = String.valueOf(report9 != null ? Integer.valueOf(report9.getPromotedLevel5ToGraduated()) : null);
        simpleReport11.setText(valueOf12);
        // The ceremony counts come from getDedicated, getBaptized and getCommission, in that
        // order. Each one goes into the view beside the matching caption set earlier.
        TextView           textView13                                = reportDisciplesHolder.ceremoniesDedicatedCount;
        ReportDisciplesGeneral report10                                    = generalReport;
        String                 valueOf13                                        
                = String.valueOf(report10 != null ? Integer.valueOf(report10.getDedicated()) : null);
        textView13.setText(valueOf13);
        TextView simpleReport12 = reportDisciplesHolder.ceremoniesBaptizedCount;
        ReportDisciplesGeneral     report11                                  = generalReport;
        String                     valueOf14                                 = String.valueOf(report11 != null ? Integer.valueOf(report11.getBaptized()) : null);
        simpleReport12.setText(valueOf14);
        TextView           textView15                                = reportDisciplesHolder.ceremoniesCommissionCount;
        ReportDisciplesGeneral report12                                    = generalReport;
        String                 valueOf15                                  
                = String.valueOf(report12 != null ? Integer.valueOf(report12.getCommission()) : null);
        textView15.setText(valueOf15);
        // The drop-out count is written last. Its view, disciplesDroppedCount, is the one that
        // onCreateViewHolder looks up as report_disciples_dropper_count_tv.
        TextView           textView16                         = reportDisciplesHolder.disciplesDroppedCount;
        ReportDisciplesGeneral report13                             = generalReport;
        String                 valueOf16                           
                = String.valueOf(report13 != null ? Integer.valueOf(report13.getDisciplesDropped()) : null);
        textView16.setText(valueOf16);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot set to false. The parent is passed only so the root gets
        // proper layout parameters, and RecyclerView attaches the view itself. Attaching it here
        // would give the view a parent before RecyclerView adds it.
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_report_disciples, viewGroup, false);
        // i2 always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs to the throw at the end, and the message names exactly that
        // view. The lookups run in a fixed order and the first missing view is the one reported.
        // For example, if every view up to report_disciples_added_count_tv exists but that one
        // does not, i2 still holds its ID when the throw runs.
        int i2 = R.id.report_ceremonies_baptized_count_tv;
        // ViewBindings.findChildViewById searches the inflated tree and returns null when the ID
        // is absent. If the ID exists on a view that is not a TextView, this cast throws
        // ClassCastException instead of reaching the missing-view message.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_baptized_count_tv);
        if (textView != null) {
            i2 = R.id.report_ceremonies_baptized_label_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_baptized_label_tv);
            if (textView2 != null) {
                i2 = R.id.report_ceremonies_commission_count_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_commission_count_tv);
                if (textView3 != null) {
                    i2 = R.id.report_ceremonies_commission_label_tv;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_commission_label_tv);
                    if (textView4 != null) {
                        i2 = R.id.report_ceremonies_dedicated_count_tv;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_dedicated_count_tv);
                        if (textView5 != null) {
                            i2 = R.id.report_ceremonies_dedicated_label_tv;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_ceremonies_dedicated_label_tv);
                            if (textView6 != null) {
                                i2 = R.id.report_disciples_added_count_tv;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_added_count_tv);
                                if (textView7 != null) {
                                    i2 = R.id.report_disciples_added_label_tv;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_added_label_tv);
                                    if (textView8 != null) {
                                        i2 = R.id.report_disciples_dropped_divider_view;
                                        // The divider views are only checked for presence. They
                                        // must exist for the holder to be built, but their
                                        // references are not passed to the binding constructor.
                                        View findViewOrNull = ViewBindings.findChildViewById(inflate, R.id.report_disciples_dropped_divider_view);
                                        if (findViewOrNull != null) {
                                            i2 = R.id.report_disciples_dropped_label_tv;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_dropped_label_tv);
                                            if (textView9 != null) {
                                                i2 = R.id.report_disciples_dropper_count_tv;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_dropper_count_tv);
                                                if (textView10 != null) {
                                                    i2 = R.id.report_disciples_graduated_count_tv;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_graduated_count_tv);
                                                    if (textView11 != null) {
                                                        i2 = R.id.report_disciples_graduated_label_tv;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_graduated_label_tv);
                                                        if (textView12 != null) {
                                                            // The per-step views are looked up in
                                                            // count-then-label order for each level from 1 to 5,
                                                            // followed by the section divider and the section
                                                            // caption.
                                                            i2 = R.id.report_disciples_per_step_1_count_tv;
                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_1_count_tv);
                                                            if (textView13 != null) {
                                                                i2 = R.id.report_disciples_per_step_1_label_tv;
                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_1_label_tv);
                                                                if (textView14 != null) {
                                                                    i2 = R.id.report_disciples_per_step_2_count_tv;
                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_2_count_tv);
                                                                    if (textView15 != null) {
                                                                        i2 = R.id.report_disciples_per_step_2_label_tv;
                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_2_label_tv);
                                                                        if (textView16 != null) {
                                                                            i2 = R.id.report_disciples_per_step_3_count_tv;
                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_3_count_tv);
                                                                            if (textView17 != null) {
                                                                                i2 = R.id.report_disciples_per_step_3_label_tv;
                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_3_label_tv);
                                                                                if (textView18 != null) {
                                                                                    i2 = R.id.report_disciples_per_step_4_count_tv;
                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_4_count_tv);
                                                                                    if (textView19 != null) {
                                                                                        i2 = R.id.report_disciples_per_step_4_label_tv;
                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_4_label_tv);
                                                                                        if (textView20 != null) {
                                                                                            i2 = R.id.report_disciples_per_step_5_count_tv;
                                                                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_5_count_tv);
                                                                                            if (textView21 != null) {
                                                                                                i2 = R.id.report_disciples_per_step_5_label_tv;
                                                                                                TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_5_label_tv);
                                                                                                if (textView22 != null) {
                                                                                                    i2 = R.id.report_disciples_per_step_divider_view;
                                                                                                    View findViewOrNull2 = ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_divider_view);
                                                                                                    if (findViewOrNull2 != null) {
                                                                                                        i2 = R.id.report_disciples_per_step_label_tv;
                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_per_step_label_tv);
                                                                                                        if (textView23 != null) {
                                                                                                            i2 = R.id.report_disciples_promoted_label_tv;
                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_label_tv);
                                                                                                            if (textView24 != null) {
                                                                                                                // The promotion views follow the same
                                                                                                                // count-then-label order for each pair from
                                                                                                                // step1_to_step2 through step5_to_graduated.
                                                                                                                i2 = R.id.report_disciples_promoted_step1_to_step2_count_tv;
                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step1_to_step2_count_tv);
                                                                                                                if (textView25 != null) {
                                                                                                                    i2 = R.id.report_disciples_promoted_step1_to_step2_label_tv;
                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step1_to_step2_label_tv);
                                                                                                                    if (textView26 != null) {
                                                                                                                        i2 = R.id.report_disciples_promoted_step2_to_step3_count_tv;
                                                                                                                        TextView textView27 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step2_to_step3_count_tv);
                                                                                                                        if (textView27 != null) {
                                                                                                                            i2 = R.id.report_disciples_promoted_step2_to_step3_label_tv;
                                                                                                                            TextView textView28 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step2_to_step3_label_tv);
                                                                                                                            if (textView28 != null) {
                                                                                                                                i2 = R.id.report_disciples_promoted_step3_to_step4_count_tv;
                                                                                                                                TextView textView29 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step3_to_step4_count_tv);
                                                                                                                                if (textView29 != null) {
                                                                                                                                    i2 = R.id.report_disciples_promoted_step3_to_step4_label_tv;
                                                                                                                                    TextView textView30 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step3_to_step4_label_tv);
                                                                                                                                    if (textView30 != null) {
                                                                                                                                        i2 = R.id.report_disciples_promoted_step4_to_step5_count_tv;
                                                                                                                                        TextView textView31 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step4_to_step5_count_tv);
                                                                                                                                        if (textView31 != null) {
                                                                                                                                            i2 = R.id.report_disciples_promoted_step4_to_step5_label_tv;
                                                                                                                                            TextView textView32 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step4_to_step5_label_tv);
                                                                                                                                            if (textView32 != null) {
                                                                                                                                                i2 = R.id.report_disciples_promoted_step5_to_graduated_count_tv;
                                                                                                                                                TextView textView33 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step5_to_graduated_count_tv);
                                                                                                                                                if (textView33 != null) {
                                                                                                                                                    i2 = R.id.report_disciples_promoted_step5_to_graduated_label_tv;
                                                                                                                                                    TextView textView34 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_promoted_step5_to_graduated_label_tv);
                                                                                                                                                    if (textView34 != null) {
                                                                                                                                                        i2 = R.id.report_disciples_title_divider_view;
                                                                                                                                                        // The last checks cover the title divider, the title
                                                                                                                                                        // text and the closing divider. Only after all of
                                                                                                                                                        // them succeed does the binding get built.
                                                                                                                                                        View findViewOrNull3 = ViewBindings.findChildViewById(inflate, R.id.report_disciples_title_divider_view);
                                                                                                                                                        if (findViewOrNull3 != null) {
                                                                                                                                                            i2 = R.id.report_disciples_title_tv;
                                                                                                                                                            TextView textView35 = (TextView) ViewBindings.findChildViewById(inflate, R.id.report_disciples_title_tv);
                                                                                                                                                            if (textView35 != null) {
                                                                                                                                                                i2 = R.id.report_last_divider_view;
                                                                                                                                                                View findViewOrNull4 = ViewBindings.findChildViewById(inflate, R.id.report_last_divider_view);
                                                                                                                                                                if (findViewOrNull4 != null) {
                                                                                                                                                                    // Reached only when all 39 lookups succeed: 35 text
                                                                                                                                                                    // views and 4 dividers. The root is cast to
                                                                                                                                                                    // CardView, so the layout's top element must be a
                                                                                                                                                                    // CardView or a ClassCastException follows. The 35
                                                                                                                                                                    // text views are passed in lookup order, which must
                                                                                                                                                                    // match the constructor's parameter order. They all
                                                                                                                                                                    // share the TextView type, so swapping two would
                                                                                                                                                                    // compile but put text into the wrong views.
                                                                                                                                                                    ItemReportDisciplesBinding binding = new ItemReportDisciplesBinding(
                                                                                                                                                                            (CardView) inflate,
                                                                                                                                                                            textView,
                                                                                                                                                                            textView2,
                                                                                                                                                                            textView3,
                                                                                                                                                                            textView4,
                                                                                                                                                                            textView5,
                                                                                                                                                                            textView6,
                                                                                                                                                                            textView7,
                                                                                                                                                                            textView8,
                                                                                                                                                                            textView9,
                                                                                                                                                                            textView10,
                                                                                                                                                                            textView11,
                                                                                                                                                                            textView12,
                                                                                                                                                                            textView13,
                                                                                                                                                                            textView14,
                                                                                                                                                                            textView15,
                                                                                                                                                                            textView16,
                                                                                                                                                                            textView17,
                                                                                                                                                                            textView18,
                                                                                                                                                                            textView19,
                                                                                                                                                                            textView20,
                                                                                                                                                                            textView21,
                                                                                                                                                                            textView22,
                                                                                                                                                                            textView23,
                                                                                                                                                                            textView24,
                                                                                                                                                                            textView25,
                                                                                                                                                                            textView26,
                                                                                                                                                                            textView27,
                                                                                                                                                                            textView28,
                                                                                                                                                                            textView29,
                                                                                                                                                                            textView30,
                                                                                                                                                                            textView31,
                                                                                                                                                                            textView32,
                                                                                                                                                                            textView33,
                                                                                                                                                                            textView34,
                                                                                                                                                                            textView35
                                                                                                                                                                    );
                                                                                                                                                                    // Returning here skips the throw below. Every path
                                                                                                                                                                    // that finds a missing view drops through the
                                                                                                                                                                    // closing braces and reaches it.
                                                                                                                                                                    return new ReportDisciplesHolder(binding);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i2 into the full package:type/entry name for the message. Because
        // this is an unchecked NullPointerException, a layout missing any required view stops card
        // creation at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Joins the resource text, after i18n.t, with the level as "%s %d". If the level word resolves
     * to Level, level 3 gives Level 3. The resource is read on every call, so the current i18n
     * output shows at the next bind. No range check is made, so 0 or a negative level is printed
     * as given.
     */
    public final String formatLevelLabel(int level) {
        String levelNumberText    = context.getString(R.string.i18_disciple_profile_level_number);
        String translatedLevelText = i18n.t(levelNumberText);
        // The two elements bind by position to %s and %d. Reordering them would hand a String to
        // %d, and String.format would throw IllegalFormatConversionException.
        String format = String.format("%s %d", Arrays.copyOf(new Object[] { translatedLevelText, level }, 2));
        return format;
    }

    /**
     * Formats a move between two levels as two level captions joined by an arrow. Both sides read
     * and translate the same resource, so their wording is identical and only the numbers differ:
     * with Level, 2 and 3 the result is Level 2 → Level 3. The method does not check that toLevel
     * is greater than fromLevel, so (3, 1) prints Level 3 → Level 1.
     */
    public final String formatLevelRangeLabel(int fromLevel, int toLevel) {
        String startLevelText    = context.getString(R.string.i18_disciple_profile_level_number);
        String translatedStartLevelText = i18n.t(startLevelText);
        String promotedLevelText    = context.getString(R.string.i18_disciple_profile_level_number);
        String translatedPromotedLevelText = i18n.t(promotedLevelText);
        // The four array elements bind in order to %s %d %s %d. The integers must stay in the
        // second and fourth positions, because a String passed to %d makes String.format throw
        // IllegalFormatConversionException.
        String format = String.format(
                "%s %d → %s %d",
                Arrays.copyOf(new Object[] { translatedStartLevelText, fromLevel, translatedPromotedLevelText, toLevel }, 4)
        );
        return format;
    }
}
