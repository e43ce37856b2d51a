package app.report2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ReportDiscipleChangesCardBinding;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.model.DiscipleChangesCard;

import java.util.Objects;

import kotlin.collections.m_2;

import org.adventist.cear.my10.R;

import z1.x1_2;
import z1.y0_2;
import z1.z_2;

/**
 * Single-item adapter that wraps the whole disciple-changes section in one card. The card's nested
 * list holds one row per disciple.
 */
public final class DiscipleChangesCardAdapter extends y0_2 {
    public final Context context;
    public final I18n i18n;
    /**
     * May be null. Binding then leaves the title and list untouched, and the card still counts as
     * one item.
     */
    public DiscipleChangesCard card;

    public DiscipleChangesCardAdapter(I18n i18n, Context context) {
        this.context = context;
        this.i18n = i18n;
    }

    @Override
    public final x1_2 m(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_disciple_changes_card, parent, false);

        CardView c = (CardView) view;
        // Every child view is required; the first missing one is reported by its resource name.
        int i = R.id.report_disciple_changes_rv;
        RecyclerView reportDiscipleChangesRv = (RecyclerView) z2.f_2.o(view, i);
        if (reportDiscipleChangesRv != null) {
            i = R.id.report_disciple_changes_title_divider_view;
            View reportDiscipleChangesTitleDividerView = z2.f_2.o(view, i);
            if (reportDiscipleChangesTitleDividerView != null) {
                i = R.id.report_disciple_changes_title_tv;
                TextView reportDiscipleChangesTitleTv = (TextView) z2.f_2.o(view, i);
                if (reportDiscipleChangesTitleTv != null) {
                    ReportDiscipleChangesCardBinding binding = new ReportDiscipleChangesCardBinding(c, c,
                            reportDiscipleChangesRv, reportDiscipleChangesTitleDividerView,
                            reportDiscipleChangesTitleTv);
                    return new DiscipleChangesCardViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void l(x1_2 holder, int position) {
        DiscipleChangesCardViewHolder viewHolder = (DiscipleChangesCardViewHolder) holder;
        // Read once into a local so the null check and every later use see the same card.
        DiscipleChangesCard discipleChangesCard = card;
        if (discipleChangesCard != null) {
            // A new row adapter, divider decoration and item list are created on every bind of the
            // card.
            DiscipleChangesAdapter adapter = new DiscipleChangesAdapter(i18n, context);
            adapter.items = m_2.Z(discipleChangesCard.getDisciples());
            adapter.f();

            // getSectionTitle() returns a string resource id. It is resolved through the context
            // first and then translated.
            String value = i18n.translate(context.getString(discipleChangesCard.getSectionTitle()));
            viewHolder.title.setText(value);

            z_2 dividerDecoration = new z_2(context);
            Drawable drawable = context.getDrawable(R.drawable.bg_divider);
            // Throws NullPointerException here if bg_divider cannot be loaded, so a null drawable
            // is never handed to the decoration.
            Objects.requireNonNull(drawable);
            dividerDecoration.a = drawable;

            RecyclerView recyclerView = viewHolder.recyclerView;
            recyclerView.i(dividerDecoration);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final int c() {
        // Always exactly one item, even while card is null.
        return 1;
    }
}
