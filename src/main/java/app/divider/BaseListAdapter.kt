/*
 * Base for adapters whose list rows sit below a fixed number of header rows. The AsyncListDiffer
 * is created on first use and computes changes off the main thread. It reports those changes
 * through a ListUpdateCallback that shifts every position by headerCount before notifying the
 * RecyclerView. Subclasses bind the headers and items, and submitList replaces the data.
 */
package app.divider

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter with [headerCount] header rows before the items of a list diffed with [callback]:
 * position p > 0 shows item p - headerCount.
 */
abstract class BaseListAdapter(callback: DiffUtil.ItemCallback<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val headerCount = 1

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val listDiffer: Lazy<AsyncListDiffer<Any>> = lazy {
        AsyncListDiffer(object : ListUpdateCallback {
            // With one header, an item inserted at list index 0 is announced at adapter position
            // 1, so the header row stays in place.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + headerCount, count, payload)
        }, AsyncDifferConfig.Builder(callback as DiffUtil.ItemCallback<Any>).build())
    }

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?) {
        listDiffer.value.submitList(list as List<Any>?)
    }

    /**
     * The header is counted even when the list is empty or null, so an empty list still gives one
     * row.
     */
    override fun getItemCount(): Int = headerCount + listDiffer.value.currentList.size
}
