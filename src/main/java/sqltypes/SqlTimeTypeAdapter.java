package sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serialises java.sql.Time values as 12-hour clock text and back; reads and writes JSON null as
 * null.
 */
public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = com.google.gson.internal.bind.TypeAdapters.newFactory(Time.class, new SqlTimeTypeAdapter());
    /**
     * The "a" marker is what separates morning from afternoon hours. Without it, parsing would be
     * ambiguous. Parsed values carry no date part.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        String strVal = jsonReader.nextString();
        try {
            // SimpleDateFormat is not thread-safe, so parse and format calls share this adapter's
            // lock.
            synchronized (this) {
                Date date = format.parse(strVal);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // Unparseable text is rethrown with the input and the JSON path.
            throw new JsonSyntaxException("Failed parsing '" + strVal + "' as SQL Time; at path " + jsonReader.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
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
