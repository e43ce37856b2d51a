/*
 * Binds a list of per-disciple report entries to expandable rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, finds each required child view by id, wraps them in
 * a binding and hands that to a DiscipleChangesViewHolder. onBindViewHolder then fills that holder
 * from items at the given position: translated labels, dates in a "dd MMM, yyyy" pattern, and
 * visibility for each milestone row. Label text is read from string resources and passed through
 * i18n.t, and levelRangeTitle builds the step-range captions. The list lives in the public items
 * field, which a caller replaces and then signals with notifyDataSetChanged, as
 * DiscipleChangesCardAdapter does.
 */
package app.report2;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportDiscipleChangesBinding;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;

import java.util.ArrayList;
import java.util.List;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;


/**
 * Extends the raw RecyclerView.Adapter, so holders arrive typed as the base ViewHolder and are
 * cast back in onBindViewHolder.
 */
public final class DiscipleChangesAdapter extends RecyclerView.Adapter {
    /**
     * Used for the added label's string resource and inside levelRangeTitle; the other labels
     * resolve their resources through each view's own context.
     */
    public final Context context;
    /**
     * Translates each label after it has been read from a string resource; dates and the disciple
     * name are written without it.
     */
    public final I18n i18n;
    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. The field is public
     * and is replaced whole by its owner, and nothing here notifies the RecyclerView, so the
     * caller must call notifyDataSetChanged after setting it. It must not be set to null, since
     * getItemCount and onBindViewHolder call into it.
     */
    public List<ReportDiscipleChangesWrapper.ReportDiscipleChanges> items;

    /**
     * Only stores its arguments; no views or data are touched until the RecyclerView asks for
     * holders.
     */
    public DiscipleChangesAdapter(I18n i18n, Context context) {
        this.context = context;
        this.i18n = i18n;
        this.items = new ArrayList<>();
    }

