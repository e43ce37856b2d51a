/*
 * Wraps the spinner so a popup's dismiss handler can reach its text field and clear its focus.
 */
package app.cycleview;

import ralleno.cear.my10.components.widget.MaterialSpinner;

public final class SpinnerHolder {
    public final MaterialSpinner spinner;

    public SpinnerHolder(MaterialSpinner materialSpinner) {
        this.spinner = materialSpinner;
    }
}
