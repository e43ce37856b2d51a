/*
 * Creates Gson type adapter factories for common JDK types, each tied to an exact raw type, plus
 * several adapters kept as plain fields without a factory. Most factories come from the two
 * helpers at the bottom, which fix the variant at 0. inetAddressFactory, jsonElementFactory and
 * calendarFactory pass variant 1 directly, and enumFactory is a VariantFactory built with 2. Pair
 * factories cover a primitive with its wrapper, or Calendar with GregorianCalendar. The class is
 * abstract and has only static members, so nothing here needs an instance.
 */
package app.typeadapters;

import com.google.gson.TypeAdapter;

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
  /**
   * All fields are built once, in textual order, when the class is first initialized.
   */
  public static final SingleTypeFactory classFactory = newFactory(Class.class, new com.google.gson.c_2(11).a());
  public static final SingleTypeFactory bitSetFactory = newFactory(BitSet.class, new com.google.gson.c_2(21).a());
  public static final com.google.gson.c_2 booleanAsStringAdapter = new com.google.gson.c_2(23);
  /**
   * Matches both boolean.class and Boolean.class, so primitive and boxed fields share one adapter;
   * the same pairing repeats for byte, short, int and char.
   */
  public static final TypePairFactory booleanFactory = newPairFactory(boolean.class, Boolean.class, new com.google.gson.c_2(22));
  public static final TypePairFactory byteFactory = newPairFactory(byte.class, Byte.class, new com.google.gson.c_2(24));
  public static final TypePairFactory shortFactory = newPairFactory(short.class, Short.class, new com.google.gson.c_2(25));
  public static final TypePairFactory integerFactory = newPairFactory(int.class, Integer.class, new com.google.gson.c_2(26));
  public static final SingleTypeFactory atomicIntegerFactory = newFactory(AtomicInteger.class, new com.google.gson.c_2(27).a());
  public static final SingleTypeFactory atomicBooleanFactory = newFactory(AtomicBoolean.class, new com.google.gson.c_2(28).a());
  public static final SingleTypeFactory atomicIntegerArrayFactory = newFactory(AtomicIntegerArray.class, new com.google.gson.c_2(1).a());
  public static final com.google.gson.c_2 longAdapter = new com.google.gson.c_2(2);
  public static final TypePairFactory characterFactory = newPairFactory(char.class, Character.class, new com.google.gson.c_2(5));
  public static final com.google.gson.c_2 doubleAdapter = new com.google.gson.c_2(7);
  public static final com.google.gson.c_2 floatAdapter = new com.google.gson.c_2(8);
  public static final com.google.gson.c_2 numberAdapter = new com.google.gson.c_2(9);
  public static final SingleTypeFactory stringFactory = newFactory(String.class, new com.google.gson.c_2(6));
  public static final SingleTypeFactory stringBuilderFactory = newFactory(StringBuilder.class, new com.google.gson.c_2(10));
  public static final SingleTypeFactory stringBufferFactory = newFactory(StringBuffer.class, new com.google.gson.c_2(12));
  public static final SingleTypeFactory urlFactory = newFactory(URL.class, new com.google.gson.c_2(13));
  public static final SingleTypeFactory uriFactory = newFactory(URI.class, new com.google.gson.c_2(14));
  /**
   * Built with variant 1 directly instead of through newFactory, which fixes variant 0.
   */
  public static final SingleTypeFactory inetAddressFactory = new SingleTypeFactory(InetAddress.class, new com.google.gson.c_2(15), 1);
  public static final SingleTypeFactory uuidFactory = newFactory(UUID.class, new com.google.gson.c_2(16));
  public static final SingleTypeFactory currencyFactory = newFactory(Currency.class, new com.google.gson.c_2(17).a());
  /**
   * Variant 1 only changes the toString order here; matching still requires exactly Calendar or
   * GregorianCalendar.
   */
  public static final TypePairFactory calendarFactory = new TypePairFactory(Calendar.class, GregorianCalendar.class, new com.google.gson.c_2(18), 1);
  public static final SingleTypeFactory localeFactory = newFactory(Locale.class, new com.google.gson.c_2(19));
  /**
   * Must stay above jsonElementFactory, which reads this field as its adapter during the same
   * static initialization.
   */
  public static final com.google.gson.c_2 jsonElementAdapter = new com.google.gson.c_2(20);
  public static final SingleTypeFactory jsonElementFactory = new SingleTypeFactory(com.google.gson.h_2.class, jsonElementAdapter, 1);
  public static final VariantFactory enumFactory = new VariantFactory(2);

  /**
   * Wraps one exact type with variant 0, and builds most of the single-type factories above.
   */
  public static SingleTypeFactory newFactory(final Class type, final TypeAdapter typeAdapter) {
    return new SingleTypeFactory(type, typeAdapter, 0);
  }

  /**
   * Builds a variant 0 pair factory, whose toString prints secondType before firstType.
   */
  public static TypePairFactory newPairFactory(final Class firstType, final Class secondType, final TypeAdapter adapter) {
    return new TypePairFactory(firstType, secondType, adapter, 0);
  }
}
