/*
 * Holds the three views of one row in the nested report list: a colour marker, a name and a count.
 * The constructor takes them out of the row's view binding once, so binding code can set them
 * without looking them up again. The binding's root must be a ConstraintLayout, or the cast in the
 * super call fails.
 */
package app.report2;

import androidx.recyclerview.widget.RecyclerView;
import app.checks.NullChecks;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.adventist.cear.my10.databinding.ItemReportCommonBinding;


public final class ReportCommonItemViewHolder extends RecyclerView.ViewHolder {

    public final View colorIconView;
    public final TextView countTextView;
    public final TextView nameTextView;

    public ReportCommonItemViewHolder(ItemReportCommonBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        View reportCommonColorIconView = (View) binding.reportCommonColorIconView;
        NullChecks.checkNotNullExpressionValue("reportCommonColorIconView", reportCommonColorIconView);
        this.colorIconView = reportCommonColorIconView;
        TextView reportCommonNameTv = (TextView) binding.reportCommonNameTv;
        NullChecks.checkNotNullExpressionValue("reportCommonNameTv", reportCommonNameTv);
        this.nameTextView = reportCommonNameTv;
        TextView reportCommonCountTv = (TextView) binding.reportCommonCountTv;
        NullChecks.checkNotNullExpressionValue("reportCommonCountTv", reportCommonCountTv);
        this.countTextView = reportCommonCountTv;
    }
}
