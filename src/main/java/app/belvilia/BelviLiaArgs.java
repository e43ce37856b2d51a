/*
 * Holds the single navigation argument, the disciple id, and rebuilds it from a Bundle keyed by
 * "disciple_id", failing fast when the key is absent. Equality and hashing depend only on that id.
 */
package app.belvilia;

import android.os.Bundle;

import app.checks.NullChecks;
import androidx.navigation.NavArgs;

public final class BelviLiaArgs implements NavArgs {
    public final long discipleId;

    public BelviLiaArgs(long discipleId) {
        this.discipleId = discipleId;
    }

    public static final BelviLiaArgs fromBundle(Bundle bundle) {
        NullChecks.checkNotNullParameter("bundle", bundle);
        // Setting the class loader first lets the bundle unparcel values of the app's own classes.
        bundle.setClassLoader(BelviLiaArgs.class.getClassLoader());
        // Throwing here matters because getLong would quietly return 0 for a missing key.
        if (!bundle.containsKey("disciple_id")) {
            throw new IllegalArgumentException("Required argument \"disciple_id\" is missing and does not have an android:defaultValue");
        }
        return new BelviLiaArgs(bundle.getLong("disciple_id"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelviLiaArgs)) {
            return false;
        }
        return this.discipleId == ((BelviLiaArgs) obj).discipleId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.discipleId);
    }

    @Override
    public final String toString() {
        // The text names BelviLiaFragmentArgs, not this class.
        return "BelviLiaFragmentArgs(discipleId=" + this.discipleId + ")";
    }
}
