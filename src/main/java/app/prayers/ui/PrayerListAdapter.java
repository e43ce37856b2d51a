/*
 * Drives a RecyclerView list of prayers with a header row ahead of the items. getItemViewType
 * picks the layout, onCreateViewHolder inflates it and checks every required child, and
 * onBindViewHolder fills rows from listDiffer's current list, shifted by headerCount. Prayer rows
 * show the object name (parsed from JSON for disciples), the text, a status icon and flag icons;
 * taps go to prayAction or to PrayerAvatarClickListener. The header shows the translated
 * emptyMessageRes string and, when tapped, passes it with selectedFilter to filter. The
 * constructor sets none of filter, prayAction or emptyMessageRes, so the owner assigns them.
 */
package app.prayers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import app.divider.BaseListAdapter;
import app.checks.NullChecks;
import app.prayer.details.PrayerAvatarClickListener;
import org.adventist.cear.my10.databinding.ItemPrayerBinding;
import android.view.View.OnClickListener;
import app.work.AdapterCallback;
import model.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.adventist.cear.my10.R;

import kotlin.text.StringsKt;


import androidx.viewbinding.ViewBindings;
import org.adventist.cear.my10.databinding.ItemPrayerRvHeaderBinding;

public final class PrayerListAdapter extends BaseListAdapter {
    public final I18n i18n;
    public final Context context;
    /**
     * Receives the header's string resource id and selectedFilter when the header title is tapped.
     */
    public Function2<Integer, Integer, Unit> filter;
    /** String id of the section's info text, shown with the header title when the header is tapped. */
    public int selectedFilter;
    /**
     * String resource id for the header title; while it is null, binding leaves the header
     * untouched.
     */
    public Integer emptyMessageRes;

    public Function1<Prayer, Unit> stageAction;
    /**
     * Called with the prayer at the tapped card's current position; when it is null, card taps do
     * nothing.
     */
    public Function1<Prayer, Unit> prayAction;

    public PrayerListAdapter(I18n i18n, Context context) {
        // Every instance passes the one shared DEFAULT_CALLBACK to BaseListAdapter.
        super(DEFAULT_CALLBACK);
        NullChecks.checkNotNullParameter("i18n", i18n);
        this.context = context;
        this.i18n = i18n;
    }

    // Position 0 is the header (type 0), every other position is a prayer (type 1).
@Override public final int getItemViewType(final int n) {
        return n == 0 ? 0 : 1;
    }

