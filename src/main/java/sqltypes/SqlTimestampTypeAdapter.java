package sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Date;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() { @Override public TypeAdapter create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken type) { return type.getRawType() == java.sql.Timestamp.class ? new SqlTimestampTypeAdapter(gson.getAdapter(Date.class)) : null; } };

    public final TypeAdapter delegate;

    /**
     * The delegate must read a java.util.Date (or null), because its result is cast to Date.
     */
    public SqlTimestampTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public java.sql.Timestamp read(JsonReader jsonReader) throws IOException {
        Date date = (Date) delegate.read(jsonReader);
        // A null from the delegate stays null; otherwise only the millisecond value is kept.
        return date != null ? new java.sql.Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        java.sql.Timestamp object = (java.sql.Timestamp) value;
        // Timestamp is a Date, so the delegate writes it directly.
        delegate.write(jsonWriter, object);
    }
}
