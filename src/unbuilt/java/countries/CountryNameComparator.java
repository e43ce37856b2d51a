package countries;

import com.bumptech.glide.e_2;

import ralleno.af.countries.data.SimpleCountry;

import java.util.Comparator;

/**
 * Orders countries by getName() alone; the comparison itself is delegated to e_2.i.
 */
public final class CountryNameComparator implements Comparator<SimpleCountry> {
    @Override // java.util.Comparator
    public final int compare(SimpleCountry simpleCountry, SimpleCountry simpleCountry2) {
        return e_2.i(simpleCountry.getName(), simpleCountry2.getName());
    }
}
