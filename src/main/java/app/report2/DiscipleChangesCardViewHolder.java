/*
 * Holds the title text view and the nested RecyclerView of a disciple-changes card, so
 * DiscipleChangesCardAdapter can bind them without further lookups.
 */
package app.report2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportDiscipleChangesCardBinding;


public final class DiscipleChangesCardViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final RecyclerView recyclerView;

    public DiscipleChangesCardViewHolder(ItemReportDiscipleChangesCardBinding binding) {
        // The binding root is cast to CardView, matching the card adapter's inflated root.
        super((CardView) binding.getRoot());

        TextView reportDiscipleChangesTitleTv = (TextView) binding.reportDiscipleChangesTitleTv;
        title = reportDiscipleChangesTitleTv;

        RecyclerView reportDiscipleChangesRv = (RecyclerView) binding.reportDiscipleChangesRv;
        this.recyclerView = reportDiscipleChangesRv;
    }
}
