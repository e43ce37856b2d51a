package app.report2;

import android.view.ViewGroup;
import app.checks.NullChecks;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.adventist.cear.my10.R;

import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.viewbinding.ViewBindings;

/**
 * Shows exactly one report card: a translated title, a pie chart of disciple counts and a nested
 * list of the same rows.
 */
public final class ReportCommonAdapter extends RecyclerView.Adapter {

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
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReportCommonSectionViewHolder viewHolder = (ReportCommonSectionViewHolder) holder;
        ReportCommonWrapper.ReportCommonCard reportCommonCard = this.card;
        if (reportCommonCard != null) {
            I18n i18n = this.i18n;
            ReportCommonItemAdapter discipleAdapter = new ReportCommonItemAdapter(i18n, this.context);
            List<ReportCommonWrapper.ReportCommonData> dataList = reportCommonCard.getDisciples();
            NullChecks.checkNotNullParameter("dataList", dataList);
            discipleAdapter.items.addAll(dataList);
            discipleAdapter.notifyDataSetChanged();

            // getSectionTitle() is a string resource id; its text is then passed through i18n
            // before display.
            String reportCommonCardTitle = this.context.getString(reportCommonCard.getSectionTitle());
            NullChecks.checkNotNullExpressionValue("getString(...)", reportCommonCardTitle);
            String translatedTitle = i18n.t(reportCommonCardTitle);
            viewHolder.sectionHeaderTextView.setText(translatedTitle);

            // One pie entry per disciple group
            Iterable<ReportCommonWrapper.ReportCommonData> discipleItems = reportCommonCard.getDisciples();
            ArrayList entries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discipleItems, 10));
            Iterator<ReportCommonWrapper.ReportCommonData> iterator = discipleItems.iterator();
            while (iterator.hasNext()) {
                ReportCommonWrapper.ReportCommonData data = iterator.next();
                // Each count becomes one slice, sized in proportion to the total; counts 3 and 1
                // give a three-quarter slice and a quarter slice.
                float value = data.getDiscipleCount();
                PieEntry entry = new PieEntry();
                entry.mData = null;
                entry.y = value;
                entry.x = 0.0f;
                entries.add(entry);
            }

            // Colour resource ids are kept in the same order as entries, so slice i takes disciple
            // i's colour. Both lists come from getDisciples().
            int[] colors = new int[reportCommonCard.getDisciples().size()];
            int index = 0;
            for (Object next : reportCommonCard.getDisciples()) {
                int i22 = index + 1;
                if (index >= 0) {
                    colors[index] = ((ReportCommonWrapper.ReportCommonData) next).getColorResId();
                    index = i22;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }

            // The data set's fields are filled in place. The single placeholder colour added below
            // is replaced once the real colours are resolved.
            PieDataSet dataSet = new PieDataSet();
            dataSet.mColors = null;
            dataSet.mValueColors = null;
            dataSet.mLabel = "DataSet";
            dataSet.mAxisDependency = YAxis.AxisDependency.LEFT;
            dataSet.mHighlightEnabled = true;
            dataSet.mForm = Legend.LegendForm.DEFAULT;
            dataSet.mFormSize = Float.NaN;
            dataSet.mFormLineWidth = Float.NaN;
            dataSet.mDrawValues = true;
            dataSet.mValueFormatter = new DefaultValueFormatter(0);
            dataSet.mValueTextSize = 17.0f;
            dataSet.mVisible = true;
            dataSet.mColors = new ArrayList();
            dataSet.mValueColors = new ArrayList();
            dataSet.mColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
            dataSet.mValueColors.add(Integer.valueOf(-16777216));
            dataSet.mLabel = "Ignore label";
            // mYMax and mYMin track the running max and min value and start at the extreme floats, so the
            // first entry replaces both; mXMax and mXMin keep their starting values.
            dataSet.mYMax = -3.4028235E38f;
            dataSet.mYMin = Float.MAX_VALUE;
            dataSet.mXMax = -3.4028235E38f;
            dataSet.mXMin = Float.MAX_VALUE;
            dataSet.mEntries = entries;
            // With no entries, mYMax stays at -Float.MAX_VALUE and mYMin at Float.MAX_VALUE, so the max is
            // below the min. With counts 5, 2 and 9, mYMax ends at 9 and mYMin at 2.
            if (!entries.isEmpty()) {
                dataSet.mYMax = -3.4028235E38f;
                dataSet.mYMin = Float.MAX_VALUE;
                dataSet.mXMax = -3.4028235E38f;
                dataSet.mXMin = Float.MAX_VALUE;
                Iterator<Entry> pieEntryIterator = entries.iterator();
                while (true) {
                    if (!pieEntryIterator.hasNext()) break;
                    Entry entryBase = pieEntryIterator.next();
                    BaseEntry pieEntry = (PieEntry) entryBase;
                    if (pieEntry != null) {
                        float entryValue = pieEntry.y;
                        if (entryValue < dataSet.mYMin) {
                            dataSet.mYMin = entryValue;
                        }
                        if (entryValue > dataSet.mYMax) {
                            dataSet.mYMax = entryValue;
                        }
                    }
                }
            }
            dataSet.mSelectionShift = 18.0f;
            dataSet.mYValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
            dataSet.mXValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
            dataSet.mValueLineColor = -16777216;
            dataSet.mValueLineWidth = 1.0f;
            dataSet.mValueLinePart1OffsetPercentage = 75.0f;
            dataSet.mValueLinePart1Length = 0.3f;
            dataSet.mValueLinePart2Length = 0.4f;
            dataSet.mValueLineVariableLength = true;
            if (dataSet.mColors == null) {
                dataSet.mColors = new ArrayList();
            }
            // Drops the placeholder colour and adds one resolved colour per slice, in disciple
            // order.
            dataSet.mColors.clear();
            for (int i3 = 0; i3 < colors.length; i3++) {
                int colorId = colors[i3];
                dataSet.mColors.add(Integer.valueOf(this.context.getResources().getColor(colorId)));
            }
            dataSet.mDrawValues = false;
            PieDataSet[] pieDataSetArray = {dataSet};
            PieData pieData = new PieData();
            // Overall bounds start at the extremes and widen over each data set. With the single
            // set ranging from 2 to 9, mYMax becomes 9 and mYMin becomes 2.
            pieData.mYMax = -3.4028235E38f;
            pieData.mYMin = Float.MAX_VALUE;
            pieData.mXMax = -3.4028235E38f;
            pieData.mXMin = Float.MAX_VALUE;
            pieData.mLeftAxisMax = -3.4028235E38f;
            pieData.mLeftAxisMin = Float.MAX_VALUE;
            pieData.mRightAxisMax = -3.4028235E38f;
            pieData.mRightAxisMin = Float.MAX_VALUE;
            ArrayList arrayList = new ArrayList();
            arrayList.add(pieDataSetArray[0]);
            pieData.mDataSets = arrayList;
            pieData.mYMax = -3.4028235E38f;
            pieData.mYMin = Float.MAX_VALUE;
            pieData.mXMax = -3.4028235E38f;
            pieData.mXMin = Float.MAX_VALUE;
            // Overall bounds and per-axis bounds over all data sets
            for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                DataSet baseDataSet = (DataSet) lineDataSet;
                float dataSetYMax = baseDataSet.mYMax;
                if (pieData.mYMax < dataSetYMax) {
                    pieData.mYMax = dataSetYMax;
                }
                float dataSetYMin = baseDataSet.mYMin;
                if (pieData.mYMin > dataSetYMin) {
                    pieData.mYMin = dataSetYMin;
                }
                float dataSetXMax = baseDataSet.mXMax;
                if (pieData.mXMax < dataSetXMax) {
                    pieData.mXMax = dataSetXMax;
                }
                float dataSetXMin = baseDataSet.mXMin;
                if (pieData.mXMin > dataSetXMin) {
                    pieData.mXMin = dataSetXMin;
                }
                // The only set depends on LEFT, so mLeftAxisMax and mLeftAxisMin take its range and mRightAxisMax and mRightAxisMin keep their
                // starting extremes.
                if (baseDataSet.mAxisDependency == YAxis.AxisDependency.LEFT) {
                    if (pieData.mLeftAxisMax < dataSetYMax) {
                        pieData.mLeftAxisMax = dataSetYMax;
                    }
                    if (pieData.mLeftAxisMin > dataSetYMin) {
                        pieData.mLeftAxisMin = dataSetYMin;
                    }
                } else {
                    if (pieData.mRightAxisMax < dataSetYMax) {
                        pieData.mRightAxisMax = dataSetYMax;
                    }
                    if (pieData.mRightAxisMin > dataSetYMin) {
                        pieData.mRightAxisMin = dataSetYMin;
                    }
                }
            }
            // Per-axis bounds are reset here and rebuilt below, starting from the first set found
            // on each axis.
            pieData.mLeftAxisMax = -3.4028235E38f;
            pieData.mLeftAxisMin = Float.MAX_VALUE;
            pieData.mRightAxisMax = -3.4028235E38f;
            pieData.mRightAxisMin = Float.MAX_VALUE;

            Iterator<IDataSet> leftSearchIterator = arrayList.iterator();
            IDataSet firstLeftSet;
            while (true) {
                if (!leftSearchIterator.hasNext()) {
                    firstLeftSet = null;
                    break;
                }
                firstLeftSet = leftSearchIterator.next();
                if (((DataSet) firstLeftSet).mAxisDependency == YAxis.AxisDependency.LEFT) {
                    break;
                }
            }

            // With no LEFT set, mLeftAxisMax and mLeftAxisMin stay at the extremes set just above.
            if (firstLeftSet != null) {
                DataSet firstLeft = (DataSet) firstLeftSet;
                pieData.mLeftAxisMax = firstLeft.mYMax;
                pieData.mLeftAxisMin = firstLeft.mYMin;
                for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                    DataSet leftDataSet = (DataSet) lineDataSet;
                    if (leftDataSet.mAxisDependency == YAxis.AxisDependency.LEFT) {
                        float p = leftDataSet.mYMin;
                        if (p < pieData.mLeftAxisMin) {
                            pieData.mLeftAxisMin = p;
                        }
                        float max = leftDataSet.mYMax;
                        if (max > pieData.mLeftAxisMax) {
                            pieData.mLeftAxisMax = max;
                        }
                    }
                }
            }

            Iterator<IDataSet> rightSearchIterator = arrayList.iterator();
            IDataSet firstRightSet = null;
            while (rightSearchIterator.hasNext()) {
                IDataSet lineData = rightSearchIterator.next();
                if (((DataSet) lineData).mAxisDependency == YAxis.AxisDependency.RIGHT) {
                    firstRightSet = lineData;
                    break;
                }
            }

            // No set depends on RIGHT here, so this block is skipped and mRightAxisMax and mRightAxisMin stay at the
            // extremes.
            if (firstRightSet != null) {
                DataSet firstRight = (DataSet) firstRightSet;
                pieData.mRightAxisMax = firstRight.mYMax;
                pieData.mRightAxisMin = firstRight.mYMin;
                for (IDataSet lineDataSet : (ArrayList<IDataSet>) arrayList) {
                    DataSet rightDataSet = (DataSet) lineDataSet;
                    if (rightDataSet.mAxisDependency == YAxis.AxisDependency.RIGHT) {
                        float p2 = rightDataSet.mYMin;
                        if (p2 < pieData.mRightAxisMin) {
                            pieData.mRightAxisMin = p2;
                        }
                        float max2 = rightDataSet.mYMax;
                        if (max2 > pieData.mRightAxisMax) {
                            pieData.mRightAxisMax = max2;
                        }
                    }
                }
            }

            PieChart chart = viewHolder.pieChart;
            // Hides the description and legend and turns off tap highlighting; the large centre
            // hole makes the chart a ring.
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            chart.setHoleRadius(64.0f);
            // Data is assigned before invalidate so the redraw uses the new entries.
            chart.setData(pieData);
            chart.invalidate();

            DividerItemDecoration decoration = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
            Drawable drawable = this.context.getDrawable(R.drawable.bg_divider);
            NullChecks.checkNotNull(drawable);
            decoration.setDrawable(drawable);
            viewHolder.recyclerView.addItemDecoration(decoration);
            viewHolder.recyclerView.setAdapter(discipleAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter("parent", parent);
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_common_card, parent, false);
        CardView cardView = (CardView) inflatedView;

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

        // For example, if the chart and divider are found but the list is not, this names
        // report_common_rv.
        String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
