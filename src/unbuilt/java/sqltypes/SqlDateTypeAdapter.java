/*
 * Converts java.sql.Date to and from JSON strings in a month-name, day, four-digit-year pattern: b
 * reads and c writes. A JSON null maps to a Java null in both directions. One SimpleDateFormat is
 * shared by both methods, so each use happens under the instance lock.
 */
package sqltypes;

import adapterfactories.IndexedTypeAdapterFactory;
import com.google.gson.m_2;
import com.google.gson.stream.JsonToken;
import jsonerrors.JsonParseFailure;
import jsonio.JsonTokenReader;
import jsonio.JsonTokenWriter;

import java.text.ParseException;

public final class SqlDateTypeAdapter extends m_2 {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(3);
    /**
     * SimpleDateFormat keeps mutable state between calls, so it must not be used by two threads at
     * once. Built with only a pattern, it uses the default locale for month names.
     */
    public final java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MMM d, yyyy");

    @Override
    public java.sql.Date b(JsonTokenReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        String strVal = jsonReader.nextString();
        try {
            java.util.Date parsed;
            synchronized (this) {
                parsed = format.parse(strVal);
            }
            // Only the instant in milliseconds is kept, and the parsed value is midnight of that
            // day in the default time zone.
            return new java.sql.Date(parsed.getTime());
        } catch (ParseException e) {
            // Unparseable text is rethrown with the offending string and the reader path, with the
            // ParseException kept as the cause.
            throw new JsonParseFailure("Failed parsing '" + strVal + "' as SQL Date; at path " + jsonReader.getPath(true), e);
        }
    }

    @Override
    public void c(JsonTokenWriter jsonWriter, Object value) {
        java.sql.Date date = (java.sql.Date) value;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = format.format(date);
        }
        jsonWriter.value(dateString);
    }
}
