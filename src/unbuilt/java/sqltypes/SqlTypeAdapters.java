/*
 * At class initialization, probes once whether java.sql.Date can be loaded and exposes the three
 * SQL adapter factories only in that case. Otherwise all three fields are null, so callers must
 * check SQL_AVAILABLE or the field before use.
 */
package sqltypes;

import adapterfactories.IndexedTypeAdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static final IndexedTypeAdapterFactory TIMESTAMP_FACTORY;
    public static IndexedTypeAdapterFactory DATE_FACTORY;

    public static IndexedTypeAdapterFactory TIME_FACTORY;

    static {
        boolean sqlAvailable;
        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException classNotFound) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;

        // The adapter classes are referenced only in this branch, so a runtime without java.sql
        // never initializes them.
        if (SQL_AVAILABLE) {
            DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
