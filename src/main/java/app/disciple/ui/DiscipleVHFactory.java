/*
 * Creates the view holders for the disciple lists, choosing the holder type from the viewType
 * given at construction and passing each holder the same three-argument listener.
 */
package app.disciple.ui;

import android.view.View;

import app.divider.BaseViewHolder;
import app.divider.ViewHolderFactory;
import app.checks.NullChecks;
import kotlin.jvm.functions.Function3;

public final class DiscipleVHFactory implements ViewHolderFactory {
    // 0 creates disciple rows, anything else creates level groups.
    public final int viewType;
    public final Function3 listener;

    public DiscipleVHFactory(Function3 listener, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            NullChecks.checkNotNullParameter("listener", listener);
            this.listener = listener;
            return;
        }
        NullChecks.checkNotNullParameter("listener", listener);
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        int viewType = this.viewType;
        Function3 listener = this.listener;
        // Type 0 builds a disciple row; every other value, including 1, builds a level group that
        // holds a nested disciple list.
        switch (viewType) {
            case 0:
                return new DiscipleViewHolder2(view, listener);
            default:
                return new DiscipleLevelViewHolder(view, listener);
        }
    }
}
