/*
 * A zero-argument Kotlin function object that reports a click on one disciple row. When invoked,
 * it hands the holder's listener the captured disciple, the view that was clicked and a click
 * type. Target 0 sends the row's more icon with MORE, and any other target sends the whole item
 * view with ITEM. invoke runs performClick for either target and always returns Unit.
 */
package app.disciple.ui;

import android.view.View;

import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;

import model.DiscipleData;

import app.checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.adventist.cear.my10.R;

public final class DiscipleItemClickLambda extends Lambda<Unit> implements Function0<Unit> {
    // 0 reports a click on the "more" icon, anything else a click on the whole item.
    public final int clickTarget;
    public final DiscipleViewHolder2 $holder;
    public final DiscipleData $disciple;

    public DiscipleItemClickLambda(DiscipleViewHolder2 discipleViewHolder, DiscipleData discipleData, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.clickTarget = i;
        this.$holder = discipleViewHolder;
        this.$disciple = discipleData;
    }

    public final void performClick() {
        int clickTarget = this.clickTarget;
        DiscipleData disciple = this.$disciple;
        DiscipleViewHolder2 discipleViewHolder = this.$holder;
        switch (clickTarget) {
            case 0:
                {
                    // The listener is read from the holder at click time, not when this object is
                    // built.
                    Function3 listener = discipleViewHolder.getListener();
                    // The more icon is looked up inside this row's own itemView on each click.
                    View view = discipleViewHolder.itemView.findViewById(R.id.disciple_item_more_iv);
                    NullChecks.checkNotNullExpressionValue("findViewById(...)", view);
                    listener.invoke(disciple, view, DiscipleListLevelItemVHFactory$ClickType.MORE);
                    return;
                }
            default:
                {
                    Function3 listener = discipleViewHolder.getListener();
                    View itemView = discipleViewHolder.itemView;
                    NullChecks.checkNotNullExpressionValue("itemView", itemView);
                    listener.invoke(disciple, itemView, DiscipleListLevelItemVHFactory$ClickType.ITEM);
                    return;
                }
        }
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (clickTarget) {
            case 0:
                performClick();
                return unit;
            default:
                performClick();
                return unit;
        }
    }
}
