package app.disciple.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.divider.BaseViewHolder;
import app.divider.DividerItemDecoration;
import app.divider.ItemAdapter;

import org.adventist.cear.my10.R;

/**
 * Holder for one level group: a colored indicator, the level name and a nested list of disciple
 * rows that shares this holder's listener.
 */
public final class DiscipleLevelViewHolder extends BaseViewHolder {
    public ItemAdapter adapter;
    public final DividerItemDecoration decoration;
    public final lb.q_2 moreClickListener;
    public LinearLayoutManager layoutManager;

    public DiscipleLevelViewHolder(View view, lb.q_2 moreClickListener) {
        va.d_2.k("moreClickListener", moreClickListener);
        super(view);
        this.moreClickListener = moreClickListener;
        Context context = getContext();
        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        itemDecoration.dividerHeight = -1;
        itemDecoration.drawable = e0.c_2.b(context, R.drawable.bg_divider);
        // Dividers appear only between rows, never before the first or after the last.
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
            kotlin.collections.o_2 emptyList = kotlin.collections.o_2.a;
            // The nested adapter starts empty; rows arrive through setItems at the end of every
            // bind.
            this.adapter = new ItemAdapter(context, emptyList, new DiscipleVHFactory(this.moreClickListener, 0), R.layout.item_disciple);
            getContext();
            this.layoutManager = new LinearLayoutManager(1);
            ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).setHasFixedSize(false);
            ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).setLayoutManager(this.layoutManager);
            ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).i(this.decoration);
            ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).setAdapter(this.adapter);
            View infoView = itemView.findViewById(R.id_2.disciple_item_info_iv);
            va.d_2.j("findViewById(...)", infoView);
            // The info click keeps the item from the first bind; it is not bound again when the
            // holder later shows another level.
            va.d_2.w(infoView, new c1.b_2(4, this, discipleLevelItem));
        }
        View findViewById = itemView.findViewById(R.id_2.disciple_items_indicator);
        int groupLevel = discipleLevelItem.groupLevel;
        // Levels 1 to 5 each have their own gradient; any other level gets a transparent
        // background.
        findViewById.setBackground(e0.c_2.b(getContext(), groupLevel != 1 ? groupLevel != 2 ? groupLevel != 3 ? groupLevel != 4 ? groupLevel != 5 ? android.R.color.transparent : R.drawable.bg_gradient_disciple_indicator_step5 : R.drawable.bg_gradient_disciple_indicator_step4 : R.drawable.bg_gradient_disciple_indicator_step3 : R.drawable.bg_gradient_disciple_indicator_step2 : R.drawable.bg_gradient_disciple_indicator_step1));
        ((TextView) itemView.findViewById(R.id_2.disciple_item_name_tv)).setText(discipleLevelItem.levelName);
        ItemAdapter itemAdapter = this.adapter;
        // After the setup block above has run once, the adapter is always set.
        if (itemAdapter != null) {
            itemAdapter.setItems(discipleLevelItem.disciples);
        }
    }

    /**
     * Restores the adapter kept in the field, so the nested list gets back the same items it had
     * before detaching.
     */
    @Override
    public final void attachAdapter() {
        ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).setAdapter(this.adapter);
    }

    /**
     * Only the list's reference to the adapter is cleared; the field keeps it for attachAdapter.
     */
    @Override
    public final void detachAdapter() {
        ((RecyclerView) itemView.findViewById(R.id_2.disciple_items_list)).setAdapter(null);
    }
}
