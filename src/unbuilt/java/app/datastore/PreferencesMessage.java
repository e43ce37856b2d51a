package app.datastore;

import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.i0_2;

public final class PreferencesMessage extends g0_2 {
    public PreferencesMessage(i0_2 message) {
        super(message);
    }
}
