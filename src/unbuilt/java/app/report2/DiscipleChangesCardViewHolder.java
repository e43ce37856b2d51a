package app.report2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ReportDiscipleChangesCardBinding;

import z1.x1_2;

/**
 * Holds the card's title and the nested list of disciple rows. The card adapter fills both on
 * every bind.
 */
public final class DiscipleChangesCardViewHolder extends x1_2 {

    public final TextView title;
    public final RecyclerView recyclerView;

    public DiscipleChangesCardViewHolder(ReportDiscipleChangesCardBinding binding) {
        super((CardView) binding.rootView);

        TextView reportDiscipleChangesTitleTv = (TextView) binding.reportDiscipleChangesTitleTv;
        title = reportDiscipleChangesTitleTv;

        RecyclerView reportDiscipleChangesRv = (RecyclerView) binding.reportDiscipleChangesRv;
        this.recyclerView = reportDiscipleChangesRv;
    }
}
