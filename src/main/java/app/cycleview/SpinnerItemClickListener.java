/*
 * Handles a tap in the bottom-sheet list: it selects the tapped position on the spinner, sends a
 * click accessibility event from the tapped row, and closes the dialog, which in turn fires the
 * popup's dismiss listener.
 */
package app.cycleview;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import ralleno.cear.my10.components.widget.MaterialSpinner;

import app.checks.NullChecks;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialSpinner spinner;
    public final ListView listView;
    public final BottomSheetDialog dialog;

    public SpinnerItemClickListener(MaterialSpinner spinner, ListView listView, BottomSheetDialog dialog) {
        this.spinner = spinner;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MaterialSpinner spinner = this.spinner;
        // Each captured reference is null-checked first, so a missing spinner, list or dialog
        // throws before any selection happens.
        NullChecks.checkNotNullParameter("this$0", spinner);
        ListView listView = this.listView;
        NullChecks.checkNotNullParameter("$this_apply", listView);
        AppCompatDialog baseDialog = this.dialog;
        NullChecks.checkNotNullParameter("$this_apply$1", baseDialog);
        spinner.selectPosition(position, true);
        // This listener is the one installed on the list, so the check passes whenever the list is
        // wired as MaterialSpinnerPopup does it; 1 is AccessibilityEvent.TYPE_VIEW_CLICKED.
        if (listView.getOnItemClickListener() != null) {
            Adapter adapter = listView.getAdapter();
            if (adapter != null) {
                adapter.getItemId(position);
            }
            if (view != null) {
                view.sendAccessibilityEvent(1);
            }
        }
        baseDialog.dismiss();
    }
}
