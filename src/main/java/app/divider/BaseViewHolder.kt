package app.divider

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.checks.NullChecks

/**
 * Row holder of [ItemAdapter]: binds one item by position. The adapter forwards the row's attach and
 * detach to [attachAdapter]/[startRefresh] and [detachAdapter]/[stopRefresh].
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val view: View = view

    val context: Context
        get() = itemView.context

    abstract fun bind(position: Int, item: Any?)

    open fun attachAdapter() {}

    open fun detachAdapter() {}

    open fun startRefresh() {}

    open fun stopRefresh() {}

    fun setDebouncedClickListener(view: View, action: () -> Unit) {
        NullChecks.setDebouncedClickListener(view, action)
    }
}
