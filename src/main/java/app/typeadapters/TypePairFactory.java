/*
 * Gson factory that hands out one adapter for two raw types, such as a primitive and its wrapper.
 * Gson calls create for each requested type, and a null result sends Gson on to its next factory.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypePairFactory implements TypeAdapterFactory {
    public final int variant;
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public TypePairFactory(Class firstType, Class secondType, TypeAdapter adapter, int variant) {
        this.variant = variant;
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

@Override
    public final TypeAdapter create(Gson gson, TypeToken token) {
        int variant = this.variant;
        TypeAdapter adapter = this.adapter;
        Class secondType = this.secondType;
        Class firstType = this.firstType;
        switch (variant) {
            case 0:
                Class rawType = token.getRawType();
                // Compares raw classes by identity, so subclasses of either type do not match;
                // both switch branches behave alike here.
                return rawType != firstType && rawType != secondType ? null : adapter;
            default:
                Class context = token.getRawType();
                return context != firstType && context != secondType ? null : adapter;
        }
}

@Override
    public final String toString() {
        int variant = this.variant;
        TypeAdapter adapter = this.adapter;
        Class secondType = this.secondType;
        Class firstType = this.firstType;
        switch (variant) {
            // Variant 0 lists secondType first: boolean.class with Boolean.class prints
            // Factory[type=java.lang.Boolean+boolean,adapter=...].
            case 0:
                return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
            // Other variants keep argument order, so Calendar with GregorianCalendar prints
            // java.util.Calendar+java.util.GregorianCalendar.
            default:
                return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
        }
}
}
