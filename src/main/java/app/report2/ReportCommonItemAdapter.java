/*
 * Fills the legend rows under a report pie chart from items. onCreateViewHolder inflates
 * item_report_common, looks up the colour dot, count and name views by id, builds
 * ItemReportCommonBinding from them, and wraps it in ReportCommonItemViewHolder. onBindViewHolder
 * then sets the dot colour, the translated name and the count on those views.
 */
package app.report2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import org.adventist.cear.my10.R;
import org.adventist.cear.my10.databinding.ItemReportCommonBinding;

import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import ralleno.localization.i18n.I18n;

/**
 * The rows under a report card's pie chart: a dot in the slice's colour, the translated name and
 * the disciple count.
 */
public final class ReportCommonItemAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is filled through this public list; no method here notifies RecyclerView of
     * a change.
     */
    public final List<ReportCommonWrapper.ReportCommonData> items = new ArrayList<>();
    public final I18n i18n;
    public final Context context;

    public ReportCommonItemAdapter(I18n i18n, Context context) {
        this.i18n = i18n;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_common, parent, false);
        View colorIcon = ViewBindings.findChildViewById(view, R.id.report_common_color_icon_view);
        TextView count = ViewBindings.findChildViewById(view, R.id.report_common_count_tv);
        TextView name = ViewBindings.findChildViewById(view, R.id.report_common_name_tv);
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        return new ReportCommonItemViewHolder(new ItemReportCommonBinding((ConstraintLayout) view, colorIcon, count, name));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the adapter extends the raw type; every holder comes from
        // onCreateViewHolder above.
        ReportCommonItemViewHolder viewHolder = (ReportCommonItemViewHolder) holder;
        ReportCommonWrapper.ReportCommonData data = items.get(position);
        // The stored colour resource id is resolved to a colour value before filling the dot.
        viewHolder.colorIconView.setBackgroundColor(context.getColor(data.getColorResId()));
        viewHolder.nameTextView.setText(i18n.t(context.getString(data.getNameResId())));
        // String.valueOf matters here, because setText with a plain int would treat a count such
        // as 5 as a string resource id.
        viewHolder.countTextView.setText(String.valueOf(data.getDiscipleCount()));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
