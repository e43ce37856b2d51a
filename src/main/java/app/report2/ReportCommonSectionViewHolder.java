/*
 * Holds the views of the report card: its section header, pie chart and inner list of groups. The
 * constructor copies them out of the card's view binding once. ReportCommonAdapter's
 * onBindViewHolder then writes the title, chart data and nested adapter into them on every bind.
 * The binding root must be a CardView.
 */
package app.report2;

import app.checks.NullChecks;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportCommonCardBinding;

import com.github.mikephil.charting.charts.PieChart;


public final class ReportCommonSectionViewHolder extends RecyclerView.ViewHolder {

    public final PieChart pieChart;
    public final RecyclerView recyclerView;
    public final TextView sectionHeaderTextView;

    public ReportCommonSectionViewHolder(ItemReportCommonCardBinding binding) {
        super((CardView) binding.getRoot());
        TextView reportCommonSectionHeaderTv = (TextView) binding.reportCommonSectionHeaderTv;
        NullChecks.checkNotNullExpressionValue("reportCommonSectionHeaderTv", reportCommonSectionHeaderTv);
        this.sectionHeaderTextView = reportCommonSectionHeaderTv;
        PieChart reportCommonPieChart = (PieChart) binding.reportCommonPieChart;
        NullChecks.checkNotNullExpressionValue("reportCommonPieChart", reportCommonPieChart);
        this.pieChart = reportCommonPieChart;
        RecyclerView reportCommonRv = (RecyclerView) binding.reportCommonRv;
        NullChecks.checkNotNullExpressionValue("reportCommonRv", reportCommonRv);
        this.recyclerView = reportCommonRv;
    }
}
