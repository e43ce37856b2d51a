/*
 * Toggles the expanded flag of one disciple-change row when the row is tapped. The click handler
 * flips the flag, writes the item back at its index in the adapter's items, and asks the adapter
 * to rebind only that row.
 */
package app.report2;

import app.checks.NullChecks;
import android.view.View;

import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;

public final class DiscipleChangeClickListener implements View.OnClickListener {

    public final DiscipleChangesAdapter adapter;
    public final ReportDiscipleChangesWrapper.ReportDiscipleChanges item;
    /**
     * Fixed when the listener is built, so it must still match the item's index in owner.items
     * when the click arrives.
     */
    public final int position;

    public DiscipleChangeClickListener(ReportDiscipleChangesWrapper.ReportDiscipleChanges item, DiscipleChangesAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ReportDiscipleChangesWrapper.ReportDiscipleChanges currentItem = this.item;
        NullChecks.checkNotNullParameter("$item", currentItem);
        DiscipleChangesAdapter owner = this.adapter;
        NullChecks.checkNotNullParameter("this$0", owner);
        
        boolean currentState = currentItem.isExpanded();
        currentItem.setExpanded(!currentState);
        
        owner.items.set(this.position, currentItem);
        // Rebinds only this row, so the new expanded state shows without redrawing the rest of the
        // list.
        owner.notifyItemChanged(this.position);
    }
}
