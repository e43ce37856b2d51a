/*
 * Intercepts touches on the check box of a ceremony requirement and reports the requirement
 * through RequirementViewHolder when the touch is released. Variant 0 reports to
 * notifyProgressChanged and any other variant to notifyPromoteChanged, in both cases with toggle
 * set to false.
 */
package app.belvilia;

import android.view.MotionEvent;
import android.view.View;

import app.divider.BaseViewHolder;

import ralleno.cear.my10.repository.model.LevelRequirement;

public final class RequirementTouchListener implements View.OnTouchListener {
    // 0: progress requirement, otherwise promote requirement
    public final int variant;
    public final BaseViewHolder holder;
    public final LevelRequirement item;

    public RequirementTouchListener(BaseViewHolder baseViewHolder, LevelRequirement levelRequirement, int i) {
        this.variant = i;
        this.holder = baseViewHolder;
        this.item = levelRequirement;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.variant;
        LevelRequirement levelRequirement = this.item;
        BaseViewHolder baseViewHolder = this.holder;
        switch (i) {
            case 0:
                RequirementViewHolder this$0 = (RequirementViewHolder) baseViewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelRequirement, "$item");
                // only a finished touch (ACTION_UP) is handled
                if (motionEvent.getAction() != 1) {
                    // Other actions return false, so the box still receives them through its
                    // normal handling.
                    return false;
                }
                // Returning true for the release consumes it, so the check box never performs its
                // own click and its checked state stays as it was; any change comes from the
                // listener.
                this$0.notifyProgressChanged(levelRequirement, false);
                return true;
            default:
                RequirementViewHolder promoteHolder = (RequirementViewHolder) baseViewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoteHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelRequirement, "$item");
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                promoteHolder.notifyPromoteChanged(levelRequirement, false);
                return true;
        }
    }
}
