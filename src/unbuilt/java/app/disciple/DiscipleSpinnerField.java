/*
 * Holder tying a MaterialSpinner to its item list and DiscipleSpinnerType. items and type are
 * null-checked, and enabled is always true because the constructor cannot set it.
 */
package app.disciple;

import ralleno.cear.my10.components.disciple.DiscipleSpinnerHolder$DiscipleSpinnerType;
import ralleno.cear.my10.components.widget.MaterialSpinner;

import app.checks.NullChecks;

import java.util.List;

public final class DiscipleSpinnerField {
    public final boolean enabled;
    /**
     * Entries the spinner offers; the list itself is kept, not copied.
     */
    public final List items;
    public final MaterialSpinner spinner;
    public final DiscipleSpinnerHolder$DiscipleSpinnerType type;

    public DiscipleSpinnerField(MaterialSpinner materialSpinner, List list, DiscipleSpinnerHolder$DiscipleSpinnerType spinnerType) {
        NullChecks.checkNotNullParameter("items", list);
        NullChecks.checkNotNullParameter("type", spinnerType);
        this.spinner = materialSpinner;
        this.items = list;
        this.type = spinnerType;
        this.enabled = true;
    }
}
