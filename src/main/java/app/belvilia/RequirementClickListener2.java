/*
 * Forwards a click on a requirement row to its view holder, passing true for kind 0 and false for
 * any other kind. One class thus serves two click targets that differ only in that flag.
 */
package app.belvilia;

import android.view.View;

import app.checks.NullChecks;
import ralleno.cear.my10.repository.model.LevelRequirement;

public final class RequirementClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the true variant; every other value selects false.
     */
    public final int kind;
    public final LevelRequirement item;
    public final RequirementViewHolder holder;

    public RequirementClickListener2(RequirementViewHolder requirementViewHolder, LevelRequirement levelRequirement, int i) {
        this.kind = i;
        this.holder = requirementViewHolder;
        this.item = levelRequirement;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RequirementViewHolder requirementViewHolder = this.holder;
        LevelRequirement levelRequirement = this.item;
        switch (i) {
            case 0:
                int i2 = RequirementViewHolder.LEVEL_VIEW_TYPE;
                NullChecks.checkNotNullParameter("this$0", requirementViewHolder);
                NullChecks.checkNotNullParameter("$item", levelRequirement);
                // true here tells notifyPromoteChanged which of the two click paths fired.
                requirementViewHolder.notifyPromoteChanged(levelRequirement, true);
                return;
            default:
                int i3 = RequirementViewHolder.LEVEL_VIEW_TYPE;
                NullChecks.checkNotNullParameter("this$0", requirementViewHolder);
                NullChecks.checkNotNullParameter("$item", levelRequirement);
                requirementViewHolder.notifyPromoteChanged(levelRequirement, false);
                return;
        }
    }
}
