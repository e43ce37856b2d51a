/*
 * View holder for an editable ceremony statistics row; its edit icon reports the row's ceremony
 * type to the adapter's item click listener.
 */
package app.ceremony.state;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;
import app.cycle.MyActivityAdapter;
import kotlin.jvm.functions.Function1;

import org.adventist.cear.my10.databinding.ItemStatCeremonyEditBinding;

public final class StatCeremonyEditViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatCeremonyEditBinding binding;

    public StatCeremonyEditViewHolder(MyActivityAdapter adapter, ItemStatCeremonyEditBinding binding) {
        super((LinearLayout) binding.getRoot());
        this.binding = binding;
        ImageView statsCeremonyEditIv = (ImageView) binding.statsCeremonyEditIv;
        NullChecks.checkNotNullExpressionValue("statsCeremonyEditIv", statsCeremonyEditIv);
        // The listener and the row position are read when the click happens, so a listener set
        // later or a row that has moved is picked up. The item at that position must be a
        // StatCeremonyData.
        NullChecks.setDebouncedClickListener(statsCeremonyEditIv, () -> { Function1 clickListener = adapter.itemClickListener; if (clickListener != null) clickListener.invoke(((StatCeremonyData) adapter.items.get(getAdapterPosition())).type); return kotlin.Unit.INSTANCE; });
    }
}
