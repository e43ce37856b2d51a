/*
 * A protobuf-lite builder subclass that hands its message straight to the base Builder
 * constructor.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesMessageBuilder extends GeneratedMessageLite.Builder {
    public PreferencesMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
