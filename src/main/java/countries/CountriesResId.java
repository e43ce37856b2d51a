/*
 * Holds one int constant, countries; the private constructor prevents instances.
 */
package countries;

public final class CountriesResId {
    public static final int countries = 2131951616;

    private CountriesResId() {
    }
}
