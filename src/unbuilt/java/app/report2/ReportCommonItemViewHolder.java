package app.report2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import itembinding.ReportDiscipleChangesCardBinding;

import z1.x1_2;

public final class ReportCommonItemViewHolder extends x1_2 {

    public final View colorIconView;
    public final TextView countTextView;
    public final TextView nameTextView;

    /**
     * Keeps direct references to the colour icon, name and count views for binding. The binding
     * root must be a ConstraintLayout and each child must have the cast type, or construction
     * throws ClassCastException.
     */
    public ReportCommonItemViewHolder(ReportDiscipleChangesCardBinding binding) {
        super((ConstraintLayout) binding.root);
        View reportCommonColorIconView = (View) binding.reportCommonColorIconView;
        va.d_2.j("reportCommonColorIconView", reportCommonColorIconView);
        this.colorIconView = reportCommonColorIconView;
        TextView reportCommonNameTv = (TextView) binding.reportCommonNameTv;
        va.d_2.j("reportCommonNameTv", reportCommonNameTv);
        this.nameTextView = reportCommonNameTv;
        TextView reportCommonCountTv = (TextView) binding.reportCommonCountTv;
        va.d_2.j("reportCommonCountTv", reportCommonCountTv);
        this.countTextView = reportCommonCountTv;
    }
}
