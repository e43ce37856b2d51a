/*
 * Shows a single card that holds a titled, nested list of disciple changes. The outer adapter
 * always reports one item. onCreateViewHolder inflates the card and checks its required children.
 * onBindViewHolder turns the card field into a fresh DiscipleChangesAdapter for the inner
 * RecyclerView, sets the translated section title and installs a divider. Nothing is bound while
 * card is null, so callers set card before the RecyclerView binds, or rebind afterwards.
 */
package app.report2;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportDiscipleChangesCardBinding;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.DiscipleChangesCard;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.adventist.cear.my10.R;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class DiscipleChangesCardAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final I18n i18n;
    /**
     * Public and set from outside; it stays null until assigned, and bind does no work while it is
     * null.
     */
    public DiscipleChangesCard card;

    public DiscipleChangesCardAdapter(I18n i18n, Context context) {
        this.context = context;
        this.i18n = i18n;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_disciple_changes_card, parent, false);

        // The inflated root must be a CardView; the same object fills the binding's first two
        // arguments.
        CardView c = (CardView) view;
        // Every child view is required; the first missing one is reported by its resource name.
        int i = R.id.report_disciple_changes_rv;
        RecyclerView reportDiscipleChangesRv = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (reportDiscipleChangesRv != null) {
            i = R.id.report_disciple_changes_title_divider_view;
            View reportDiscipleChangesTitleDividerView = ViewBindings.findChildViewById(view, i);
            if (reportDiscipleChangesTitleDividerView != null) {
                i = R.id.report_disciple_changes_title_tv;
                TextView reportDiscipleChangesTitleTv = (TextView) ViewBindings.findChildViewById(view, i);
                if (reportDiscipleChangesTitleTv != null) {
                    ItemReportDiscipleChangesCardBinding binding = new ItemReportDiscipleChangesCardBinding(c, c,
                            reportDiscipleChangesRv, reportDiscipleChangesTitleDividerView,
                            reportDiscipleChangesTitleTv);
                    return new DiscipleChangesCardViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscipleChangesCardViewHolder viewHolder = (DiscipleChangesCardViewHolder) holder;
        DiscipleChangesCard discipleChangesCard = card;
        // With no card, the holder keeps whatever it showed before.
        if (discipleChangesCard != null) {
            // A new inner adapter and a new list are made on every bind; toMutableList copies the
            // card's disciples, so later changes to the inner list do not reach the card.
            DiscipleChangesAdapter adapter = new DiscipleChangesAdapter(i18n, context);
            adapter.items = CollectionsKt.toMutableList(discipleChangesCard.getDisciples());
            adapter.notifyDataSetChanged();

            // getSectionTitle() is used as a string resource id, resolved through context and then
            // translated.
            String value = i18n.t(context.getString(discipleChangesCard.getSectionTitle()));
            viewHolder.title.setText(value);

            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = context.getDrawable(R.drawable.bg_divider);
            // getDrawable can return null; requireNonNull turns that into an immediate
            // NullPointerException here, not a later failure inside the decoration.
            Objects.requireNonNull(drawable);
            dividerDecoration.setDrawable(drawable);

            RecyclerView recyclerView = viewHolder.recyclerView;
            // A card bound again replaces its divider instead of adding another.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(dividerDecoration);
            // setAdapter replaces any adapter left over from an earlier bind of this holder.
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Always one row, the card itself, even while card is null.
     */
    @Override
    public final int getItemCount() {
        return 1;
    }
}
