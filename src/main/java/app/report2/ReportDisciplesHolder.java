/*
 * Holds direct references to every text view in one disciples-report row so a RecyclerView adapter
 * can write into them without looking views up again each time a row is bound. The constructor
 * takes an already inflated ItemReportDisciplesBinding, hands its root to the ViewHolder base
 * class, then copies each text view out of the binding after passing it through
 * NullChecks.checkNotNull. The fields come in groups: a title, disciples added, counts per step
 * one to five, graduated, promotions between steps, three ceremony counts, and disciples dropped.
 * Code that fills a row writes text into these public fields.
 */
package app.report2;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import app.checks.NullChecks;
import org.adventist.cear.my10.databinding.ItemReportDisciplesBinding;

/**
 * Every field is public and final, so each refers to the same view for the holder's whole life.
 * When the row is recycled, only the text written into the views changes.
 */
public final class ReportDisciplesHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Heading for the whole row. It has no matching count field.
     */
    public final TextView disciplesTitle;
    /**
     * Each label field below pairs with the count field of the same stem, such as
     * disciplesAddedLabel with disciplesAddedCount. There are 19 label fields and 16 count fields.
     * The three without a partner, the title, disciplesPerStepLabel and disciplesPromotedLabel,
     * act as group headings.
     */
    public final TextView disciplesAddedLabel;
    /**
     * Heading for the five per-step labels that follow. It has no count of its own.
     */
    public final TextView disciplesPerStepLabel;
    /**
     * The five per-step labels pair with disciplesPerStep1Count through disciplesPerStep5Count.
     */
    public final TextView disciplesPerStep1Label;
    public final TextView disciplesPerStep2Label;
    public final TextView disciplesPerStep3Label;
    public final TextView disciplesPerStep4Label;
    public final TextView disciplesPerStep5Label;
    /**
     * Graduated is the stage after step five, and it is also the target of the last promotion
     * pair.
     */
    public final TextView disciplesGraduatedLabel;
    /**
     * Heading over the five promotion labels below. Each of those labels names a move from one
     * stage to the next.
     */
    public final TextView disciplesPromotedLabel;
    /**
     * The promotion labels form a chain: 1 to 2, 2 to 3, 3 to 4, 4 to 5, and 5 to graduated. Each
     * pairs with the count field of the same name.
     */
    public final TextView disciplesPromotedStep1ToStep2Label;
    public final TextView disciplesPromotedStep2ToStep3Label;
    public final TextView disciplesPromotedStep3ToStep4Label;
    public final TextView disciplesPromotedStep4ToStep5Label;
    public final TextView disciplesPromotedStep5ToGraduatedLabel;
    /**
     * The three ceremony labels pair with ceremoniesDedicatedCount, ceremoniesBaptizedCount and
     * ceremoniesCommissionCount.
     */
    public final TextView ceremoniesDedicatedLabel;
    public final TextView ceremoniesBaptizedLabel;
    public final TextView ceremoniesCommissionLabel;
    /**
     * The last label field. It pairs with disciplesDroppedCount.
     */
    public final TextView disciplesDroppedLabel;
    /**
     * Count fields start here, in the same order as their labels with the headings skipped. Adding
     * a label-count pair means adding both fields and both constructor steps.
     */
    public final TextView disciplesAddedCount;
    public final TextView disciplesPerStep1Count;
    public final TextView disciplesPerStep2Count;
    public final TextView disciplesPerStep3Count;
    public final TextView disciplesPerStep4Count;
    public final TextView disciplesPerStep5Count;
    public final TextView disciplesGraduatedCount;
    public final TextView disciplesPromotedStep1ToStep2Count;
    public final TextView disciplesPromotedStep2ToStep3Count;
    public final TextView disciplesPromotedStep3ToStep4Count;
    public final TextView disciplesPromotedStep4ToStep5Count;
    public final TextView disciplesPromotedStep5ToGraduatedCount;
    public final TextView ceremoniesDedicatedCount;
    public final TextView ceremoniesBaptizedCount;
    public final TextView ceremoniesCommissionCount;
    public final TextView disciplesDroppedCount;

    /**
     * Expects a binding whose views are already inflated. It only copies references and sets no
     * text, so a freshly built holder shows whatever the layout itself holds.
     */
    public ReportDisciplesHolder(ItemReportDisciplesBinding binding) {
        // Passes the binding's root view up as the row's item view. RecyclerView.ViewHolder throws
        // IllegalArgumentException if that view is null, so a missing root fails here, before any
        // field is set.
        super(binding.getRoot());
        // Each view goes through the same three steps: read it from the binding into a local, pass
        // it to NullChecks.checkNotNull with the binding field name as a string, then store it in
        // the final field. View-binding fields can be null when a view with that id is absent from
        // a layout variant, so each view is checked once here rather than at every later use.
        TextView tvDisciplesTitle = binding.reportDisciplesTitleTv;
        // The string names the binding field being checked, not the holder field. Keep it equal to
        // the binding field name on the line above when renaming either.
        NullChecks.checkNotNull("reportDisciplesTitleTv", tvDisciplesTitle);
        disciplesTitle = tvDisciplesTitle;
        TextView tvDisciplesAddedLabel = binding.reportDisciplesAddedLabelTv;
        NullChecks.checkNotNull("reportDisciplesAddedLabelTv", tvDisciplesAddedLabel);
        disciplesAddedLabel = tvDisciplesAddedLabel;
        // Heading views are checked and stored like every other label, even though no count goes
        // with them.
        TextView tvDisciplesPerStepLabel = binding.reportDisciplesPerStepLabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStepLabelTv", tvDisciplesPerStepLabel);
        disciplesPerStepLabel = tvDisciplesPerStepLabel;
        TextView tvDisciplesPerStep1Label = binding.reportDisciplesPerStep1LabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStep1LabelTv", tvDisciplesPerStep1Label);
        disciplesPerStep1Label = tvDisciplesPerStep1Label;
        TextView tvDisciplesPerStep2Label = binding.reportDisciplesPerStep2LabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStep2LabelTv", tvDisciplesPerStep2Label);
        disciplesPerStep2Label = tvDisciplesPerStep2Label;
        TextView tvDisciplesPerStep3Label = binding.reportDisciplesPerStep3LabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStep3LabelTv", tvDisciplesPerStep3Label);
        disciplesPerStep3Label = tvDisciplesPerStep3Label;
        TextView tvDisciplesPerStep4Label = binding.reportDisciplesPerStep4LabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStep4LabelTv", tvDisciplesPerStep4Label);
        disciplesPerStep4Label = tvDisciplesPerStep4Label;
        TextView tvDisciplesPerStep5Label = binding.reportDisciplesPerStep5LabelTv;
        NullChecks.checkNotNull("reportDisciplesPerStep5LabelTv", tvDisciplesPerStep5Label);
        disciplesPerStep5Label = tvDisciplesPerStep5Label;
        TextView tvDisciplesGraduatedLabel = binding.reportDisciplesGraduatedLabelTv;
        NullChecks.checkNotNull("reportDisciplesGraduatedLabelTv", tvDisciplesGraduatedLabel);
        disciplesGraduatedLabel = tvDisciplesGraduatedLabel;
        // Same pattern for the promotions heading. Promotion labels follow in chain order.
        TextView tvDisciplesPromotedLabel = binding.reportDisciplesPromotedLabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedLabelTv", tvDisciplesPromotedLabel);
        disciplesPromotedLabel = tvDisciplesPromotedLabel;
        TextView tvDisciplesPromotedStep1ToStep2Label = binding.reportDisciplesPromotedStep1ToStep2LabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep1ToStep2LabelTv", tvDisciplesPromotedStep1ToStep2Label);
        disciplesPromotedStep1ToStep2Label = tvDisciplesPromotedStep1ToStep2Label;
        TextView tvDisciplesPromotedStep2ToStep3Label = binding.reportDisciplesPromotedStep2ToStep3LabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep2ToStep3LabelTv", tvDisciplesPromotedStep2ToStep3Label);
        disciplesPromotedStep2ToStep3Label = tvDisciplesPromotedStep2ToStep3Label;
        TextView tvDisciplesPromotedStep3ToStep4Label = binding.reportDisciplesPromotedStep3ToStep4LabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep3ToStep4LabelTv", tvDisciplesPromotedStep3ToStep4Label);
        disciplesPromotedStep3ToStep4Label = tvDisciplesPromotedStep3ToStep4Label;
        TextView tvDisciplesPromotedStep4ToStep5Label = binding.reportDisciplesPromotedStep4ToStep5LabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep4ToStep5LabelTv", tvDisciplesPromotedStep4ToStep5Label);
        disciplesPromotedStep4ToStep5Label = tvDisciplesPromotedStep4ToStep5Label;
        TextView tvDisciplesPromotedStep5ToGraduatedLabel = binding.reportDisciplesPromotedStep5ToGraduatedLabelTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep5ToGraduatedLabelTv", tvDisciplesPromotedStep5ToGraduatedLabel);
        disciplesPromotedStep5ToGraduatedLabel = tvDisciplesPromotedStep5ToGraduatedLabel;
        TextView tvCeremoniesDedicatedLabel = binding.reportCeremoniesDedicatedLabelTv;
        NullChecks.checkNotNull("reportCeremoniesDedicatedLabelTv", tvCeremoniesDedicatedLabel);
        ceremoniesDedicatedLabel = tvCeremoniesDedicatedLabel;
        TextView tvCeremoniesBaptizedLabel = binding.reportCeremoniesBaptizedLabelTv;
        NullChecks.checkNotNull("reportCeremoniesBaptizedLabelTv", tvCeremoniesBaptizedLabel);
        ceremoniesBaptizedLabel = tvCeremoniesBaptizedLabel;
        TextView tvCeremoniesCommissionLabel = binding.reportCeremoniesCommissionLabelTv;
        NullChecks.checkNotNull("reportCeremoniesCommissionLabelTv", tvCeremoniesCommissionLabel);
        ceremoniesCommissionLabel = tvCeremoniesCommissionLabel;
        TextView tvDisciplesDroppedLabel = binding.reportDisciplesDroppedLabelTv;
        NullChecks.checkNotNull("reportDisciplesDroppedLabelTv", tvDisciplesDroppedLabel);
        disciplesDroppedLabel = tvDisciplesDroppedLabel;
        // Count views start here, in the same order as the count field declarations.
        TextView tvDisciplesAddedCount = binding.reportDisciplesAddedCountTv;
        NullChecks.checkNotNull("reportDisciplesAddedCountTv", tvDisciplesAddedCount);
        disciplesAddedCount = tvDisciplesAddedCount;
        TextView tvDisciplesPerStep1Count = binding.reportDisciplesPerStep1CountTv;
        NullChecks.checkNotNull("reportDisciplesPerStep1CountTv", tvDisciplesPerStep1Count);
        disciplesPerStep1Count = tvDisciplesPerStep1Count;
        TextView tvDisciplesPerStep2Count = binding.reportDisciplesPerStep2CountTv;
        NullChecks.checkNotNull("reportDisciplesPerStep2CountTv", tvDisciplesPerStep2Count);
        disciplesPerStep2Count = tvDisciplesPerStep2Count;
        TextView tvDisciplesPerStep3Count = binding.reportDisciplesPerStep3CountTv;
        NullChecks.checkNotNull("reportDisciplesPerStep3CountTv", tvDisciplesPerStep3Count);
        disciplesPerStep3Count = tvDisciplesPerStep3Count;
        TextView tvDisciplesPerStep4Count = binding.reportDisciplesPerStep4CountTv;
        NullChecks.checkNotNull("reportDisciplesPerStep4CountTv", tvDisciplesPerStep4Count);
        disciplesPerStep4Count = tvDisciplesPerStep4Count;
        TextView tvDisciplesPerStep5Count = binding.reportDisciplesPerStep5CountTv;
        NullChecks.checkNotNull("reportDisciplesPerStep5CountTv", tvDisciplesPerStep5Count);
        disciplesPerStep5Count = tvDisciplesPerStep5Count;
        TextView tvDisciplesGraduatedCount = binding.reportDisciplesGraduatedCountTv;
        NullChecks.checkNotNull("reportDisciplesGraduatedCountTv", tvDisciplesGraduatedCount);
        disciplesGraduatedCount = tvDisciplesGraduatedCount;
        TextView tvDisciplesPromotedStep1ToStep2Count = binding.reportDisciplesPromotedStep1ToStep2CountTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep1ToStep2CountTv", tvDisciplesPromotedStep1ToStep2Count);
        disciplesPromotedStep1ToStep2Count = tvDisciplesPromotedStep1ToStep2Count;
        TextView tvDisciplesPromotedStep2ToStep3Count = binding.reportDisciplesPromotedStep2ToStep3CountTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep2ToStep3CountTv", tvDisciplesPromotedStep2ToStep3Count);
        disciplesPromotedStep2ToStep3Count = tvDisciplesPromotedStep2ToStep3Count;
        TextView tvDisciplesPromotedStep3ToStep4Count = binding.reportDisciplesPromotedStep3ToStep4CountTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep3ToStep4CountTv", tvDisciplesPromotedStep3ToStep4Count);
        disciplesPromotedStep3ToStep4Count = tvDisciplesPromotedStep3ToStep4Count;
        TextView tvDisciplesPromotedStep4ToStep5Count = binding.reportDisciplesPromotedStep4ToStep5CountTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep4ToStep5CountTv", tvDisciplesPromotedStep4ToStep5Count);
        disciplesPromotedStep4ToStep5Count = tvDisciplesPromotedStep4ToStep5Count;
        TextView tvDisciplesPromotedStep5ToGraduatedCount = binding.reportDisciplesPromotedStep5ToGraduatedCountTv;
        NullChecks.checkNotNull("reportDisciplesPromotedStep5ToGraduatedCountTv", tvDisciplesPromotedStep5ToGraduatedCount);
        disciplesPromotedStep5ToGraduatedCount = tvDisciplesPromotedStep5ToGraduatedCount;
        TextView tvCeremoniesDedicatedCount = binding.reportCeremoniesDedicatedCountTv;
        NullChecks.checkNotNull("reportCeremoniesDedicatedCountTv", tvCeremoniesDedicatedCount);
        ceremoniesDedicatedCount = tvCeremoniesDedicatedCount;
        TextView tvCeremoniesBaptizedCount = binding.reportCeremoniesBaptizedCountTv;
        NullChecks.checkNotNull("reportCeremoniesBaptizedCountTv", tvCeremoniesBaptizedCount);
        ceremoniesBaptizedCount = tvCeremoniesBaptizedCount;
        TextView tvCeremoniesCommissionCount = binding.reportCeremoniesCommissionCountTv;
        NullChecks.checkNotNull("reportCeremoniesCommissionCountTv", tvCeremoniesCommissionCount);
        ceremoniesCommissionCount = tvCeremoniesCommissionCount;
        // This count reads the binding field reportDisciplesDropperCountTv, and the checked string
        // uses that same spelling. Both must match the view id in the item_report_disciples
        // layout, or this line will not compile against the generated binding.
        TextView tvDisciplesDroppedCount = binding.reportDisciplesDropperCountTv;
        NullChecks.checkNotNull("reportDisciplesDropperCountTv", tvDisciplesDroppedCount);
        // Java requires every final field to be assigned exactly once before the constructor
        // returns. Leaving out any of the 35 assignments, or assigning one twice, is a compile
        // error.
        disciplesDroppedCount = tvDisciplesDroppedCount;
    }
}
