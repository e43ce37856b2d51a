/*
 * Carries the navigation arguments for the note edit screen: a required disciple id and an
 * optional creation date. When the date is present it picks the existing note to edit, and when it
 * is null a new note is added. fromBundle builds an instance from a Bundle, and equals and
 * hashCode compare both fields.
 */
package app.zalreNor.edit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.checks.NullChecks;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public final class DiscipleEditNoteArgs implements NavArgs {
    public final long discipleId;
    public final Date createdAt;

    public DiscipleEditNoteArgs(long discipleId, Date createdAt) {
        this.discipleId = discipleId;
        this.createdAt = createdAt;
    }

    public int hashCode() {
        // The id hash is multiplied by 31 and the date hash is added, with a null date counting as
        // 0; for example, id 5 with no date gives 5 * 31 + 0 = 155.
        int hashCode = Long.hashCode(this.discipleId) * 31;
        Date date = this.createdAt;
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscipleEditNoteArgs)) {
            return false;
        }
        // Ids are compared by value and dates through NullChecks.equalsNullSafe; either one
        // differing makes the instances unequal.
        if (this.discipleId != ((other instanceof DiscipleEditNoteArgs) ? (DiscipleEditNoteArgs) other : null).discipleId || !NullChecks.equalsNullSafe(this.createdAt, ((other instanceof DiscipleEditNoteArgs) ? (DiscipleEditNoteArgs) other : null).createdAt)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "DiscipleEditNoteFragmentArgs(discipleId=" + this.discipleId + ", createdAt=" + this.createdAt + ')';
    }

    public static final DiscipleEditNoteArgs fromBundle(Bundle bundle) {
        NullChecks.checkNotNullParameter("bundle", bundle);
        // The class loader is set before any value is read so that an object stored under
        // createdAt can be rebuilt from the bundle.
        bundle.setClassLoader(DiscipleEditNoteArgs.class.getClassLoader());
        // disciple_id has no default, so a bundle without it is rejected here instead of getLong
        // quietly returning 0.
        if (!bundle.containsKey("disciple_id")) {
            throw new IllegalArgumentException("Required argument \"disciple_id\" is missing and does not have an android:defaultValue");
        }
        long discipleId = bundle.getLong("disciple_id");
        if (bundle.containsKey("createdAt")) {
            // Date implements Serializable, so this check passes and the stored value goes
            // straight to the cast below.
            if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null also gives a null createdAt, the same as an
            // absent key.
            return new DiscipleEditNoteArgs(discipleId, (Date) bundle.get("createdAt"));
        }
        return new DiscipleEditNoteArgs(discipleId, null);
    }
}
