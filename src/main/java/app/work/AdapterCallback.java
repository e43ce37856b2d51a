package app.work;

import androidx.recyclerview.widget.DiffUtil;

import model.Prayer;

/** Tells the prayers list which rows stand for the same prayer (same id) and which changed. */
public final class AdapterCallback extends DiffUtil.ItemCallback<Prayer> {
    @Override
    public boolean areItemsTheSame(Prayer oldItem, Prayer newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(Prayer oldItem, Prayer newItem) {
        return oldItem.equals(newItem);
    }
}
