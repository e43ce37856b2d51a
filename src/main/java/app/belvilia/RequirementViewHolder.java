/*
 * Binds one row of a requirements list and reports taps to a shared Function3 listener. Rows with
 * viewType 0 belong to the progress list. There an item is either a Level, shown as a header, or a
 * LevelRequirement, shown as a check box and a title. Other view types bind promote rows, which
 * must hold a LevelRequirement. Ordinary requirements answer clicks, while the three ceremony
 * requirements answer touches through RequirementTouchListener, and both notify methods pass the
 * row's check box to the listener.
 */
package app.belvilia;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.divider.BaseViewHolder;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.repository.enums.Level;
import ralleno.cear.my10.repository.model.LevelRequirement;

import org.adventist.cear.my10.R;

public final class RequirementViewHolder extends BaseViewHolder {
    /**
     * Matches case 0 in bind, the progress layout; any other value selects the promote layout.
     */
    public static final int LEVEL_VIEW_TYPE = 0;
    public final int viewType;
    public final I18n i18n;
    /**
     * Receives the requirement, the row's check box and whether the box still needs toggling;
     * CeremonyRequirementAction is one such listener.
     */
    public final kotlin.jvm.functions.Function3 listener;

    public RequirementViewHolder(View view, I18n i18n, kotlin.jvm.functions.Function3 listener, int i) {
        super(view);
        this.viewType = i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(i18n, "i18n");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.i18n = i18n;
        this.listener = listener;
    }

    @Override
    public final void bind(int i, Object obj) {
        int viewType = this.viewType;
        I18n i18n = this.i18n;
        View view = this.itemView;
        switch (viewType) {
            case 0:
                // Header and requirement rows share one layout, so each bind sets the visibility
                // of all three views explicitly; a recycled row could otherwise keep showing the
                // other kind's views.
                if (obj instanceof Level) {
                    Level level = (Level) obj;
                    view.findViewById(R.id.item_progress_requirement_cb).setVisibility(8);
                    view.findViewById(R.id.item_progress_requirement_title).setVisibility(8);
                    view.findViewById(R.id.item_progress_header_title).setVisibility(0);
                    TextView textView = (TextView) view.findViewById(R.id.item_progress_header_title);
                    // The header reads as the number label, the level number and the title. For
                    // example, a Level whose getLevel is 3, with translated parts L and T, shows
                    // "L 3: T".
                    String string = getContext().getString(R.string.i18_disciple_profile_level_number);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String levelNumber = i18n.t(string);
                    String string2;
                    // Any level not listed above takes the level 1 title.
                    switch (level) {
                        case HOST_ENCOUNTER:
                            string2 = getContext().getString(R.string.i18_disciple_profile_level_title_2);
                            break;
                        case PRESENT_GOSPEL:
                            string2 = getContext().getString(R.string.i18_disciple_profile_level_title_3);
                            break;
                        case TEACH_BELIEVER:
                            string2 = getContext().getString(R.string.i18_disciple_profile_level_title_4);
                            break;
                        case COACH_DISCIPLER:
                            string2 = getContext().getString(R.string.i18_disciple_profile_level_title_5);
                            break;
                        default:
                            string2 = getContext().getString(R.string.i18_disciple_profile_level_title_1);
                            break;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String levelTitle = i18n.t(string2);
                    textView.setText(levelNumber + " " + level.getLevel() + ": " + levelTitle);
                    return;
                }
                LevelRequirement levelRequirement = (LevelRequirement) obj;
                view.findViewById(R.id.item_progress_requirement_cb).setVisibility(0);
                view.findViewById(R.id.item_progress_requirement_title).setVisibility(0);
                view.findViewById(R.id.item_progress_header_title).setVisibility(8);
                ((CheckBox) view.findViewById(R.id.item_progress_requirement_cb)).setChecked(levelRequirement.isChecked());
                TextView textView2 = (TextView) view.findViewById(R.id.item_progress_requirement_title);
                Context context2 = getContext();
                // The title is looked up from the requirement's string resource and then passed
                // through i18n.t before it is displayed.
                String string3 = context2.getString(levelRequirement.getStringResId());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                textView2.setText(i18n.t(string3));
                // A title tap goes through RequirementClickListener variant 0, which asks the
                // listener to toggle the box.
                view.findViewById(R.id.item_progress_requirement_title).setOnClickListener(new RequirementClickListener(this, levelRequirement, 0));
                int stringResId = levelRequirement.getStringResId();
                // ceremony requirements react to touches so that the dialog can confirm them
                if (stringResId != R.string.i18_disciple_level3_requirement4 && stringResId != R.string.i18_disciple_level4_requirement4 && stringResId != R.string.i18_disciple_level5_requirement3) {
                    // Rows are reused, so any touch listener left by an earlier ceremony
                    // requirement is removed before the click listener is set.
                    view.findViewById(R.id.item_progress_requirement_cb).setOnTouchListener(null);
                    view.findViewById(R.id.item_progress_requirement_cb).setOnClickListener(new RequirementClickListener(this, levelRequirement, 1));
                    return;
                } else {
                    ((CheckBox) view.findViewById(R.id.item_progress_requirement_cb)).setOnTouchListener(new RequirementTouchListener(this, levelRequirement, 0));
                    return;
                }
            default:
                // Promote rows always cast the item to LevelRequirement, so a Level reaching this
                // branch throws ClassCastException.
                LevelRequirement levelRequirement2 = (LevelRequirement) obj;
                ((CheckBox) view.findViewById(R.id.item_promote_requirement_cb)).setChecked(levelRequirement2.isChecked());
                TextView textView3 = (TextView) view.findViewById(R.id.item_promote_requirement_title);
                Context context3 = getContext();
                String string4 = context3.getString(levelRequirement2.getStringResId());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                textView3.setText(i18n.t(string4));
                ((TextView) view.findViewById(R.id.item_promote_requirement_title)).setOnClickListener(new RequirementClickListener2(this, levelRequirement2, 0));
                int stringResId2 = levelRequirement2.getStringResId();
                // The same three ceremony requirements switch the promote box from click handling
                // to touch handling; RequirementTouchListener variant 1 reports them through
                // notifyPromoteChanged.
                if (stringResId2 != R.string.i18_disciple_level3_requirement4 && stringResId2 != R.string.i18_disciple_level4_requirement4 && stringResId2 != R.string.i18_disciple_level5_requirement3) {
                    // As in the progress branch, clearing the touch listener undoes what a
                    // recycled ceremony row set.
                    view.findViewById(R.id.item_promote_requirement_cb).setOnTouchListener(null);
                    ((CheckBox) view.findViewById(R.id.item_promote_requirement_cb)).setOnClickListener(new RequirementClickListener2(this, levelRequirement2, 1));
                    return;
                } else {
                    ((CheckBox) view.findViewById(R.id.item_promote_requirement_cb)).setOnTouchListener(new RequirementTouchListener(this, levelRequirement2, 1));
                    return;
                }
        }
    }

    /**
     * Each notify method looks up the check box of its own layout; calling one on a row of the
     * other layout finds no view and fails the not-null check.
     */
    public final void notifyProgressChanged(LevelRequirement levelRequirement, boolean z) {
        View findViewById = this.itemView.findViewById(R.id.item_progress_requirement_cb);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.listener.invoke(levelRequirement, findViewById, Boolean.valueOf(z));
    }

    public final void notifyPromoteChanged(LevelRequirement levelRequirement, boolean z) {
        View findViewById = this.itemView.findViewById(R.id.item_promote_requirement_cb);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.listener.invoke(levelRequirement, findViewById, Boolean.valueOf(z));
    }
}
