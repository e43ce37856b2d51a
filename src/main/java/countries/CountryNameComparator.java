package countries;

import kotlin.comparisons.ComparisonsKt;

import ralleno.af.countries.data.SimpleCountry;

import java.util.Comparator;

/**
 * Orders countries by getName() alone; the comparison itself is delegated to compareValues.
 */
public final class CountryNameComparator implements Comparator<SimpleCountry> {
    @Override // java.util.Comparator
    public final int compare(SimpleCountry simpleCountry, SimpleCountry simpleCountry2) {
        return ComparisonsKt.compareValues(simpleCountry.getName(), simpleCountry2.getName());
    }
}
