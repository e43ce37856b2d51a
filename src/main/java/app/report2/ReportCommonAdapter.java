/*
 * Shows a single report card made of a header, a pie chart with one slice per disciple group, and
 * a nested list of those groups. onCreateViewHolder inflates the card layout and wraps its views
 * in a ReportCommonSectionViewHolder. onBindViewHolder reads the public card field and fills those
 * views. For that it builds a nested ReportCommonItemAdapter, one pie entry per group, a colour
 * array taken from each group's colour resource, and a PieData whose bounds it folds by hand
 * before handing it to the chart.
 */
package app.report2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportCommonCardBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend$LegendForm;
import com.github.mikephil.charting.components.YAxis$AxisDependency;
import com.github.mikephil.charting.data.PieDataSet$ValuePosition;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.adventist.cear.my10.R;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import app.checks.NullChecks;

import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public final class ReportCommonAdapter extends RecyclerView.Adapter {

    /**
     * Read only inside onBindViewHolder, so a new card shows after the holder is rebound; while it
     * is null, binding leaves the inflated views as they are.
     */
    public ReportCommonWrapper.ReportCommonCard card;
    public final Context context;
    public final I18n i18n;

    public ReportCommonAdapter(I18n i18n, Context context) {
        super();
        NullChecks.checkNotNullParameter("i18n", i18n);
        this.context = context;
        this.i18n = i18n;
    }

    @Override
    public final int getItemCount() {
        // Always one card, even when card is null.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReportCommonSectionViewHolder viewHolder = (ReportCommonSectionViewHolder) holder;
        ReportCommonWrapper.ReportCommonCard reportCommonCard = this.card;
        if (reportCommonCard != null) {
            I18n i18n = this.i18n;
            // A fresh nested adapter is built on every bind, filled with the card's groups and
            // attached to the inner list at the end of this method.
            ReportCommonItemAdapter discipleAdapter = new ReportCommonItemAdapter(i18n, this.context);
            List<ReportCommonWrapper.ReportCommonData> dataList = reportCommonCard.getDisciples();
            NullChecks.checkNotNullParameter("dataList", dataList);
            discipleAdapter.items.addAll(dataList);
            discipleAdapter.notifyDataSetChanged();

            // getSectionTitle gives a string resource id; its resolved text is passed through
            // i18n.t and the result becomes the header.
            String reportCommonCardTitle = this.context.getString(reportCommonCard.getSectionTitle());
            NullChecks.checkNotNullExpressionValue("getString(...)", reportCommonCardTitle);
            String translatedTitle = i18n.t(reportCommonCardTitle);
            viewHolder.sectionHeaderTextView.setText(translatedTitle);

            // One pie entry per disciple group
            Iterable<ReportCommonWrapper.ReportCommonData> discipleItems = reportCommonCard.getDisciples();
            // Sized to the collection's size, or 10 when it is not a Collection. Entries keep the
            // order of getDisciples(), which the colour array below also follows, so slice n gets
            // group n's colour.
            ArrayList entries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discipleItems, 10));
            Iterator<ReportCommonWrapper.ReportCommonData> iterator = discipleItems.iterator();
            while (iterator.hasNext()) {
                ReportCommonWrapper.ReportCommonData data = iterator.next();
                float value = data.getDiscipleCount();
                PieEntry entry = new PieEntry();
                entry.b = null;
                entry.a = value;
                entry.e = 0.0f;
                entries.add(entry);
            }

            int[] colors = new int[reportCommonCard.getDisciples().size()];
            int index = 0;
            for (Object next : reportCommonCard.getDisciples()) {
                int i22 = index + 1;
                // index only turns negative after int overflow, and then the loop throws instead
                // of writing at a negative position.
                if (index >= 0) {
                    // Stores colour resource ids, not colour values; they are resolved further
                    // down when the data set's colours are rebuilt.
                    colors[index] = ((ReportCommonWrapper.ReportCommonData) next).getColorResId();
                    index = i22;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }

            PieDataSet dataSet = new PieDataSet();
            dataSet.a = null;
            dataSet.b = null;
            dataSet.c = "DataSet";
            dataSet.d = YAxis$AxisDependency.LEFT;
            dataSet.e = true;
            dataSet.g = Legend$LegendForm.DEFAULT;
            dataSet.h = Float.NaN;
            dataSet.i = Float.NaN;
            dataSet.j = true;
            dataSet.k = new DefaultValueFormatter(0);
            dataSet.l = 17.0f;
            dataSet.m = true;
            dataSet.a = new ArrayList();
            dataSet.b = new ArrayList();
            dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
            dataSet.b.add(Integer.valueOf(-16777216));
            dataSet.c = "Ignore label";
            // The four bounds start at opposite float extremes so that the first real value
            // replaces them.
            dataSet.o = -3.4028235E38f;
            dataSet.p = Float.MAX_VALUE;
            dataSet.q = -3.4028235E38f;
            dataSet.r = Float.MAX_VALUE;
            dataSet.n = entries;
            if (!entries.isEmpty()) {
                dataSet.o = -3.4028235E38f;
                dataSet.p = Float.MAX_VALUE;
                dataSet.q = -3.4028235E38f;
                dataSet.r = Float.MAX_VALUE;
                // Each entry value can only lower p or raise o, so counts 3, 7 and 5 leave p at 3
                // and o at 7, while q and r keep their extremes. With no groups the loop is
                // skipped and all four stay at the extremes.
                Iterator<Entry> pieEntryIterator = entries.iterator();
                while (true) {
                    if (!pieEntryIterator.hasNext()) break;
                    Entry entryBase = pieEntryIterator.next();
                    BaseEntry pieEntry = (PieEntry) entryBase;
                    if (pieEntry != null) {
                        float entryValue = pieEntry.a;
                        if (entryValue < dataSet.p) {
                            dataSet.p = entryValue;
                        }
                        if (entryValue > dataSet.o) {
                            dataSet.o = entryValue;
                        }
                    }
                }
            }
            dataSet.s = 18.0f;
            dataSet.u = PieDataSet$ValuePosition.INSIDE_SLICE;
            dataSet.t = PieDataSet$ValuePosition.INSIDE_SLICE;
            dataSet.v = -16777216;
            dataSet.w = 1.0f;
            dataSet.x = 75.0f;
            dataSet.y = 0.3f;
            dataSet.z = 0.4f;
            dataSet.A = true;
            // The single default colour added above is cleared and replaced by one resolved colour
            // per group, in the order of colors. Resources.getColor throws if an id is not a
            // colour resource.
            if (dataSet.a == null) {
                dataSet.a = new ArrayList();
            }
            dataSet.a.clear();
            for (int i3 = 0; i3 < colors.length; i3++) {
                int colorId = colors[i3];
                dataSet.a.add(Integer.valueOf(this.context.getResources().getColor(colorId)));
            }
            dataSet.j = false;
            PieDataSet[] pieDataSetArray = {dataSet};
            // PieData holds just this data set; its eight bounds start at the float extremes and
            // are folded from every set in the list.
            PieData pieData = new PieData();
            pieData.a = -3.4028235E38f;
            pieData.b = Float.MAX_VALUE;
            pieData.c = -3.4028235E38f;
            pieData.d = Float.MAX_VALUE;
            pieData.e = -3.4028235E38f;
            pieData.f = Float.MAX_VALUE;
            pieData.g = -3.4028235E38f;
            pieData.h = Float.MAX_VALUE;
            ArrayList arrayList = new ArrayList();
            arrayList.add(pieDataSetArray[0]);
            pieData.i = arrayList;
            pieData.a = -3.4028235E38f;
            pieData.b = Float.MAX_VALUE;
            pieData.c = -3.4028235E38f;
            pieData.d = Float.MAX_VALUE;
            // Overall bounds and per-axis bounds over all data sets
            for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                DataSet baseDataSet = (DataSet) lineDataSet;
                float dataSetYMax = baseDataSet.o;
                if (pieData.a < dataSetYMax) {
                    pieData.a = dataSetYMax;
                }
                float dataSetYMin = baseDataSet.p;
                if (pieData.b > dataSetYMin) {
                    pieData.b = dataSetYMin;
                }
                float dataSetXMax = baseDataSet.q;
                if (pieData.c < dataSetXMax) {
                    pieData.c = dataSetXMax;
                }
                float dataSetXMin = baseDataSet.r;
                if (pieData.d > dataSetXMin) {
                    pieData.d = dataSetXMin;
                }
                // Sets whose d is LEFT feed e and f, and every other set feeds g and h; the data
                // set built above was given LEFT.
                if (baseDataSet.d == YAxis$AxisDependency.LEFT) {
                    if (pieData.e < dataSetYMax) {
                        pieData.e = dataSetYMax;
                    }
                    if (pieData.f > dataSetYMin) {
                        pieData.f = dataSetYMin;
                    }
                } else {
                    if (pieData.g < dataSetYMax) {
                        pieData.g = dataSetYMax;
                    }
                    if (pieData.h > dataSetYMin) {
                        pieData.h = dataSetYMin;
                    }
                }
            }
            // e to h are set back to the extremes and folded again starting from the first set on
            // each side. With only the LEFT set here, e and f end as its o and p, and g and h keep
            // their extremes because no RIGHT set is found.
            pieData.e = -3.4028235E38f;
            pieData.f = Float.MAX_VALUE;
            pieData.g = -3.4028235E38f;
            pieData.h = Float.MAX_VALUE;

            // firstLeftSet ends as null when no set is LEFT, which skips the block below.
            Iterator<IDataSet> leftSearchIterator = arrayList.iterator();
            IDataSet firstLeftSet;
            while (true) {
                if (!leftSearchIterator.hasNext()) {
                    firstLeftSet = null;
                    break;
                }
                firstLeftSet = leftSearchIterator.next();
                if (((DataSet) firstLeftSet).d == YAxis$AxisDependency.LEFT) {
                    break;
                }
            }

            if (firstLeftSet != null) {
                DataSet firstLeft = (DataSet) firstLeftSet;
                pieData.e = firstLeft.o;
                pieData.f = firstLeft.p;
                for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                    DataSet leftDataSet = (DataSet) lineDataSet;
                    if (leftDataSet.d == YAxis$AxisDependency.LEFT) {
                        float p = leftDataSet.p;
                        if (p < pieData.f) {
                            pieData.f = p;
                        }
                        float max = leftDataSet.o;
                        if (max > pieData.e) {
                            pieData.e = max;
                        }
                    }
                }
            }

            Iterator<IDataSet> rightSearchIterator = arrayList.iterator();
            // Stays null when no set is RIGHT, so g and h then keep their extremes.
            IDataSet firstRightSet = null;
            while (rightSearchIterator.hasNext()) {
                IDataSet lineData = rightSearchIterator.next();
                if (((DataSet) lineData).d == YAxis$AxisDependency.RIGHT) {
                    firstRightSet = lineData;
                    break;
                }
            }

            if (firstRightSet != null) {
                DataSet firstRight = (DataSet) firstRightSet;
                pieData.g = firstRight.o;
                pieData.h = firstRight.p;
                for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                    DataSet rightDataSet = (DataSet) lineDataSet;
                    if (rightDataSet.d == YAxis$AxisDependency.RIGHT) {
                        float p2 = rightDataSet.p;
                        if (p2 < pieData.h) {
                            pieData.h = p2;
                        }
                        float max2 = rightDataSet.o;
                        if (max2 > pieData.g) {
                            pieData.g = max2;
                        }
                    }
                }
            }

            PieChart chart = viewHolder.pieChart;
            chart.getDescription().a = false;
            chart.getLegend().a = false;
            chart.setHighlightPerTapEnabled(false);
            chart.setHoleRadius(64.0f);
            // The chart is configured first, then given pieData; invalidate redraws it with the
            // new data.
            chart.setData(pieData);
            chart.invalidate();

            // A card bound again replaces its divider instead of adding another.
            while (viewHolder.recyclerView.getItemDecorationCount() > 0) {
                viewHolder.recyclerView.removeItemDecorationAt(0);
            }
            DividerItemDecoration decoration = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
            // The divider drawable is looked up again on each bind and must exist.
            Drawable drawable = this.context.getDrawable(R.drawable.bg_divider);
            NullChecks.checkNotNull(drawable);
            decoration.setDrawable(drawable);
            viewHolder.recyclerView.addItemDecoration(decoration);
            // Set last, so the nested list starts drawing with its divider in place and its items
            // already added.
            viewHolder.recyclerView.setAdapter(discipleAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter("parent", parent);
        // Inflated without attaching to parent because RecyclerView attaches the row itself; the
        // layout root must be a CardView or the cast fails.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_common_card, parent, false);
        CardView cardView = (CardView) inflatedView;

        // Views are sought in the order chart, divider, list, header, and the first null stops the
        // search. id always holds the last view sought, so the exception below names that view; a
        // missing divider, for example, reports report_common_pie_chart_divider_view.
        int id = R.id.report_common_pie_chart;
        PieChart chart = (PieChart) ViewBindings.findChildViewById(inflatedView, id);
        if (chart != null) {
            id = R.id.report_common_pie_chart_divider_view;
            View divider = ViewBindings.findChildViewById(inflatedView, id);
            if (divider != null) {
                id = R.id.report_common_rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflatedView, id);
                if (rv != null) {
                    id = R.id.report_common_section_header_tv;
                    TextView header = (TextView) ViewBindings.findChildViewById(inflatedView, id);
                    if (header != null) {
                        ItemReportCommonCardBinding binding = new ItemReportCommonCardBinding(cardView, cardView, chart, divider, rv, header);
                        return new ReportCommonSectionViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
