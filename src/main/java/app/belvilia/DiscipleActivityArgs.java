/*
 * Carries the navigation arguments of the activity dialog: type, description, date and rating.
 * fromBundle rebuilds them from a Bundle and rejects a missing or null type or description. When
 * date or rating is absent, fromBundle fills in a default. equals and hashCode compare by value
 * over the same four fields, so two argument sets built from equal bundles match.
 */
package app.belvilia;

import android.os.Bundle;
import android.os.Parcelable;

import ralleno.cear.my10.repository.enums.DiscipleActivityRating;
import ralleno.cear.my10.repository.enums.DiscipleActivityType;

import java.io.Serializable;

public final class DiscipleActivityArgs implements androidx.navigation.NavArgs {
    public final DiscipleActivityType activityType;
    public final String activityDescription;
    public final long activityDate;
    public final DiscipleActivityRating activityRating;

    /**
     * Only activityRating is checked for null here; values read through fromBundle also get their
     * type and description checked there.
     */
    public DiscipleActivityArgs(DiscipleActivityType discipleActivityType, String str, long j, DiscipleActivityRating discipleActivityRating) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discipleActivityRating, "activityRating");
        this.activityType = discipleActivityType;
        this.activityDescription = str;
        this.activityDate = j;
        this.activityRating = discipleActivityRating;
    }

    public static final DiscipleActivityArgs fromBundle(Bundle bundle) {
        long j;
        DiscipleActivityRating discipleActivityRating;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets bundle.get find the app's own enum or Parcelable
        // classes when the Bundle is unparcelled.
        bundle.setClassLoader(DiscipleActivityArgs.class.getClassLoader());
        // The keys must be exactly activity_type, activityDescription, activityDate and
        // activityRating; the presence of activity_type is checked before its class is inspected.
        if (!bundle.containsKey("activity_type")) {
            throw new IllegalArgumentException("Required argument \"activity_type\" is missing and does not have an android:defaultValue");
        }
        // bundle.get can return the type only if it is Parcelable or Serializable; otherwise the
        // final line throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DiscipleActivityType.class) || Serializable.class.isAssignableFrom(DiscipleActivityType.class)) {
            DiscipleActivityType discipleActivityType = (DiscipleActivityType) bundle.get("activity_type");
            if (discipleActivityType == null) {
                throw new IllegalArgumentException("Argument \"activity_type\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("activityDescription")) {
                throw new IllegalArgumentException("Required argument \"activityDescription\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("activityDescription");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"activityDescription\" is marked as non-null but was passed a null value.");
            }
            // activityDate is optional and becomes 0 when absent.
            if (bundle.containsKey("activityDate")) {
                j = bundle.getLong("activityDate");
            } else {
                j = 0;
            }
            // activityRating is optional and defaults to GOOD, but a key that is present with a
            // null value still throws.
            if (bundle.containsKey("activityRating")) {
                if (Parcelable.class.isAssignableFrom(DiscipleActivityRating.class) || Serializable.class.isAssignableFrom(DiscipleActivityRating.class)) {
                    discipleActivityRating = (DiscipleActivityRating) bundle.get("activityRating");
                    if (discipleActivityRating == null) {
                        throw new IllegalArgumentException("Argument \"activityRating\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(DiscipleActivityRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                discipleActivityRating = DiscipleActivityRating.GOOD;
            }
            return new DiscipleActivityArgs(discipleActivityType, string, j, discipleActivityRating);
        }
        throw new UnsupportedOperationException(DiscipleActivityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscipleActivityArgs)) {
            return false;
        }
        DiscipleActivityArgs discipleActivityArgs = (DiscipleActivityArgs) obj;
        // Type and rating are compared by reference, the description with null-aware equality and
        // the date numerically.
        if (this.activityType != discipleActivityArgs.activityType || !kotlin.jvm.internal.Intrinsics.areEqual(this.activityDescription, discipleActivityArgs.activityDescription) || this.activityDate != discipleActivityArgs.activityDate || this.activityRating != discipleActivityArgs.activityRating) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chain, and a null description contributes 0. The long
        // date is folded to an int by XOR with its upper half, e.g. 0x100000002 gives 0x100000002
        // ^ 0x1 = 0x100000003, which truncates to 3.
        int m = (this.activityType.hashCode() * 31 + java.util.Objects.hashCode(this.activityDescription)) * 31;
        long j = this.activityDate;
        return this.activityRating.hashCode() + ((((int) (j ^ (j >>> 32))) + m) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityDiscipleDialogFragmentArgs(activityType=" + this.activityType + ", activityDescription=" + this.activityDescription + ", activityDate=" + this.activityDate + ", activityRating=" + this.activityRating + ")";
    }
}
