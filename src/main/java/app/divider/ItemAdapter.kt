package app.divider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] with one row layout: each row is inflated from [itemLayout], its holder comes from
 * [factory], and the holder binds the item at its position.
 */
open class ItemAdapter(
    val context: Context?,
    @JvmField var items: List<Any?>,
    val factory: ViewHolderFactory,
    @LayoutRes val itemLayout: Int
) : RecyclerView.Adapter<BaseViewHolder>() {

    fun setItems(items: List<*>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return factory.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.attachAdapter()
        holder.startRefresh()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.stopRefresh()
        holder.detachAdapter()
    }
}
