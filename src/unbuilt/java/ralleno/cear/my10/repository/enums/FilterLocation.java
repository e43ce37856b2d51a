package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import enumentries.EnumEntries;

import factories.LazyFactory;

@Keep
public enum FilterLocation {
    DISCIPLE,
    STATDISCIPLES,
    STATACTIVITY;
    private static final EnumEntries entries = LazyFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
