/*
 * Dialog form of SpinnerDelegate. Each call to show builds a new single-choice AlertDialog from
 * the current adapter, titled with hint and with position already checked. Picking a row passes
 * its index to the spinner's selectPosition and closes the dialog. Any dismissal clears focus from
 * the holder's edit text once a holder is set. dialog keeps the latest dialog, so isShowing and
 * dismiss act on that one.
 */
package app.cycleview;

import android.content.Context;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import ralleno.cear.my10.components.widget.MaterialSpinner;

/**
 * Spinner popup that shows the adapter's rows in an alert dialog titled with the prompt.
 */
public final class DialogSpinnerDelegate implements SpinnerDelegate {
    public final MaterialSpinner spinner;
    public final Context context;
    public CharSequence hint;
    public ListAdapter adapter;
    public SpinnerHolder holder;
    public AlertDialog dialog;

    public DialogSpinnerDelegate(MaterialSpinner spinner, Context context, String hint) {
        this.spinner = spinner;
        this.context = context;
        this.hint = hint;
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void show(int position) {
        // Without an adapter there is nothing to list, so show does nothing and dialog keeps
        // whatever it held before.
        if (adapter == null) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(hint)
                .setSingleChoiceItems(adapter, position, (d, which) -> {
                    spinner.selectPosition(which, true);
                    d.dismiss();
                })
                .setOnDismissListener(d -> {
                    // holder comes only from setHolder; until then, dismissing the dialog leaves
                    // focus where it was.
                    if (holder != null) {
                        holder.spinner.editText.clearFocus();
                    }
                })
                .show();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object getItem(int position) {
        return adapter != null ? adapter.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Gives -1 when no adapter is set, the same fallback that SpinnerAdapterWrapper.getItemId
        // uses.
        return adapter != null ? adapter.getItemId(position) : -1;
    }

    @Override
    public void setHolder(SpinnerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    @Override
    public CharSequence getHint() {
        return hint;
    }
}
