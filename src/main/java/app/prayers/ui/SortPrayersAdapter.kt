/*
 * Spinner adapter over every Sort value in declaration order. getView and getDropDownView both
 * build through row() and differ only in the platform layout they inflate. Nothing in this class
 * changes selectedIndex, so it stays on the first choice until set from outside.
 */
package app.prayers.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ralleno.cear.my10.repository.enums.Sort
import ralleno.localization.i18n.I18n

/**
 * Sort choices of the prayers list, in spinner order; the row at [selectedIndex] is shown in bold,
 * and a choice with an icon shows it before its name.
 */
class SortPrayersAdapter(private val i18n: I18n, private val context: Context) : BaseAdapter() {
    val items: List<Sort> = Sort.values().toList()
    var selectedIndex = 0

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * The position serves as the id, since items never changes after construction.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
        row(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?) =
        row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    private fun row(layout: Int, position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast holds because both platform spinner layouts are a single TextView; a recycled
        // convertView is reused as is.
        val view = (convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)) as TextView
        val sort = items[position]
        view.text = i18n.t(context.getString(sort.nameResId))
        // A null icon becomes 0, which clears any icon left on a recycled row.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(sort.iconResId ?: 0, 0, 0, 0)
        // Both weights are set every time, so a reused row that was bold goes back to normal.
        view.setTypeface(null, if (position == selectedIndex) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
