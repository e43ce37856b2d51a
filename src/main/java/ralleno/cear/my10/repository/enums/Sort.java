/*
 * Sort options, each with a label string resource and an optional icon drawable resource.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.adventist.cear.my10.R;

@Keep
public enum Sort {
    ACTIVITY(R.string.i18_prayer_sort_byactivity, null),
    ALPHABET(R.string.i18_prayer_sort_alfabeth, null),
    URGENT(R.string.i18_prayer_sort_priority, R.drawable.ic_high_priority),
    DATE(R.string.i18_prayer_sort_date, null);

    private final int nameResId;
    /**
     * Boxed Integer so that it can be null: only URGENT has an icon, so anything read through
     * getIconResId must be checked for null before it is used as a resource id.
     */
    private final Integer iconResId;

    public final Integer getIconResId() {
        return this.iconResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    Sort(int nameResId, Integer iconResId) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
