package sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Exposes the SQL adapter factories only when the runtime provides java.sql.
 */
public abstract class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static final TypeAdapterFactory TIMESTAMP_FACTORY;
    public static TypeAdapterFactory DATE_FACTORY;

    public static TypeAdapterFactory TIME_FACTORY;

    static {
        boolean sqlAvailable;
        try {
            // Loading by name lets this class initialise even without java.sql. All three
            // factories are null then, so check SQL_AVAILABLE before using them.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException classNotFound) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;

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
