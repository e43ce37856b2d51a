/*
 * Religion choices, each pairing a label string resource with a color resource, in the same shape
 * as Age and Gender. NONE is declared last, so the cached list from getEntries ends with it.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.adventist.cear.my10.R;

@Keep
public enum Religion {
    ATHEIST(R.string.i18n_disciple_religion_atheist, R.color.common_religion_atheist),
    BUDDHIST(R.string.i18n_disciple_religion_buddhist, R.color.common_religion_buddhist),
    CHINESE(R.string.i18n_disciple_religion_chinese, R.color.common_religion_chinese),
    CHRISTIAN(R.string.i18n_disciple_religion_christian, R.color.common_religion_christian),
    HINDU(R.string.i18n_disciple_religion_hindu, R.color.common_religion_hindu),
    MUSLIM(R.string.i18n_disciple_religion_muslim, R.color.common_religion_muslim),
    SHINTO(R.string.i18n_disciple_religion_shinto, R.color.common_religion_shinto),
    TRIBAL(R.string.i18n_disciple_religion_tribal, R.color.common_religion_tribal),
    NONE(R.string.i18n_disciple_religion_none, R.color.common_religion_none);


    private final int nameResId;
    private final int colorResId;

    public final int getColorResId() {
        return this.colorResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    /**
     * The label id comes first and the color id second; both are Android resource ids, so they
     * only mean something once resolved against the app's resources.
     */
    Religion(int nameResId, int colorResId) {
        this.nameResId = nameResId;
        this.colorResId = colorResId;
    }

    /**
     * Built once from values(); every caller shares this list instead of cloning the array on each
     * call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
