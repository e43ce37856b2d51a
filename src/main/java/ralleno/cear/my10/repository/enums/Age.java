/*
 * Enumerates age brackets, each pairing a string resource for its label with a color resource,
 * both read through getters. The constant order, ending with AGE_NONE, is also the order of the
 * cached list that getEntries returns.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.adventist.cear.my10.R;

@Keep
public enum Age {
    AGE_UP_TO_15(R.string.i18n_disciple_age_0_19, R.color.common_age_up_to_15),
    AGE_16_24(R.string.i18n_disciple_age_20_29, R.color.common_age_16_24),
    AGE_25_39(R.string.i18n_disciple_age_30_44, R.color.common_age_25_39),
    AGE_40_64(R.string.i18n_disciple_age_45_59, R.color.common_age_40_64),
    AGE_65_PLUS(R.string.i18n_disciple_age_60_inf, R.color.common_age_65_plus),
    AGE_NONE(R.string.i18n_disciple_age_none, R.color.common_age_none);


    private final int nameResId;
    private final int colorResId;

    public final int getColorResId() {
        return this.colorResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    Age(int nameResId, int colorResId) {
        this.nameResId = nameResId;
        this.colorResId = colorResId;
    }

    /**
     * Built once when the enum class initialises, so every call to getEntries returns this same
     * list in declaration order without copying the values() array.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
