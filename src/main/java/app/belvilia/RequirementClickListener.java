/*
 * Forwards a click on a progress requirement row to RequirementViewHolder.notifyProgressChanged,
 * whether the click landed on the title or on the check box; bind fixes which of the two each
 * instance serves.
 */
package app.belvilia;

import android.view.View;

import ralleno.cear.my10.repository.model.LevelRequirement;

public final class RequirementClickListener implements View.OnClickListener {
    // 0: the requirement title was clicked, otherwise the check box itself
    public final int variant;
    public final RequirementViewHolder holder;
    public final LevelRequirement item;

    public RequirementClickListener(RequirementViewHolder holder, LevelRequirement item, int i) {
        this.variant = i;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        LevelRequirement item = this.item;
        RequirementViewHolder this$0 = this.holder;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                // true asks the listener to toggle the box, since a title click leaves it
                // unchanged; the box's own click has already flipped it, so the other branch
                // passes false.
                this$0.notifyProgressChanged(item, true);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                this$0.notifyProgressChanged(item, false);
                return;
        }
    }
}
