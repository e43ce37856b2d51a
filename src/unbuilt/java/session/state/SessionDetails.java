/*
 * Immutable value holding a session id; two instances are equal exactly when their ids are equal.
 */
package session.state;

import app.checks.NullChecks;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        NullChecks.checkNotNullParameter("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }

        SessionDetails other = (SessionDetails) o;

        if (!NullChecks.equalsNullSafe(this.sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null id, so hashing needs no null case and stays consistent
        // with equals.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
