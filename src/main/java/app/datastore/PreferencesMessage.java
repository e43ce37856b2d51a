/*
 * A protobuf-lite builder that only passes its message to the base Builder constructor.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesMessage extends GeneratedMessageLite.Builder {
    public PreferencesMessage(GeneratedMessageLite message) {
        super(message);
    }
}
