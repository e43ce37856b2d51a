/*
 * Binds a list of CycleStatItem values into RecyclerView rows that each show an icon, a label and
 * a done-against-target count. The caller replaces items and then calls refresh, which redraws
 * every row because no diff is computed.
 */
package app.cycle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.adventist.cear.my10.databinding.ItemCycleStatBinding
import ralleno.localization.i18n.I18n

/**
 * The cycle screen's rows of this week's counts: icon, label and "done / recommended".
 */
class CycleStatAdapter(val i18n: I18n) : RecyclerView.Adapter<CycleStatAdapter.ViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount; assigning a new list does not redraw anything, so
     * refresh has to follow.
     */
    var items: List<CycleStatItem> = emptyList()

    fun refresh() = notifyDataSetChanged()

    class ViewHolder(val binding: ItemCycleStatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCycleStatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemCycleStatIconIv.setImageResource(item.iconResId)
        holder.binding.itemCycleStatLabelTv.text = item.label
        // With actual 3 and delta 5 the value reads "3 / 5".
        holder.binding.itemCycleStatValueTv.text = "${item.actual} / ${item.delta}"
    }

    override fun getItemCount() = items.size
}
