/*
 * Value holder that pairs a coroutine Mutex with a subscriber, which starts null and can be
 * assigned later; equality, hash and text form all cover both fields.
 */
package session.state;

import app.checks.NullChecks;

import com.google.firebase.crashlytics.internal.common.j_2;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;

    public j_2 subscriber;

    public Dependency(Mutex mutex) {
        NullChecks.checkNotNullParameter("mutex", mutex);
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }

        Dependency other = (Dependency) o;

        Mutex otherMutex = other.mutex;

        if (!NullChecks.equalsNullSafe(this.mutex, otherMutex)) {
            return false;
        }
        if (!NullChecks.equalsNullSafe(this.subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is mutex hash * 31 plus the subscriber's hash, or 0 when there is no
        // subscriber, so assigning subscriber changes the hash. Do not change subscriber on an
        // instance while it sits in a hash-based collection.
        int hash = this.mutex.hashCode() * 31;

        j_2 subscriber = this.subscriber;

        return hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
