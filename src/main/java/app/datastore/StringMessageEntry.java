/*
 * Builds one shared map-entry descriptor when the class loads, with string keys and Value message
 * values.
 */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto.Value;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class StringMessageEntry {

    public static final MapEntryLite STRING_MESSAGE_ENTRY;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        Value defaultInstance = Value.getDefaultInstance();
        // Value's default instance serves as the entry's default value, so an entry with no value
        // set reads back as that instance.
        STRING_MESSAGE_ENTRY = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultInstance);
    }
}
