/*
 * Wraps another adapter. Reading casts whatever the delegate returns to Date and copies its
 * milliseconds into a Timestamp, and a null stays null. Writing hands the Timestamp on unchanged,
 * since Timestamp is a Date subclass.
 */
package sqltypes;

import adapterfactories.IndexedTypeAdapterFactory;
import com.google.gson.m_2;
import jsonio.JsonTokenReader;
import jsonio.JsonTokenWriter;

import java.util.Date;

public final class SqlTimestampTypeAdapter extends m_2 {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(5);

    public final m_2 delegate;

    public SqlTimestampTypeAdapter(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public java.sql.Timestamp b(JsonTokenReader jsonReader) {
        Date date = (Date) delegate.b(jsonReader);
        return date != null ? new java.sql.Timestamp(date.getTime()) : null;
    }

    @Override
    public void c(JsonTokenWriter jsonWriter, Object value) {
        java.sql.Timestamp object = (java.sql.Timestamp) value;
        delegate.c(jsonWriter, object);
    }
}
