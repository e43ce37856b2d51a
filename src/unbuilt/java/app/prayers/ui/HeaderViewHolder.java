package app.prayers.ui;

import android.widget.TextView;

import app.binding.HeaderBinding;
import app.checks.NullChecks;
import app.recycler.BaseViewHolder;

/**
 * Holds the views for the RecyclerView header item.
 */
public final class HeaderViewHolder extends BaseViewHolder {
  public final PrayerListAdapter adapter;
  public final TextView titleText;

  public HeaderViewHolder(PrayerListAdapter adapter, HeaderBinding binding) {
    // The header layout is a single TextView, which serves as both the root and the title view.
    super((TextView) binding.rootView);
    this.adapter = adapter;
    TextView titleText = (TextView) binding.headerTitleTv;
    NullChecks.checkNotNullExpressionValue("headerTitleTv", titleText);
    this.titleText = titleText;
  }

  public static final int HEADER_TYPE = 0;
}
