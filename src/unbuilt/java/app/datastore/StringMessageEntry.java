package app.datastore;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;
import androidx.datastore.preferences.protobuf.a1_2;

public abstract class StringMessageEntry {

    public static final a1_2 STRING_MESSAGE_ENTRY;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.STRING;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        PreferenceValue defaultInstance = PreferenceValue.getDefaultInstance();
        STRING_MESSAGE_ENTRY = new a1_2(keyType, valueType, defaultInstance);
    }
}
