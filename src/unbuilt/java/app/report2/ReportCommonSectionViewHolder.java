package app.report2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cardbinding.ReportCommonCardBinding;

import com.github.mikephil.charting.charts.PieChart;

import z1.x1_2;

public final class ReportCommonSectionViewHolder extends x1_2 {

    public final PieChart pieChart;
    public final RecyclerView recyclerView;
    public final TextView sectionHeaderTextView;

    /**
     * Keeps the header, pie chart and nested list from one card binding. The root must be a
     * CardView and each child must have the cast type, or construction throws ClassCastException.
     */
    public ReportCommonSectionViewHolder(ReportCommonCardBinding binding) {
        super((CardView) binding.root);
        TextView reportCommonSectionHeaderTv = (TextView) binding.reportCommonSectionHeaderTv;
        va.d_2.j("reportCommonSectionHeaderTv", reportCommonSectionHeaderTv);
        this.sectionHeaderTextView = reportCommonSectionHeaderTv;
        PieChart reportCommonPieChart = (PieChart) binding.reportCommonPieChart;
        va.d_2.j("reportCommonPieChart", reportCommonPieChart);
        this.pieChart = reportCommonPieChart;
        RecyclerView reportCommonRv = (RecyclerView) binding.reportCommonRv;
        va.d_2.j("reportCommonRv", reportCommonRv);
        this.recyclerView = reportCommonRv;
    }
}
