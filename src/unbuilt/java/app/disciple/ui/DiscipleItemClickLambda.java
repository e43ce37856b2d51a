package app.disciple.ui;

import android.view.View;

import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;

import model.DiscipleData;

import org.adventist.cear.my10.R;

/**
 * Deferred click for one disciple row: it hands the disciple, the clicked view and the click type
 * to the holder's listener.
 */
public final class DiscipleItemClickLambda extends mb.k_2 implements lb.a_2 {
    // 0 reports a click on the "more" icon, anything else a click on the whole item.
    public final int clickTarget;
    public final DiscipleViewHolder $holder;
    public final DiscipleData $disciple;

    public DiscipleItemClickLambda(DiscipleViewHolder discipleViewHolder, DiscipleData discipleData, int i) {
        this.clickTarget = i;
        this.$holder = discipleViewHolder;
        this.$disciple = discipleData;
        super(0);
    }

    public final void performClick() {
        int clickTarget = this.clickTarget;
        DiscipleData disciple = this.$disciple;
        DiscipleViewHolder discipleViewHolder = this.$holder;
        switch (clickTarget) {
            // A click on the more icon passes the icon view to the listener, not the whole row.
            case 0:
                {
                    lb.q_2 listener = discipleViewHolder.listener;
                    View view = discipleViewHolder.itemView.findViewById(R.id_2.disciple_item_more_iv);
                    va.d_2.j("findViewById(...)", view);
                    listener.invoke(disciple, view, DiscipleListLevelItemVHFactory$ClickType.MORE);
                    return;
                }
            // Any target other than 0 counts as a click on the whole item.
            default:
                {
                    lb.q_2 listener = discipleViewHolder.listener;
                    View itemView = discipleViewHolder.itemView;
                    va.d_2.j("itemView", itemView);
                    listener.invoke(disciple, itemView, DiscipleListLevelItemVHFactory$ClickType.ITEM);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        za.m_2 unit = za.m_2.a;
        // Both branches run the same click and always return the unit value.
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