    @Override
public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof PrayerItemViewHolder) {
        PrayerItemViewHolder viewHolder = (PrayerItemViewHolder) holder;
        // Offsets past the header rows: with headerCount 1, position 3 reads list index 2.
        Prayer prayer = (Prayer) this.listDiffer.getValue().getCurrentList().get(position - headerCount);
        NullChecks.checkNotNullParameter("prayer", prayer);
        ImageView avatarImage = viewHolder.avatarImage;
        String name;
        switch (prayer.objectType) {
            case DISCIPLE:
                avatarImage.setVisibility(0);
                // Disciple prayers store JSON in objectContent, which is parsed into a
                // DisciplePrayerItem for the avatar URL and display name.
                DisciplePrayerItem item = (DisciplePrayerItem) new com.google.gson.Gson()
                        .fromJson(prayer.objectContent, DisciplePrayerItem.class);
                // Glide caches both source and transformed images on disk and shows a placeholder
                // while loading; the avatar is cropped to a circle.
                Glide.with(avatarImage.getContext()).load(item.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                        .placeholder(R.drawable.ic_disciple_avatar_item_placeholder)
                        .apply(RequestOptions.circleCropTransform()).into(avatarImage);
                name = item.getName();
                break;
                default:
                // Other object types hide the avatar (GONE) and show objectContent itself as the
                // name.
                avatarImage.setVisibility(8);
                name = prayer.objectContent;
                break;
        }
        PrayerListAdapter adapter = viewHolder.adapter;
        I18n i18n = adapter.i18n;
        String string = adapter.context.getString(R.string.i18_prayer_object_title);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        // The label's resource text is passed through i18n.t before display.
        String translated = i18n.t(string);
        viewHolder.objectTextView.setText(translated);
        viewHolder.nameText.setText(name);
        ImageView prayStatusImage = viewHolder.prayStatusImage;
        prayStatusImage.setImageResource(R.drawable.ic_prayer_pray);
        Context context = prayStatusImage.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        // findCurrentStage supplies a color resource id, which is resolved against the view's
        // context to tint the icon.
        prayStatusImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context, prayer.prayStatus.findCurrentStage()));
        prayStatusImage.setOnClickListener(new PrayerAvatarClickListener(adapter, prayer, prayStatusImage));
        // Hidden once the prayer is stopped or answered, so the icon and its listener are out of
        // reach then.
        NullChecks.setVisibleOrGone(prayStatusImage, !prayer.isStopped && !prayer.isAnswered);
        String text = prayer.text;
        boolean isBlank = StringsKt.isBlank(text);
        TextView descriptionText = viewHolder.descriptionText;
        // Both branches set visibility explicitly because holders are recycled; otherwise a row
        // reused from a prayer with text would stay visible.
        if (isBlank) {
            descriptionText.setVisibility(8);
        } else {
            descriptionText.setVisibility(0);
            descriptionText.setText(text);
        }
        boolean isAnswered = prayer.isAnswered;
        NullChecks.setVisibleOrGone(viewHolder.godAnsweredImage, isAnswered);
        boolean isHighPriority = prayer.isHighPriority;
        NullChecks.setVisibleOrGone(viewHolder.highPriorityImage, isHighPriority);
        // The prayer is looked up again at click time from the holder's current position. A tap
        // after the list changes therefore acts on the item now shown there, not on the one bound
        // here.
        OnClickListener dispatcher = v -> {
            // -1 is RecyclerView's NO_POSITION: the holder is bound to no item, and the click is ignored
            int bound = viewHolder.getBindingAdapterPosition();
            if (bound != -1 && adapter.prayAction != null) {
                adapter.prayAction.invoke((Prayer) adapter.listDiffer.getValue().getCurrentList().get(bound - adapter.headerCount));
            }
        };
        viewHolder.itemCard.setOnClickListener(dispatcher);
    } else if (holder instanceof HeaderViewHolder) {
        Number emptyMessage = this.emptyMessageRes;
        // A null emptyMessageRes skips the header entirely, so it keeps whatever text and listener
        // it had before.
        if (emptyMessage != null) {
            int intValue = emptyMessage.intValue();
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            PrayerListAdapter adapter = headerViewHolder.adapter;
            I18n i18n = adapter.i18n;
            TextView titleText = headerViewHolder.titleText;
            String string = titleText.getContext().getString(intValue);
            NullChecks.checkNotNullExpressionValue("getString(...)", string);
            titleText.setText(i18n.t(string));
            // intValue is captured at bind time, so a tap reports the resource shown;
            // selectedFilter is read only when the tap happens.
            titleText.setOnClickListener(v -> adapter.filter.invoke(intValue, adapter.selectedFilter));
        }
    }
}

@Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter("parent", parent);
        // Any non-zero view type builds a prayer row; type 0 builds the header.
        if (viewType != 0) {
            View rootView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayer, parent, false);
            // Each required child is looked up in turn while id tracks the one being checked, so
            // when a lookup fails the exception below names the first missing view.
            int id = R.id.prayer_item_avatar_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (imageView != null) {
                CardView cardView = (CardView) rootView2;
                id = R.id.prayer_item_description_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (textView2 != null) {

                    id = R.id.prayer_item_god_answered_iv;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (imageView3 != null) {

                        id = R.id.prayer_item_high_priority_iv;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                        if (imageView4 != null) {

                            id = R.id.prayer_item_name_tv;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (textView5 != null) {

                                id = R.id.prayer_item_object_consl;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (constraintLayout != null) {

                                    id = R.id.prayer_item_object_text_tv;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (textView7 != null) {

                                        id = R.id.prayer_item_pray_status_iv;
                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                        if (imageView9 != null) {
                                            // The root CardView fills two binding slots, as root
                                            // and as prayerItemCv.
                                            ItemPrayerBinding passcodeBinding = new ItemPrayerBinding(cardView, imageView, cardView, textView2, imageView3, imageView4, textView5, constraintLayout, textView7, imageView9);
                                            return new PrayerItemViewHolder(this, passcodeBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } else {
            // The header layout's root is itself the title TextView, so it fills both binding
            // slots.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayer_rv_header, parent, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) rootView;
            ItemPrayerRvHeaderBinding headerBinding = new ItemPrayerRvHeaderBinding(textView, textView);
            return new HeaderViewHolder(this, headerBinding);
        }
    }

    /**
     * Created once when the class loads and handed to every adapter by the constructor.
     */
    public static final AdapterCallback DEFAULT_CALLBACK = new AdapterCallback();
}
