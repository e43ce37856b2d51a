/*
 * Adapts a SpinnerAdapter to ListAdapter so that a popup list can show it. Every call goes to the
 * wrapped adapter, with a fallback when that adapter is null: zero rows, a null item, id -1 and no
 * stable ids. Both getView and getDropDownView return the adapter's drop-down view, so the popup's
 * rows look like the spinner's expanded list.
 */
package app.cycleview;

import android.content.res.Resources;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.ThemedSpinnerAdapter;

/**
 * Lets a MaterialSpinner's SpinnerAdapter feed a popup list: rows are the adapter's drop-down
 * views, themed like the spinner.
 */
public final class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter {
    public final SpinnerAdapter adapter;

    public SpinnerAdapterWrapper(SpinnerAdapter adapter, Resources.Theme theme) {
        this.adapter = adapter;
        // The spinner's theme is applied only when the adapter supports theming and has no
        // drop-down theme yet, so a theme that was already set is kept.
        if (theme != null && adapter instanceof ThemedSpinnerAdapter) {
            ThemedSpinnerAdapter themed = (ThemedSpinnerAdapter) adapter;
            if (themed.getDropDownViewTheme() == null) {
                themed.setDropDownViewTheme(theme);
            }
        }
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter == null ? -1 : adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return adapter == null ? null : adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return adapter != null && adapter.hasStableIds();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // A plain SpinnerAdapter has no notion of disabled rows, so all of its rows count as
        // enabled; only a wrapped ListAdapter can disable any.
        return !(adapter instanceof ListAdapter) || ((ListAdapter) adapter).areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return !(adapter instanceof ListAdapter) || ((ListAdapter) adapter).isEnabled(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same single view type, so the list may pass any recycled row as
        // convertView to the wrapped adapter's getDropDownView.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Follows getCount, so a null adapter counts as empty.
        return getCount() == 0;
    }
}
