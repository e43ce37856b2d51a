/*
 * MessageData value carrying a single non-null toast text; equality and hashing depend on that
 * text alone.
 */
package app.base;

import app.checks.NullChecks;

public final class ToastMessage extends MessageData {
    public final String message;

    public ToastMessage(String str) {
        super();
        NullChecks.checkNotNullParameter("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastMessage)) {
            return false;
        }
        return NullChecks.equalsNullSafe(this.message, ((ToastMessage) other).message);
    }

    @Override
    public final int hashCode() {
        // message is used directly, relying on the constructor's null check; equal texts give
        // equal hashes, as equals requires.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ToastMessage(message=" + this.message + ")";
    }
}
