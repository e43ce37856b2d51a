/*
 * Two gender values, each pairing a label string resource with a color resource, read through
 * getNameResId and getColorResId, in the same shape as Age and Religion. Unlike those two enums,
 * it has no none constant.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.adventist.cear.my10.R;

@Keep
public enum Gender {
    MALE(R.string.i18n_disciple_gender_male, R.color.common_gender_male),
    FEMALE(R.string.i18n_disciple_gender_female, R.color.common_gender_female);

    private final int nameResId;
    private final int colorResId;

    public final int getColorResId() {
        return this.colorResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    Gender(int nameResId, int colorResId) {
        this.nameResId = nameResId;
        this.colorResId = colorResId;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
