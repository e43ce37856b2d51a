/*
 * Holds an int value with its timestamp; the constructor's third argument is not stored.
 */
package app.storage;

import java.util.Date;

public final class TimestampedValue {
    public final int value;
    public final Date timestamp;

    public TimestampedValue(int value, Date timestamp, int unused) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
