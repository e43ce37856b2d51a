package ralleno.cear.my10.components.welcome;

import androidx.annotation.Keep;

import common.LazyFactory;

import entries.EnumEntries;

@Keep
public enum CredentialInputSettings$InputFieldType {
    NAME,
    COUNTRY,
    CHURCH;

    private static final EnumEntries $ENTRIES = LazyFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
