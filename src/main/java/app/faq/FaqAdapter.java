/*
 * Binds each FaqItemData to a row inflated through ItemFaqBinding. onBindViewHolder sends the
 * title, subtitle and description through setText, which hides a view whose string id is null and
 * otherwise shows that resource's text passed through i18n.
 */
package app.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemFaqBinding;

import java.util.List;

import ralleno.localization.i18n.I18n;

/**
 * The FAQ rows in their fixed order, each text translated. A row's title (a new section) and
 * subtitle show only when the row has them.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqItemViewHolder> {
    public final Context context;
    public final I18n i18n;
    public final List<FaqItemData> items;

    public FaqAdapter(Context context, I18n i18n, List<FaqItemData> items) {
        this.context = context;
        this.i18n = i18n;
        this.items = items;
    }

    @Override
    public FaqItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it to the parent
        // itself.
        return new FaqItemViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FaqItemViewHolder holder, int position) {
        FaqItemData item = items.get(position);
        // Visibility is set again on every bind, so a recycled row that hid a view for one item
        // shows it again for the next.
        setText(holder.titleView, item.title);
        setText(holder.subtitleView, item.subtitle);
        setText(holder.descriptionView, item.description);
    }

    private void setText(TextView view, Integer stringId) {
        // GONE rather than INVISIBLE, so a missing title or subtitle takes up no space.
        view.setVisibility(stringId == null ? View.GONE : View.VISIBLE);
        if (stringId != null) {
            // The resource text is looked up first, then handed to i18n.t for the current
            // language.
            view.setText(i18n.t(context.getString(stringId)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
