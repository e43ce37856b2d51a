package sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.text.ParseException;

/**
 * Serialises java.sql.Date values as month-name text and back; reads and writes JSON null as null.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = com.google.gson.internal.bind.TypeAdapters.newFactory(java.sql.Date.class, new SqlDateTypeAdapter());
    /**
     * Pattern has no time fields, so a parsed value falls at midnight in the default time zone.
     * Month names follow the default locale.
     */
    public final java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MMM d, yyyy");

    @Override
    public java.sql.Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        String strVal = jsonReader.nextString();
        try {
            java.util.Date parsed;
            // SimpleDateFormat is not thread-safe; the lock on this adapter serialises all use of
            // the shared instance.
            synchronized (this) {
                parsed = format.parse(strVal);
            }
            return new java.sql.Date(parsed.getTime());
        } catch (ParseException e) {
            // Unparseable text is rethrown with the input and the JSON path for diagnosis.
            throw new JsonSyntaxException("Failed parsing '" + strVal + "' as SQL Date; at path " + jsonReader.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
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
