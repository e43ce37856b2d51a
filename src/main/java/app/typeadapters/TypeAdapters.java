package app.typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for basic types.
 */
public abstract class TypeAdapters {
  public static final TypeAdapterFactory classFactory = newFactory(Class.class, com.google.gson.internal.bind.TypeAdapters.CLASS);
  public static final TypeAdapterFactory bitSetFactory = newFactory(BitSet.class, com.google.gson.internal.bind.TypeAdapters.BIT_SET);
  /**
   * Held as a bare adapter, not wrapped in a factory, so it matches no type through this class.
   */
  public static final TypeAdapter booleanAsStringAdapter = com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING;
  /**
   * Pair factories list the primitive class as well as the boxed one, because a primitive field's
   * raw type is the primitive class and identity matching would miss it.
   */
  public static final TypePairFactory booleanFactory = newPairFactory(boolean.class, Boolean.class, com.google.gson.internal.bind.TypeAdapters.BOOLEAN);
  public static final TypePairFactory byteFactory = newPairFactory(byte.class, Byte.class, com.google.gson.internal.bind.TypeAdapters.BYTE);
  public static final TypePairFactory shortFactory = newPairFactory(short.class, Short.class, com.google.gson.internal.bind.TypeAdapters.SHORT);
  public static final TypePairFactory integerFactory = newPairFactory(int.class, Integer.class, com.google.gson.internal.bind.TypeAdapters.INTEGER);
  public static final TypeAdapterFactory atomicIntegerFactory = newFactory(AtomicInteger.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER);
  public static final TypeAdapterFactory atomicBooleanFactory = newFactory(AtomicBoolean.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_BOOLEAN);
  public static final TypeAdapterFactory atomicIntegerArrayFactory = newFactory(AtomicIntegerArray.class, com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER_ARRAY);
  public static final TypeAdapter longAdapter = com.google.gson.internal.bind.TypeAdapters.LONG;
  public static final TypePairFactory characterFactory = newPairFactory(char.class, Character.class, com.google.gson.internal.bind.TypeAdapters.CHARACTER);
  public static final TypeAdapter doubleAdapter = com.google.gson.internal.bind.TypeAdapters.DOUBLE;
  public static final TypeAdapter floatAdapter = com.google.gson.internal.bind.TypeAdapters.FLOAT;
  public static final TypeAdapter numberAdapter = new com.google.gson.Gson().getAdapter(Number.class);
  public static final TypeAdapterFactory stringFactory = newFactory(String.class, com.google.gson.internal.bind.TypeAdapters.STRING);
  public static final TypeAdapterFactory stringBuilderFactory = newFactory(StringBuilder.class, com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER);
  public static final TypeAdapterFactory stringBufferFactory = newFactory(StringBuffer.class, com.google.gson.internal.bind.TypeAdapters.STRING_BUFFER);
  public static final TypeAdapterFactory urlFactory = newFactory(URL.class, com.google.gson.internal.bind.TypeAdapters.URL);
  public static final TypeAdapterFactory uriFactory = newFactory(URI.class, com.google.gson.internal.bind.TypeAdapters.URI);
  /**
   * Built directly with variant 1 instead of the variant 0 that newFactory uses.
   */
  public static final TypeAdapterFactory inetAddressFactory = com.google.gson.internal.bind.TypeAdapters.newTypeHierarchyFactory(InetAddress.class, com.google.gson.internal.bind.TypeAdapters.INET_ADDRESS);
  public static final TypeAdapterFactory uuidFactory = newFactory(UUID.class, com.google.gson.internal.bind.TypeAdapters.UUID);
  public static final TypeAdapterFactory currencyFactory = newFactory(Currency.class, com.google.gson.internal.bind.TypeAdapters.CURRENCY);
  /**
   * Variant 1 matches exactly like variant 0 and only orders toString as
   * "Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...]".
   */
  public static final TypePairFactory calendarFactory = new TypePairFactory(Calendar.class, GregorianCalendar.class, com.google.gson.internal.bind.TypeAdapters.CALENDAR, 1);
  public static final TypeAdapterFactory localeFactory = newFactory(Locale.class, com.google.gson.internal.bind.TypeAdapters.LOCALE);
  public static final TypeAdapter jsonElementAdapter = com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT;
  /**
   * Shares the same jsonElementAdapter instance that is exposed above.
   */
  public static final TypeAdapterFactory jsonElementFactory = com.google.gson.internal.bind.TypeAdapters.newTypeHierarchyFactory(com.google.gson.JsonElement.class, jsonElementAdapter);
  public static final TypeAdapterFactory enumFactory = com.google.gson.internal.bind.TypeAdapters.ENUM_FACTORY;

  /**
   * Convenience constructor that always uses variant 0.
   */
  public static TypeAdapterFactory newFactory(final Class type, final TypeAdapter typeAdapter) {
    return com.google.gson.internal.bind.TypeAdapters.newFactory(type, typeAdapter);
  }

  /**
   * Convenience constructor that always uses variant 0, so toString prints secondType first.
   */
  public static TypePairFactory newPairFactory(final Class firstType, final Class secondType, final TypeAdapter adapter) {
    return new TypePairFactory(firstType, secondType, adapter, 0);
  }
}
