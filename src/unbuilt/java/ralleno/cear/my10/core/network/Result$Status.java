package ralleno.cear.my10.core.network;

import androidx.annotation.Keep;

import entries.EntryList;

import util.LazyFactory;

/**
 * Kept so that code shrinking does not rename or remove the constants.
 */
@Keep
public enum Result$Status {
    SUCCESS,
    ERROR;

    /**
     * Built once, so getEntries does not copy values() on each call.
     */
    private static final EntryList $ENTRIES = LazyFactory.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
