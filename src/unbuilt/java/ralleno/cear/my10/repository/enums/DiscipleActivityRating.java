package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import enumentries.EnumEntries;

import factories.LazyFactory;

@Keep
public enum DiscipleActivityRating {
    GOOD,
    NORMAL,
    BAD;

    private static final EnumEntries entries = LazyFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
