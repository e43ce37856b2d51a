/*
 * Disciple levels in order, each pairing a title string resource with a numeric level; WIN_TRUST
 * through COMPLETED carry 1 to 6, and DROPPED carries -1.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;


import org.adventist.cear.my10.R;

@Keep
public enum Level {

    WIN_TRUST(R.string.i18_disciple_profile_level_title_1, 1),
    HOST_ENCOUNTER(R.string.i18_disciple_profile_level_title_2, 2),
    PRESENT_GOSPEL(R.string.i18_disciple_profile_level_title_3, 3),
    TEACH_BELIEVER(R.string.i18_disciple_profile_level_title_4, 4),
    COACH_DISCIPLER(R.string.i18_disciple_profile_level_title_5, 5),
    COMPLETED(R.string.i18_disciple_profile_level_title_6, 6),
    DROPPED(R.string.i18n_disciples_list_dropped, -1);


    /**
     * The stored number, not ordinal(), is the level: DROPPED is last by ordinal (6) but has level
     * -1, and levels 6 and -1 fall to the all-zero default if passed to
     * DiscipleRecommendedOptions.getRecommendedOptionsForLevel.
     */
    private final int level;
    private final int levelI18nKeyResId;

    public final int getLevel() {
        return this.level;
    }

    public final int getLevelI18nKeyResId() {
        return this.levelI18nKeyResId;
    }

    /**
     * The resource id comes first and the number second, the reverse of the field order above, so
     * a new constant must list them in that order.
     */
    Level(int levelI18nKeyResId, int level) {
        this.levelI18nKeyResId = levelI18nKeyResId;
        this.level = level;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static EnumEntries getEntries() {
        return entries;
    }
}
