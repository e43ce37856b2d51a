/*
 * Binds one level group in the disciple list, showing the level's name, a colored indicator chosen
 * by level number and a nested RecyclerView of that level's disciples. The nested list has its own
 * ItemAdapter, whose DiscipleVHFactory with type 0 builds the disciple rows. Those rows receive
 * the same listener this holder uses for its info icon, so one callback handles level info, more
 * and item clicks. The divider decoration is built in the constructor and attached together with
 * the adapter on the first bind. attachAdapter and detachAdapter later reconnect or drop the
 * nested adapter without rebuilding it.
 */
package app.disciple.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.divider.BaseViewHolder;
import app.divider.DividerItemDecoration;
import app.divider.ItemAdapter;
import app.checks.NullChecks;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;

import org.adventist.cear.my10.R;

public final class DiscipleLevelViewHolder extends BaseViewHolder {
    public ItemAdapter adapter;
    public final DividerItemDecoration decoration;
    public final Function3 moreClickListener;
    public LinearLayoutManager layoutManager;

    public DiscipleLevelViewHolder(View view, Function3 moreClickListener) {
        super(view);
        NullChecks.checkNotNullParameter("moreClickListener", moreClickListener);
        this.moreClickListener = moreClickListener;
        Context context = getContext();
        // Built once per holder and added to the nested list only on the first bind, so recycling
        // the holder does not stack decorations.
        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        itemDecoration.orientation = -1;
        itemDecoration.divider = ContextCompat.getDrawable(context, R.drawable.bg_divider);
        itemDecoration.showFirstDivider = false;
        itemDecoration.showLastDivider = false;
        this.decoration = itemDecoration;
    }

    @Override
    public final void bind(int i, Object item) {
        DiscipleLevelItem discipleLevelItem = (DiscipleLevelItem) item;
        // The nested disciple list is set up once, on the first bind.
        if (this.adapter == null || this.layoutManager == null) {
            Context context = getContext();
            java.util.List emptyList = CollectionsKt.emptyList();
            // The adapter starts empty; the level's disciples are supplied at the end of every
            // bind.
            this.adapter = new ItemAdapter(context, emptyList, new DiscipleVHFactory(this.moreClickListener, 0), R.layout.item_disciple);
            getContext();
            this.layoutManager = new LinearLayoutManager(context);
            ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).setHasFixedSize(false);
            ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).setLayoutManager(this.layoutManager);
            ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).addItemDecoration(this.decoration);
            ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).setAdapter(this.adapter);
        }
        View infoView = itemView.findViewById(R.id.disciple_item_info_iv);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", infoView);
        // The info click is bound on every bind, so a recycled holder opens its current level.
        NullChecks.setDebouncedClickListener(infoView, () -> {
            moreClickListener.invoke(discipleLevelItem, infoView, DiscipleListLevelItemVHFactory$ClickType.LEVEL_INFO);
            return kotlin.Unit.INSTANCE;
        });
        View findViewById = itemView.findViewById(R.id.disciple_items_indicator);
        int groupLevel = discipleLevelItem.groupLevel;
        // Levels 1 to 5 each get their own gradient and any other level gets a transparent
        // background; for example, level 3 picks step3, while 0 or 6 falls through to transparent.
        findViewById.setBackground(ContextCompat.getDrawable(getContext(), groupLevel != 1 ? groupLevel != 2 ? groupLevel != 3 ? groupLevel != 4 ? groupLevel != 5 ? android.R.color.transparent : R.drawable.bg_gradient_disciple_indicator_step5 : R.drawable.bg_gradient_disciple_indicator_step4 : R.drawable.bg_gradient_disciple_indicator_step3 : R.drawable.bg_gradient_disciple_indicator_step2 : R.drawable.bg_gradient_disciple_indicator_step1));
        ((TextView) itemView.findViewById(R.id.disciple_item_name_tv)).setText(discipleLevelItem.levelName);
        // After the first bind the adapter is always set, so each bind, including one on a
        // recycled holder, replaces the nested rows with the current level's disciples.
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.setItems(discipleLevelItem.disciples);
        }
    }

    @Override
    public final void attachAdapter() {
        ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).setAdapter(this.adapter);
    }

    @Override
    public final void detachAdapter() {
        ((RecyclerView) itemView.findViewById(R.id.disciple_items_list)).setAdapter(null);
    }
}
