/*
 * Caches every view of one disciple-changes row, taken from the binding built in
 * DiscipleChangesAdapter.onCreateViewHolder, so binding a recycled row needs no view lookups. Each
 * field is final and set once in the constructor; the adapter then writes text and visibility into
 * them on every bind. Labels and values come in pairs per milestone, while the root, arrow and
 * content layout carry the expand and collapse display.
 */
package app.report2;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.adventist.cear.my10.databinding.ItemReportDiscipleChangesBinding;


public final class DiscipleChangesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Whole-row container; the adapter sets the row's click listener here, so a tap anywhere on
     * the row reaches it.
     */
    public final ConstraintLayout root;
    /**
     * Shows the up or down arrow drawable chosen from the item's expanded flag.
     */
    public final ImageView arrowImage;
    /**
     * Its visibility follows the item's expanded flag on each bind.
     */
    public final ConstraintLayout contentLayout;
    public final TextView addedLabel;
    public final TextView startDateLabel;
    public final TextView step1ToStep2Label;
    public final TextView step2ToStep3Label;
    public final TextView step3ToStep4Label;
    public final TextView step4ToStep5Label;
    /**
     * Taken from the binding's graduated label view; the adapter writes the "level 5 → completed"
     * caption into it, paired with graduatedValue.
     */
    public final TextView completedLabel;
    public final TextView dedicatedLabel;
    public final TextView baptizedLabel;
    public final TextView commissionedLabel;
    public final TextView droppedLabel;
    /**
     * Receives the disciple name exactly as the item returns it, untranslated.
     */
    public final TextView nameText;
    /**
     * The value views hold formatted dates; apart from addedValue, each is hidden by the adapter
     * when its date or flag is absent.
     */
    public final TextView addedValue;
    public final TextView startDateValue;
    public final TextView step1ToStep2Value;
    public final TextView step2ToStep3Value;
    public final TextView step3ToStep4Value;
    public final TextView step4ToStep5Value;
    public final TextView graduatedValue;
    public final TextView dedicatedValue;
    public final TextView baptizedValue;
    public final TextView commissionedValue;
    public final TextView droppedValue;

    public DiscipleChangesViewHolder(ItemReportDiscipleChangesBinding binding) {
        // The binding root becomes the holder's itemView, the view RecyclerView recycles and
        // positions.
        super(binding.getRoot());

        ConstraintLayout itemReportDiscipleChanges = binding.itemReportDiscipleChanges;
        this.root = itemReportDiscipleChanges;

        ImageView discipleChangesArrowIv = binding.discipleChangesArrowIv;
        this.arrowImage = discipleChangesArrowIv;

        ConstraintLayout discipleChangesContentLayout = binding.discipleChangesContentLayout;
        this.contentLayout = discipleChangesContentLayout;

        TextView discipleChangesAddedLabelTv = binding.discipleChangesAddedLabelTv;
        this.addedLabel = discipleChangesAddedLabelTv;

        TextView discipleChangesStartDateLabelTv = binding.discipleChangesStartDateLabelTv;
        this.startDateLabel = discipleChangesStartDateLabelTv;

        TextView discipleChangesStep1ToStep2LabelTv = binding.discipleChangesStep1ToStep2LabelTv;
        this.step1ToStep2Label = discipleChangesStep1ToStep2LabelTv;

        TextView discipleChangesStep2ToStep3LabelTv = binding.discipleChangesStep2ToStep3LabelTv;
        this.step2ToStep3Label = discipleChangesStep2ToStep3LabelTv;
        // Assigned straight from the binding, without the local variable the other fields use; the
        // result is the same.
        this.step3ToStep4Label = binding.discipleChangesStep3ToStep4LabelTv;

        TextView discipleChangesStep4ToStep5LabelTv = binding.discipleChangesStep4ToStep5LabelTv;
        this.step4ToStep5Label = discipleChangesStep4ToStep5LabelTv;

        TextView discipleChangesGraduatedLabelTv = binding.discipleChangesGraduatedLabelTv;
        // The graduated label view is stored as completedLabel; code looking for a graduated label
        // field should use this one.
        this.completedLabel = discipleChangesGraduatedLabelTv;

        TextView discipleChangesDedicatedLabelTv = binding.discipleChangesDedicatedLabelTv;
        this.dedicatedLabel = discipleChangesDedicatedLabelTv;

        TextView discipleChangesBaptizedLabelTv = binding.discipleChangesBaptizedLabelTv;
        this.baptizedLabel = discipleChangesBaptizedLabelTv;

        TextView discipleChangesCommissionedLabelTv = binding.discipleChangesCommissionedLabelTv;
        this.commissionedLabel = discipleChangesCommissionedLabelTv;

        TextView discipleChangesDroppedLabelTv = binding.discipleChangesDroppedLabelTv;
        this.droppedLabel = discipleChangesDroppedLabelTv;

        TextView discipleChangesNameTv = binding.discipleChangesNameTv;
        this.nameText = discipleChangesNameTv;

        TextView discipleChangesAddedValueTv = binding.discipleChangesAddedValueTv;
        this.addedValue = discipleChangesAddedValueTv;

        TextView discipleChangesStartDateValueTv = binding.discipleChangesStartDateValueTv;
        this.startDateValue = discipleChangesStartDateValueTv;

        TextView discipleChangesStep1ToStep2ValueTv = binding.discipleChangesStep1ToStep2ValueTv;
        this.step1ToStep2Value = discipleChangesStep1ToStep2ValueTv;

        TextView discipleChangesStep2ToStep3ValueTv = binding.discipleChangesStep2ToStep3ValueTv;
        this.step2ToStep3Value = discipleChangesStep2ToStep3ValueTv;

        TextView discipleChangesStep3ToStep4ValueTv = binding.discipleChangesStep3ToStep4ValueTv;
        this.step3ToStep4Value = discipleChangesStep3ToStep4ValueTv;

        TextView discipleChangesStep4ToStep5ValueTv = binding.discipleChangesStep4ToStep5ValueTv;
        this.step4ToStep5Value = discipleChangesStep4ToStep5ValueTv;

        TextView discipleChangesGraduatedValueTv = binding.discipleChangesGraduatedValueTv;
        this.graduatedValue = discipleChangesGraduatedValueTv;

        TextView discipleChangesDedicatedValueTv = binding.discipleChangesDedicatedValueTv;
        this.dedicatedValue = discipleChangesDedicatedValueTv;

        TextView discipleChangesBaptizedValueTv = binding.discipleChangesBaptizedValueTv;
        this.baptizedValue = discipleChangesBaptizedValueTv;

        TextView discipleChangesCommissionedValueTv = binding.discipleChangesCommissionedValueTv;
        this.commissionedValue = discipleChangesCommissionedValueTv;

        TextView discipleChangesDroppedValueTv = binding.discipleChangesDroppedValueTv;
        this.droppedValue = discipleChangesDroppedValueTv;
    }
}
