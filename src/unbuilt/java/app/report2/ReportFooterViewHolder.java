package app.report2;

import androidx.appcompat.widget.AppCompatButton;

import androidx.recyclerview.widget.RecyclerView;

import binding.FooterBinding;

public final class ReportFooterViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatButton footerSendButton;

    public ReportFooterViewHolder(FooterBinding binding) {
        // The footer layout's root must itself be an AppCompatButton; any other root makes this
        // cast throw ClassCastException.
        super((AppCompatButton) binding.root);
        AppCompatButton button = (AppCompatButton) binding.sendButton;
        footerSendButton = button;
    }
}
