/*
 * Spinner popup shown as a bottom sheet that lists the adapter's items. show builds a fresh
 * BottomSheetDialog around a ListView, copies the spinner's text direction and alignment, and
 * wires two listeners: a click selects the item on the spinner and closes the sheet, and closing
 * the sheet clears focus from the holder's spinner text field. The adapter, hint and holder are
 * plain settable fields that are read when show runs.
 */
package app.cycleview;

import android.content.Context;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import ralleno.cear.my10.components.widget.MaterialSpinner;

import org.adventist.cear.my10.R;

import app.checks.NullChecks;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MaterialSpinnerPopup implements SpinnerDelegate {
    public final MaterialSpinner spinner;
    public final Context context;
    public CharSequence hint;
    public ListAdapter adapter;
    public SpinnerHolder holder;
    public BottomSheetDialog dialog;

    public MaterialSpinnerPopup(MaterialSpinner materialSpinner, Context context, String hint) {
        NullChecks.checkNotNullParameter("context", context);
        this.spinner = materialSpinner;
        this.context = context;
        this.hint = hint;
    }

    /**
     * False until show has run once, since dialog stays null until then.
     */
    @Override
    public final boolean isShowing() {
        BottomSheetDialog sheetDialog = this.dialog;
        return sheetDialog != null && sheetDialog.isShowing();
    }

    @Override
    public final void setHint(CharSequence hint) {
        this.hint = hint;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    @Override
    public final void dismiss() {
        AppCompatDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final Object getItem(int i) {
        // With no adapter set, getItem yields null and getItemId yields -1.
        Adapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItem(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        Adapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItemId(i);
        }
        return -1;
    }

    @Override
    public final CharSequence getHint() {
        return this.hint;
    }

    @Override
    public final void setHolder(SpinnerHolder spinnerHolder) {
        this.holder = spinnerHolder;
    }

    @Override
    public final void show(int i) {
        // Without an adapter there is nothing to list, so no dialog is created and dialog keeps
        // its previous value.
        if (this.adapter == null) {
            return;
        }
        // The int argument of show is not read; every call builds a new dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(this.context, 0);
        CharSequence charSequence = this.hint;
        if (charSequence != null) {
            dialog.setTitle(charSequence);
        }
        ListView listView = new ListView(dialog.getContext());
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this.spinner, listView, dialog));
        dialog.setContentView(listView);
        MaterialSpinner materialSpinner = this.spinner;
        listView.setTextDirection(materialSpinner.getTextDirection());
        listView.setTextAlignment(materialSpinner.getTextAlignment());
        // Variant 0 of SpinnerDismissListener treats its owner as this popup and clears focus
        // through holder.
        dialog.setOnDismissListener(new SpinnerDismissListener(this, 0));
        dialog.show();
        // Stored after showing, so isShowing and dismiss act on the most recent sheet.
        this.dialog = dialog;
    }
}
