/*
 * Holds the single header row of the prayer list: the adapter that created it and the title
 * TextView, which PrayerListAdapter fills and makes clickable when it binds a header.
 */
package app.prayers.ui;

import android.widget.TextView;

import org.adventist.cear.my10.databinding.ItemPrayerRvHeaderBinding;
import app.checks.NullChecks;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views for the RecyclerView header item.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
  public final PrayerListAdapter adapter;
  public final TextView titleText;

  public HeaderViewHolder(PrayerListAdapter adapter, ItemPrayerRvHeaderBinding binding) {
    super((TextView) binding.rootView);
    this.adapter = adapter;
    TextView titleText = (TextView) binding.headerTitleTv;
    NullChecks.checkNotNullExpressionValue("headerTitleTv", titleText);
    this.titleText = titleText;
  }

  /**
   * Equals the view type that getItemViewType returns for position 0.
   */
  public static final int HEADER_TYPE = 0;
}
