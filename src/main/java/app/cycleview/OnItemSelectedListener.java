package app.cycleview;

import ralleno.cear.my10.components.widget.MaterialSpinner;

/**
 * Told when a MaterialSpinner's selection changes.
 */
public interface OnItemSelectedListener {
    void onItemSelected(MaterialSpinner parent, int position);

    void onNothingSelected(MaterialSpinner parent);
}
