package app.disciple.ui;

import android.view.View;

import app.divider.BaseViewHolder;
import app.divider.ViewHolderFactory;

public final class DiscipleVHFactory implements ViewHolderFactory {
    // 0 creates disciple rows, anything else creates level groups.
    public final int viewType;
    public final lb.q_2 listener;

    public DiscipleVHFactory(lb.q_2 listener, int viewType) {
        this.viewType = viewType;
        // Both branches keep the listener the same way; the view type only matters in
        // createViewHolder.
        if (viewType != 1) {
            va.d_2.k("listener", listener);
            this.listener = listener;
            return;
        }
        va.d_2.k("listener", listener);
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        int viewType = this.viewType;
        lb.q_2 listener = this.listener;
        // A level group receives this listener and passes it on to its nested disciple rows.
        switch (viewType) {
            case 0:
                return new DiscipleViewHolder(view, listener);
            default:
                return new DiscipleLevelViewHolder(view, listener);
        }
    }
}
