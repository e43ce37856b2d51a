/*
 * Holds the report footer row and exposes its send button so that callers can attach behaviour.
 */
package app.report2;

import androidx.appcompat.widget.AppCompatButton;

import androidx.recyclerview.widget.RecyclerView;

import org.adventist.cear.my10.databinding.ItemReportFooterBinding;

public final class ReportFooterViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatButton footerSendButton;

    public ReportFooterViewHolder(ItemReportFooterBinding binding) {
        // The binding's root must be an AppCompatButton; any other root type fails this cast with
        // ClassCastException.
        super((AppCompatButton) binding.getRoot());
        AppCompatButton button = (AppCompatButton) binding.sendButton;
        footerSendButton = button;
    }
}
