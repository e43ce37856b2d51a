/*
 * Dropdown form of SpinnerDelegate, built on ListPopupWindow, anchored under the spinner and
 * modal, so a touch outside closes it instead of passing through. Tapping a row passes its
 * position to the spinner's selectPosition and then dismisses the popup. Every dismissal is handed
 * to a SpinnerDismissListener of kind 1. show(position) opens the list and then selects position.
 */
package app.cycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import ralleno.cear.my10.components.widget.MaterialSpinner;

/**
 * Spinner popup that shows the adapter's rows in a dropdown anchored under the spinner (the
 * spinner's default mode).
 */
public final class SpinnerDropdownPopup extends ListPopupWindow implements SpinnerDelegate {
    public final MaterialSpinner spinner;
    public ListAdapter adapter;
    public SpinnerHolder holder;
    public CharSequence hint;

    public SpinnerDropdownPopup(MaterialSpinner spinner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((parent, view, position, id) -> {
            spinner.selectPosition(position, true);
            dismiss();
        });
        setOnDismissListener(() -> new SpinnerDismissListener(this, 1).onDismiss(null));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter is kept in two places: the window needs it to draw rows, and the field backs
        // getItem, getItemId and the null check in show.
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void show(int position) {
        if (adapter == null) {
            return;
        }
        // setSelection acts on the list that show creates, so it has to come after show.
        show();
        setSelection(position);
    }

    @Override
    public Object getItem(int position) {
        return adapter != null ? adapter.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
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
