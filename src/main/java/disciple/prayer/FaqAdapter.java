/*
 * A RecyclerView adapter whose single row is the report's send button. It inflates
 * item_report_footer, wraps it in a ReportFooterViewHolder, and on bind sets the translated label
 * and the current clickHandler.
 */
package disciple.prayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.report2.ReportFooterViewHolder;

import org.adventist.cear.my10.R;
import org.adventist.cear.my10.databinding.ItemReportFooterBinding;

import ralleno.localization.i18n.I18n;

/**
 * The last row of a report page: one button that sends the page's report. clickHandler is set by
 * the page.
 */
public final class FaqAdapter extends RecyclerView.Adapter {

    public final I18n i18n;
    public final Context context;
    public View.OnClickListener clickHandler;

    public FaqAdapter(I18n i18n, Context context) {
        this.i18n = i18n;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatButton button = (AppCompatButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_footer, parent, false);
        // The layout's root is the button itself, so it is passed twice: as the binding's root and
        // as its send button.
        return new ReportFooterViewHolder(new ItemReportFooterBinding(button, button));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppCompatButton button = ((ReportFooterViewHolder) holder).footerSendButton;
        button.setText(i18n.t(context.getString(R.string.i18_report_popup_button)));
        // The listener is read at bind time, so a clickHandler set after the row is bound takes
        // effect only at the next bind.
        button.setOnClickListener(clickHandler);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }
}
