/*
 * Enumerates three credential input fields, name, country and church, and exposes them as a Kotlin
 * EnumEntries list in declaration order.
 */
package ralleno.cear.my10.components.welcome;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum CredentialInputSettings$InputFieldType {
    NAME,
    COUNTRY,
    CHURCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
