/*
 * Builds RequirementViewHolder rows for the requirements list, passing each one the shared i18n
 * and listener.
 */
package app.belvilia;

import android.view.View;

import ralleno.localization.i18n.I18n;

import app.divider.ViewHolderFactory;
import app.divider.BaseViewHolder;
import kotlin.jvm.functions.Function3;

import app.checks.NullChecks;

public final class ProgressRequirementFactory implements ViewHolderFactory {
    public final I18n i18n;
    public final Function3 listener;
    public final int variant;

    public ProgressRequirementFactory(final I18n i18n, final Function3 listener, int variant) {
        // Any value other than 0 is treated as variant 1 when holders are made.
        this.variant = variant;

        if (variant == 1) {
            NullChecks.checkNotNullParameter("i18n", i18n);

            this.i18n = i18n;
            this.listener = listener;
        } else {
            NullChecks.checkNotNullParameter("i18n", i18n);

            this.i18n = i18n;
            this.listener = listener;
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        // Variant 0, which DiscipleProgressFragment passes, yields a holder marked not recyclable;
        // a value such as 2 gives a recyclable variant-1 holder.
        if (variant != 0) {
            return new RequirementViewHolder(view, this.i18n, this.listener, 1);
        } else {
            final RequirementViewHolder viewHolder = new RequirementViewHolder(view, this.i18n, this.listener, 0);
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }
    }
}
