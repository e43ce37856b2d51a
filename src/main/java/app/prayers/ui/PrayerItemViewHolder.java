/*
 * Keeps the views of one prayer row. Each view is taken from an ItemPrayerBinding and checked
 * non-null once here, so PrayerListAdapter can set text, icons and listeners on every rebind
 * without searching the layout. The stored adapter gives click handlers access to its list, i18n,
 * context and actions.
 */
package app.prayers.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.checks.NullChecks;
import androidx.recyclerview.widget.RecyclerView;
import org.adventist.cear.my10.databinding.ItemPrayerBinding;

public final class PrayerItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read during binding for i18n and context, and by the card's click handler for prayAction and
     * the current list.
     */
    public final PrayerListAdapter adapter;

    public final CardView itemCard;
    public final TextView objectTextView;
    /**
     * Shown with a Glide-loaded image only for disciple prayers; hidden for every other object
     * type.
     */
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final ImageView godAnsweredImage;
    public final ImageView highPriorityImage;
    /**
     * Tinted by the prayer's current stage, and visible only while the prayer is neither stopped
     * nor answered.
     */
    public final ImageView prayStatusImage;

public PrayerItemViewHolder(PrayerListAdapter adapter, ItemPrayerBinding views) {
    // The root is the same CardView that onCreateViewHolder passes as prayerItemCv, so itemCard
    // and itemView are one view.
    super((CardView) views.rootView);
    this.adapter = adapter;
    CardView itemCard = (CardView) views.prayerItemCv;
    NullChecks.checkNotNullExpressionValue("prayerItemCv", itemCard);
    this.itemCard = itemCard;
    TextView objectTextView = (TextView) views.prayerItemObjectTextTv;
    NullChecks.checkNotNullExpressionValue("prayerItemObjectTextTv", objectTextView);
    this.objectTextView = objectTextView;
    ImageView avatarImage = (ImageView) views.prayerItemAvatarIv;
    NullChecks.checkNotNullExpressionValue("prayerItemAvatarIv", avatarImage);
    this.avatarImage = avatarImage;
    TextView nameText = (TextView) views.prayerItemNameTv;
    NullChecks.checkNotNullExpressionValue("prayerItemNameTv", nameText);
    this.nameText = nameText;
    TextView descriptionText = (TextView) views.prayerItemDescriptionTv;
    NullChecks.checkNotNullExpressionValue("prayerItemDescriptionTv", descriptionText);
    this.descriptionText = descriptionText;
    ImageView godAnsweredImage = (ImageView) views.prayerItemGodAnsweredIv;
    NullChecks.checkNotNullExpressionValue("prayerItemGodAnsweredIv", godAnsweredImage);
    this.godAnsweredImage = godAnsweredImage;
    ImageView highPriorityImage = (ImageView) views.prayerItemHighPriorityIv;
    NullChecks.checkNotNullExpressionValue("prayerItemHighPriorityIv", highPriorityImage);
    this.highPriorityImage = highPriorityImage;
    ImageView prayStatusImage = (ImageView) views.prayerItemPrayStatusIv;
    NullChecks.checkNotNullExpressionValue("prayerItemPrayStatusIv", prayStatusImage);
    this.prayStatusImage = prayStatusImage;
}

    public static final int ITEM_TYPE = 0;
}
