/*
 * Converts java.sql.Time to and from JSON strings on a 12-hour clock with an AM/PM marker: b reads
 * and c writes. A JSON null maps to a Java null in both directions. The single SimpleDateFormat
 * instance is used only inside synchronized blocks on the adapter.
 */
package sqltypes;

import adapterfactories.IndexedTypeAdapterFactory;
import com.google.gson.m_2;
import com.google.gson.stream.JsonToken;
import jsonerrors.JsonParseFailure;
import jsonio.JsonTokenReader;
import jsonio.JsonTokenWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends m_2 {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(4);
    /**
     * hh is the 12-hour hour and a is the AM/PM marker, so the text looks like 09:30:00 PM.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time b(JsonTokenReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        String strVal = jsonReader.nextString();
        try {
            // Here the Time is also built inside the lock, but only the format call needs it.
            synchronized (this) {
                Date date = format.parse(strVal);
                // The pattern has no date fields, so the date part falls on the epoch day and only
                // the time of day carries meaning.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // Unparseable text is rethrown with the offending string and the reader path, with the
            // ParseException kept as the cause.
            throw new JsonParseFailure("Failed parsing '" + strVal + "' as SQL Time; at path " + jsonReader.getPath(true), e);
        }
    }

    @Override
    public void c(JsonTokenWriter jsonWriter, Object value) {
        Time t = (Time) value;
        if (t == null) {
            jsonWriter.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = format.format(t);
        }
        jsonWriter.value(timeString);
    }
}
