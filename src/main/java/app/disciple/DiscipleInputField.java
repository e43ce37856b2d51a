/*
 * Holder that pairs a form TextInputLayout with its DiscipleInputType and a required flag; only
 * type is null-checked, so inputLayout may be null.
 */
package app.disciple;

import com.google.android.material.textfield.TextInputLayout;

import ralleno.cear.my10.components.disciple.DiscipleInputHolder;

import app.checks.NullChecks;

public final class DiscipleInputField {
    public final TextInputLayout inputLayout;
    public final boolean required;
    public final DiscipleInputHolder.DiscipleInputType type;

    public DiscipleInputField(TextInputLayout inputLayout, DiscipleInputHolder.DiscipleInputType type, boolean required) {
        NullChecks.checkNotNullParameter("type", type);
        this.inputLayout = inputLayout;
        this.type = type;
        this.required = required;
    }
}
