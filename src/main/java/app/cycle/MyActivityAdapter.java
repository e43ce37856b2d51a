/*
 * Shows a list of StatCeremonyData cards, each filling a title and three description/value pairs
 * into its row binding. items is a raw list that the owner fills. Each element must be a
 * StatCeremonyData, otherwise onBindViewHolder throws a ClassCastException. Each view holder is
 * built with a reference to this adapter.
 */
package app.cycle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ceremony.state.StatCeremonyData;
import app.ceremony.state.StatCeremonyEditViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.adventist.cear.my10.databinding.ItemStatCeremonyEditBinding;

/**
 * Ceremony cards of the profile's activity tab (dedicated, baptised, commissioned). A tap on a
 * card's edit icon hands its ceremony type to itemClickListener.
 */
public final class MyActivityAdapter extends RecyclerView.Adapter<StatCeremonyEditViewHolder> {
    public final int mode = 0;
    /**
     * Raw and public: the owner fills or replaces it and must notify the adapter itself, because
     * nothing in this class calls a notify method.
     */
    public List items = new ArrayList();
    public Function1 itemClickListener;

    @Override
    public StatCeremonyEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, since the RecyclerView attaches it to the
        // parent itself.
        return new StatCeremonyEditViewHolder(this, ItemStatCeremonyEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StatCeremonyEditViewHolder holder, int position) {
        // position indexes items directly, because this adapter has no header rows.
        StatCeremonyData item = (StatCeremonyData) this.items.get(position);
        holder.binding.statsCeremonyTitleTv.setText(item.title);
        holder.binding.statsCeremonyDescription1Tv.setText(item.description1);
        holder.binding.statsCeremonyValue1Tv.setText(item.value1);
        holder.binding.statsCeremonyDescription2Tv.setText(item.description2);
        holder.binding.statsCeremonyValue2Tv.setText(item.value2);
        holder.binding.statsCeremonyDescription3Tv.setText(item.description3);
        holder.binding.statsCeremonyValue3Tv.setText(item.value3);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
