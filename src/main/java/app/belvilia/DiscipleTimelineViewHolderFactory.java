/*
 * Creates a DiscipleTimelineViewHolder for each row view, giving every holder the same i18n,
 * listener, position list and item count stored here.
 */
package app.belvilia;

import android.view.View;

import ralleno.localization.i18n.I18n;

import java.util.List;

import app.divider.ViewHolderFactory;
import app.divider.BaseViewHolder;
import kotlin.jvm.functions.Function3;
import app.checks.NullChecks;

public final class DiscipleTimelineViewHolderFactory implements ViewHolderFactory {
    public final int itemCount;
    public final I18n i18n;
    public final Function3 moreClickListener;
    public final List dateGroupIndexes;

    public DiscipleTimelineViewHolderFactory(final Function3 moreClickListener, int itemCount,
                                             final List dateGroupIndexes, final I18n i18n) {
        // Only i18n is checked here; a null listener or position list fails later, in the holder
        // constructor, when the first row is created.
        NullChecks.checkNotNullParameter("i18n", i18n);

        this.moreClickListener = moreClickListener;
        this.itemCount = itemCount;
        this.dateGroupIndexes = dateGroupIndexes;
        this.i18n = i18n;
    }

    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        return new DiscipleTimelineViewHolder(view, this.itemCount, this.dateGroupIndexes, this.i18n,
                                              this.moreClickListener);
    }
}