    /**
     * Builds one row holder per call and ignores viewType, since the adapter has a single row
     * kind. Each lookup is nested inside the previous null check, so the ids are tried in a fixed
     * order. The chain either ends at the holder or falls through to the throw at the end.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent so the row gets layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself; attaching here would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_disciple_changes, parent, false);

        // Every child view is required; the first missing one is reported by its resource name.
        int i = R.id.disciple_changes_added_label_tv;
        TextView discipleChangesAddedLabel = (TextView) ViewBindings.findChildViewById(view, i);
        if (discipleChangesAddedLabel != null) {
            i = R.id.disciple_changes_added_value_tv;
            TextView discipleChangesAddedValue = (TextView) ViewBindings.findChildViewById(view, i);
            if (discipleChangesAddedValue != null) {
                i = R.id.disciple_changes_arrow_iv;
                ImageView discipleChangesArrowIv = (ImageView) ViewBindings.findChildViewById(view, i);
                if (discipleChangesArrowIv != null) {
                    i = R.id.disciple_changes_baptized_label_tv;
                    TextView discipleChangesBaptizedLabel = (TextView) ViewBindings.findChildViewById(view, i);
                    if (discipleChangesBaptizedLabel != null) {
                        i = R.id.disciple_changes_baptized_value_tv;
                        TextView discipleChangesBaptizedValue = (TextView) ViewBindings.findChildViewById(view, i);
                        if (discipleChangesBaptizedValue != null) {
                            i = R.id.disciple_changes_commissioned_label_tv;
                            TextView discipleChangesCommissionedLabel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (discipleChangesCommissionedLabel != null) {
                                i = R.id.disciple_changes_commissioned_value_tv;
                                TextView discipleChangesCommissionedValue = (TextView) ViewBindings.findChildViewById(view, i);
                                if (discipleChangesCommissionedValue != null) {
                                    i = R.id.disciple_changes_content_layout;
                                    ConstraintLayout discipleChangesContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (discipleChangesContentLayout != null) {
                                        i = R.id.disciple_changes_dedicated_label_tv;
                                        TextView discipleChangesDedicatedLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (discipleChangesDedicatedLabel != null) {
                                            i = R.id.disciple_changes_dedicated_value_tv;
                                            TextView discipleChangesDedicatedValue = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (discipleChangesDedicatedValue != null) {
                                                i = R.id.disciple_changes_dropped_label_tv;
                                                TextView discipleChangesDroppedLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (discipleChangesDroppedLabel != null) {
                                                    i = R.id.disciple_changes_dropped_value_tv;
                                                    TextView discipleChangesDroppedValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (discipleChangesDroppedValue != null) {
                                                        i = R.id.disciple_changes_graduated_label_tv;
                                                        TextView discipleChangesGraduatedLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (discipleChangesGraduatedLabel != null) {
                                                            i = R.id.disciple_changes_graduated_value_tv;
                                                            TextView discipleChangesGraduatedValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (discipleChangesGraduatedValue != null) {
                                                                i = R.id.disciple_changes_header_layout;
                                                                ConstraintLayout discipleChangesHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (discipleChangesHeaderLayout != null) {
                                                                    i = R.id.disciple_changes_name_tv;
                                                                    TextView discipleChangesNameTv = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (discipleChangesNameTv != null) {
                                                                        i = R.id.disciple_changes_start_date_label_tv;
                                                                        TextView discipleChangesStartDateLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (discipleChangesStartDateLabel != null) {
                                                                            i = R.id.disciple_changes_start_date_value_tv;
                                                                            TextView discipleChangesStartDateValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (discipleChangesStartDateValue != null) {
                                                                                i = R.id.disciple_changes_step1_to_step2_label_tv;
                                                                                TextView discipleChangesStep1ToStep2Label = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (discipleChangesStep1ToStep2Label != null) {
                                                                                    i = R.id.disciple_changes_step1_to_step2_value_tv;
                                                                                    TextView discipleChangesStep1ToStep2Value = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (discipleChangesStep1ToStep2Value != null) {
                                                                                        i = R.id.disciple_changes_step2_to_step3_label_tv;
                                                                                        TextView discipleChangesStep2ToStep3Label = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (discipleChangesStep2ToStep3Label != null) {
                                                                                            i = R.id.disciple_changes_step2_to_step3_value_tv;
                                                                                            TextView discipleChangesStep2ToStep3Value = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (discipleChangesStep2ToStep3Value != null) {
                                                                                                i = R.id.disciple_changes_step3_to_step4_label_tv;
                                                                                                TextView discipleChangesStep3ToStep4Label = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (discipleChangesStep3ToStep4Label != null) {
                                                                                                    i = R.id.disciple_changes_step3_to_step4_value_tv;
                                                                                                    TextView discipleChangesStep3ToStep4Value = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (discipleChangesStep3ToStep4Value != null) {
                                                                                                        i = R.id.disciple_changes_step4_to_step5_label_tv;
                                                                                                        TextView discipleChangesStep4ToStep5Label = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (discipleChangesStep4ToStep5Label != null) {
                                                                                                            i = R.id.disciple_changes_step4_to_step5_value_tv;
                                                                                                            TextView discipleChangesStep4ToStep5Value = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (discipleChangesStep4ToStep5Value != null) {
                                                                                                                // The inflated root itself is cast to
                                                                                                                // ConstraintLayout; if the layout's root were
                                                                                                                // another type, this cast would throw
                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                // exception.
                                                                                                                ConstraintLayout itemReportDiscipleChangesRoot = (ConstraintLayout) view;
                                                                                                                // The same root object fills both the first and the
                                                                                                                // last constructor slot.
                                                                                                                ItemReportDiscipleChangesBinding binding = new ItemReportDiscipleChangesBinding(
                                                                                                                        itemReportDiscipleChangesRoot,
                                                                                                                        discipleChangesAddedLabel, discipleChangesAddedValue,
                                                                                                                        discipleChangesArrowIv, discipleChangesBaptizedLabel,
                                                                                                                        discipleChangesBaptizedValue, discipleChangesCommissionedLabel,
                                                                                                                        discipleChangesCommissionedValue,
                                                                                                                        discipleChangesContentLayout,
                                                                                                                        discipleChangesDedicatedLabel,
                                                                                                                        discipleChangesDedicatedValue, discipleChangesDroppedLabel,
                                                                                                                        discipleChangesDroppedValue, discipleChangesGraduatedLabel,
                                                                                                                        discipleChangesGraduatedValue,
                                                                                                                        discipleChangesNameTv, discipleChangesStartDateLabel,
                                                                                                                        discipleChangesStartDateValue,
                                                                                                                        discipleChangesStep1ToStep2Label,
                                                                                                                        discipleChangesStep1ToStep2Value,
                                                                                                                        discipleChangesStep2ToStep3Label,
                                                                                                                        discipleChangesStep2ToStep3Value,
                                                                                                                        discipleChangesStep3ToStep4Label,
                                                                                                                        discipleChangesStep3ToStep4Value,
                                                                                                                        discipleChangesStep4ToStep5Label,
                                                                                                                        discipleChangesStep4ToStep5Value,
                                                                                                                        itemReportDiscipleChangesRoot);
                                                                                                                // Only reached when every lookup above returned a
                                                                                                                // view.
                                                                                                                return new DiscipleChangesViewHolder(binding);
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

        // Reached by falling out of any failed null check; getResourceName turns the numeric id
        // still held in i into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Rebuilds every part of a reused row from items.get(position). Each label, date and
     * visibility is set on every call, because RecyclerView recycles holders and anything left
     * unset would keep the previous item's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives comes from its own
        // onCreateViewHolder, which only builds DiscipleChangesViewHolder.
        DiscipleChangesViewHolder viewHolder = (DiscipleChangesViewHolder) holder;
        // position comes from the count reported earlier, so replacing items with a shorter list
        // without a notify call can make this get throw IndexOutOfBoundsException.
        ReportDiscipleChangesWrapper.ReportDiscipleChanges item = items.get(position);
        // A new listener is made on every bind and replaces the earlier one on the reused root; it
        // captures this item, the adapter and the position as they are at bind time.
        DiscipleChangeClickListener onClickListener = new DiscipleChangeClickListener(item, this, position);
        viewHolder.root.setOnClickListener(onClickListener);
        // The content block and the arrow image both read isExpanded(), so they stay in step:
        // expanded pairs the content with the up arrow, collapsed with the down arrow.
        NullChecks.setVisibleOrGone(viewHolder.contentLayout, item.isExpanded());
        int arrow = item.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        viewHolder.arrowImage.setImageResource(arrow);
        // The name is shown as the item returns it, without translation.
        String fullName = item.getDiscipleName();
        viewHolder.nameText.setText(fullName);
        // Two-step label lookup: string resource first, then i18n.t; every label below follows the
        // same order.
        String value1 = i18n.t(context.getString(R.string.i18_report_disciple_added));
        viewHolder.addedLabel.setText(value1);
        // The creation date is formatted with no null check, unlike the other dates, so every item
        // is expected to carry one. The pattern gives a two-digit day, the abbreviated month name
        // in the device locale, a comma and the four-digit year.
        CharSequence value2 = DateFormat.format("dd MMM, yyyy", item.getCreatedAt());
        viewHolder.addedValue.setText(value2);
        // From here each optional milestone follows one pattern: set the label text, tie the
        // label's visibility to the date, write the formatted date only when it exists, then apply
        // the same test to the value view.
        TextView textView = viewHolder.startDateLabel;
        String value8 = i18n.t(textView.getContext().getString(R.string.i18_report_disciple_startdate));
        textView.setText(value8);
        NullChecks.setVisibleOrGone(textView, item.getStartDate() != null);
        // The value text is written only when a date exists; otherwise the value view may still
        // hold a recycled item's date. The visibility call after this block, with the same null
        // test, is what keeps that stale text out of sight, so the two tests must change together.
        if (item.getStartDate() != null) {
            CharSequence value3 = DateFormat.format("dd MMM, yyyy", item.getStartDate());
            viewHolder.startDateValue.setText(value3);
        }
        NullChecks.setVisibleOrGone(viewHolder.startDateValue, item.getStartDate() != null);
        // Caption comes from levelRangeTitle; with a translated level label L, levelRangeTitle(1,
        // 2) gives "L 1 → L 2".
        String step1ToStep2Label = levelRangeTitle(1, 2);
        TextView textView1 = viewHolder.step1ToStep2Label;
        textView1.setText(step1ToStep2Label);
        // Visibility of this row keys on getPromotedToLevel2() being non-null; the next three step
        // rows key on levels 3, 4 and 5 the same way.
        NullChecks.setVisibleOrGone(textView1, item.getPromotedToLevel2() != null);
        if (item.getPromotedToLevel2() != null) {
            CharSequence value4 = DateFormat.format("dd MMM, yyyy", item.getPromotedToLevel2());
            viewHolder.step1ToStep2Value.setText(value4);
        }
        NullChecks.setVisibleOrGone(viewHolder.step1ToStep2Value, item.getPromotedToLevel2() != null);
        // Same step pattern shifted by one: caption "L 2 → L 3", date from getPromotedToLevel3().
        String value5 = levelRangeTitle(2, 3);
        TextView textView2 = viewHolder.step2ToStep3Label;
        textView2.setText(value5);
        NullChecks.setVisibleOrGone(textView2, item.getPromotedToLevel3() != null);
        if (item.getPromotedToLevel3() != null) {
            CharSequence value6 = DateFormat.format("dd MMM, yyyy", item.getPromotedToLevel3());
            viewHolder.step2ToStep3Value.setText(value6);
        }
        NullChecks.setVisibleOrGone(viewHolder.step2ToStep3Value, item.getPromotedToLevel3() != null);
        String value7 = levelRangeTitle(3, 4);
        TextView textView3 = viewHolder.step3ToStep4Label;
        textView3.setText(value7);
        NullChecks.setVisibleOrGone(textView3, item.getPromotedToLevel4() != null);
        if (item.getPromotedToLevel4() != null) {
            CharSequence value9 = DateFormat.format("dd MMM, yyyy", item.getPromotedToLevel4());
            viewHolder.step3ToStep4Value.setText(value9);
        }
        NullChecks.setVisibleOrGone(viewHolder.step3ToStep4Value, item.getPromotedToLevel4() != null);
        // Last step pair; its date comes from getPromotedToLevel5(), and the graduation row below
        // carries on from level 5.
        String step4ToStep5Label = levelRangeTitle(4, 5);
        TextView textView4 = viewHolder.step4ToStep5Label;
        textView4.setText(step4ToStep5Label);
        NullChecks.setVisibleOrGone(textView4, item.getPromotedToLevel5() != null);
        if (item.getPromotedToLevel5() != null) {
            CharSequence formatDate = DateFormat.format("dd MMM, yyyy", item.getPromotedToLevel5());
            viewHolder.step4ToStep5Value.setText(formatDate);
        }
        NullChecks.setVisibleOrGone(viewHolder.step4ToStep5Value, item.getPromotedToLevel5() != null);
        // The graduation row writes into the view held as completedLabel. Its caption is built
        // here, not by levelRangeTitle, because the right side is a completed title, not a second
        // level: with level label L and completed title C it reads "L 5 → C".
        TextView textView5 = viewHolder.completedLabel;
        String value10 = i18n.t(textView5.getContext().getString(R.string.i18_disciple_profile_level_number));
        String value11 = i18n.t(textView5.getContext().getString(R.string.i18_report_completed_title));
        // String.format is called without a Locale, so the default locale decides how the 5 is
        // rendered, as in levelRangeTitle.
        String value12 = String.format("%s %d \u2192 %s", value10, 5, value11);

        textView5.setText(value12);
        // Keyed on getGraduated() being non-null; that same date fills graduatedValue.
        NullChecks.setVisibleOrGone(textView5, item.getGraduated() != null);
        if (item.getGraduated() != null) {
            CharSequence value13 = DateFormat.format("dd MMM, yyyy", item.getGraduated());
            viewHolder.graduatedValue.setText(value13);
        }
        NullChecks.setVisibleOrGone(viewHolder.graduatedValue, item.getGraduated() != null);
        // The three ceremony rows test a boolean flag on a nested object instead of a null date.
        // getDedicated(), getBaptized() and getCommissioned() must therefore return non-null
        // objects, or these lines throw NullPointerException.
        TextView textView6 = viewHolder.dedicatedLabel;
        String value14 = i18n.t(textView6.getContext().getString(R.string.i18_common_ceremonies_dedicated));
        textView6.setText(value14);
        NullChecks.setVisibleOrGone(textView6, item.getDedicated().isDedicated);
        // The date field is formatted only when the flag is true; with a false flag the row stays
        // hidden even if a date is present.
        if (item.getDedicated().isDedicated) {
            CharSequence value15 = DateFormat.format("dd MMM, yyyy", item.getDedicated().dedicatedAt);
            viewHolder.dedicatedValue.setText(value15);
        }
        NullChecks.setVisibleOrGone(viewHolder.dedicatedValue, item.getDedicated().isDedicated);
        // Same flag-gated pattern as the dedicated row, using the baptized object's flag and date.
        TextView textView7 = viewHolder.baptizedLabel;
        String value16 = i18n.t(textView7.getContext().getString(R.string.i18_common_ceremonies_baptized));
        textView7.setText(value16);
        NullChecks.setVisibleOrGone(textView7, item.getBaptized().isBaptised);
        if (item.getBaptized().isBaptised) {
            CharSequence value17 = DateFormat.format("dd MMM, yyyy", item.getBaptized().baptisedAt);
            viewHolder.baptizedValue.setText(value17);
        }
        NullChecks.setVisibleOrGone(viewHolder.baptizedValue, item.getBaptized().isBaptised);
        // Same flag-gated pattern again, with the commissioned object's flag and date.
        TextView textView8 = viewHolder.commissionedLabel;
        String value18 = i18n.t(textView8.getContext().getString(R.string.i18_common_ceremonies_commissioned));
        textView8.setText(value18);
        NullChecks.setVisibleOrGone(textView8, item.getCommissioned().isCommissioned);
        if (item.getCommissioned().isCommissioned) {
            CharSequence value19 = DateFormat.format("dd MMM, yyyy", item.getCommissioned().commissionedAt);
            viewHolder.commissionedValue.setText(value19);
        }
        NullChecks.setVisibleOrGone(viewHolder.commissionedValue, item.getCommissioned().isCommissioned);
        // The dropped row goes back to the null-date test used by the step rows.
        TextView textView9 = viewHolder.droppedLabel;
        String value20 = i18n.t(textView9.getContext().getString(R.string.i18_disciple_profile_dropped_title));
        textView9.setText(value20);
        NullChecks.setVisibleOrGone(textView9, item.getDropped() != null);
        if (item.getDropped() != null) {
            CharSequence value21 = DateFormat.format("dd MMM, yyyy", item.getDropped());
            viewHolder.droppedValue.setText(value21);
        }
        NullChecks.setVisibleOrGone(viewHolder.droppedValue, item.getDropped() != null);
    }

    /**
     * Reports the current list size, which bounds the positions later passed to onBindViewHolder
     * to 0 through size minus 1.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Joins two numbered levels with a right arrow. Both sides use the same translated label
     * resource, looked up twice, so only the numbers differ: with label L, (3, 4) gives "L 3 → L
     * 4". The arguments are printed as given, with no range check, and digits follow the default
     * locale because String.format gets no Locale.
     */
    public final String levelRangeTitle(int step1, int step2) {

        String value1 = i18n.t(context.getString(R.string.i18_disciple_profile_level_number));
        String value2 = i18n.t(context.getString(R.string.i18_disciple_profile_level_number));
        return String.format("%s %d \u2192 %s %d", value1, step1, value2, step2);
    }
}
