package app.cycleview;

import android.widget.ListAdapter;

/**
 * The popup that a MaterialSpinner opens to list its items: a dropdown, a dialog or a bottom sheet.
 */
public interface SpinnerDelegate {
    boolean isShowing();

    void dismiss();

    void show(int position);

    void setAdapter(ListAdapter adapter);

    Object getItem(int position);

    long getItemId(int position);

    void setHolder(SpinnerHolder holder);

    void setHint(CharSequence hint);

    CharSequence getHint();
}
