/*
 * Binds DisciplePrayerItem rows to item_subject views and keeps track of one selected row. The
 * observers assign disciples directly and then call notifyDataSetChanged. selectedPosition decides
 * which row is drawn as selected, and a click moves it and reports the new position to listener.
 * Each DiscipleViewHolder keeps a reference to this adapter, so binding and click handling read
 * the same selection state.
 */
package app.prayer.subjects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import java.util.List;

import org.adventist.cear.my10.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.checks.NullChecks;

import android.view.View.OnClickListener;

import androidx.viewbinding.ViewBindings;

import org.adventist.cear.my10.databinding.ItemSubjectBinding;

public final class DiscipleAdapter extends RecyclerView.Adapter<DiscipleViewHolder> {
    /**
     * This is optional; when it is null, clicks still move the selection but report nothing.
     */
    public Function1<Integer, Unit> listener;
    /**
     * Must be set before the RecyclerView asks for the item count, since getItemCount reads its
     * size without a null check.
     */
    public List<DisciplePrayerItem> disciples;
    /**
     * Starts at 0 by Java's default, so the first row is drawn as selected until a click moves it;
     * the click handler treats -1 as no previous selection.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return this.disciples.size();
    }

    @Override
    public void onBindViewHolder(DiscipleViewHolder itemHolder, int i) {
        DiscipleViewHolder discipleViewHolder = (DiscipleViewHolder) itemHolder;
        DisciplePrayerItem disciplePrayerItem = (DisciplePrayerItem) this.disciples.get(i);
        NullChecks.checkNotNullParameter("disciple", disciplePrayerItem);
        discipleViewHolder.nameView.setText(disciplePrayerItem.getName());
        ImageView imageView = discipleViewHolder.avatarView;
        // Avatars are disk-cached with DiskCacheStrategy.ALL and cropped to a circle, and the
        // placeholder drawable shows while an image loads.
        Glide.with(imageView.getContext())
                .load(disciplePrayerItem.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                .placeholder(R.drawable.ic_disciple_avatar_item_placeholder).apply(RequestOptions.circleCropTransform())
                .into(imageView);
        DiscipleAdapter holderAdapter = discipleViewHolder.adapter;
        // The row's selected state and the overlay avatar both follow selectedPosition. On other
        // rows the overlay is INVISIBLE rather than GONE, so it keeps its space and every row has
        // the same layout.
        discipleViewHolder.itemView.setSelected(holderAdapter.selectedPosition == discipleViewHolder.getAdapterPosition());
        ((ImageView) discipleViewHolder.binding.itemSelectedDiscipleAvatarIv)
                .setVisibility(holderAdapter.selectedPosition == discipleViewHolder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        discipleViewHolder.itemView.setOnClickListener((OnClickListener) v -> {
            // The old row is rebound before selectedPosition moves, then the new one; the listener gets the new position
            int previous = holderAdapter.selectedPosition;
            if (previous != -1) {
                holderAdapter.notifyItemChanged(previous);
            }
            holderAdapter.selectedPosition = discipleViewHolder.getBindingAdapterPosition();
            holderAdapter.notifyItemChanged(holderAdapter.selectedPosition);
            if (holderAdapter.listener != null) {
                holderAdapter.listener.invoke(discipleViewHolder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public DiscipleViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        NullChecks.checkNotNullParameter("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_subject, recyclerView, false);
        // i2 holds the ID currently being looked up, so the exception below names the first
        // required view that was missing.
        int i2 = R.id.item_disciple_avatar_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_disciple_avatar_iv);
        if (imageView != null) {
            i2 = R.id.item_disciple_name_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_disciple_name_tv);
            if (textView != null) {
                i2 = R.id.item_selected_disciple_avatar_iv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_selected_disciple_avatar_iv);
                if (imageView2 != null) {
                    return new DiscipleViewHolder(this, new ItemSubjectBinding((LinearLayout) inflate, imageView, textView, imageView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
