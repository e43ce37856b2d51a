package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import enumentries.EnumEntries;

import factories.LazyFactory;

/**
 * Each constant needs a matching case in DiscipleActivityUIData, whose default branch throws.
 */
@Keep
public enum DiscipleActivityType {
    CONNECT,
    FELLOWSHIP,
    STUDY;

    private static final EnumEntries entries = LazyFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
