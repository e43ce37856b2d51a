/*
 * MessageData value that pairs a field name with a message text; either may be null, and equality
 * and hashing treat null as an ordinary value.
 */
package app.base;

import app.checks.NullChecks;

public final class FieldLogMessage extends MessageData {
    public final String fieldName;
    public final String message;

    public FieldLogMessage(String str, String str2) {
        this.fieldName = str;
        this.message = str2;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldLogMessage)) {
            return false;
        }
        FieldLogMessage fieldLogMessage = (FieldLogMessage) other;
        return NullChecks.equalsNullSafe(this.fieldName, fieldLogMessage.fieldName) && NullChecks.equalsNullSafe(this.message, fieldLogMessage.message);
    }

    @Override
    public final int hashCode() {
        String str = this.fieldName;
        // The hash is fieldName's hash times 31 plus message's hash, with null counting as 0; for
        // example, fieldName null and message "a" gives 97.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FieldMessageToLogs(fieldName=" + this.fieldName + ", message=" + this.message + ")";
    }
}
