package app.ceremony.state;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;
import app.cycle.MyActivityAdapter;
import app.datastore.DispatchRunnable;

import databinding.StatCeremonyEditBinding;

/**
 * Row holder for the stat ceremony edit item. The only listener it wires is on the edit icon.
 */
public final class StatCeremonyEditViewHolder extends RecyclerView.ViewHolder {
    public final StatCeremonyEditBinding binding;

    public StatCeremonyEditViewHolder(MyActivityAdapter adapter, StatCeremonyEditBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        ImageView statsCeremonyEditIv = (ImageView) binding.statsCeremonyEditIv;
        NullChecks.checkNotNullExpressionValue("statsCeremonyEditIv", statsCeremonyEditIv);
        // Passes the adapter and this holder to the runnable. The click is debounced, so quick
        // repeat taps do not fire it again.
        NullChecks.setDebouncedClickListener(statsCeremonyEditIv, new DispatchRunnable(7, adapter, this));
    }
}
