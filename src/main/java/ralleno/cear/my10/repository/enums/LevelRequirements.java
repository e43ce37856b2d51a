/*
 * Holds, for each of five levels, a fixed list of four requirement entries, each a string resource
 * id paired with a flag. The lists are built once, when the enum class initialises, and
 * getRequirementsData returns that same list on every call. Each constant's LevelRequirement
 * objects are therefore shared by all readers rather than created per caller.
 */
package ralleno.cear.my10.repository.enums;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;

import ralleno.cear.my10.repository.model.LevelRequirement;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.util.List;

import org.adventist.cear.my10.R;

@Keep
public enum LevelRequirements {
    /**
     * LEVEL_1 to LEVEL_5 each hold four requirements whose ids follow levelN_requirement1 to 4,
     * and the second argument is false for all twenty entries. Nothing here ties LEVEL_n to the
     * numbers in Level, which has seven constants against these five.
     */
    LEVEL_1(CollectionsKt.listOf(new LevelRequirement[]{new LevelRequirement(R.string.i18_disciple_level1_requirement1, false), new LevelRequirement(R.string.i18_disciple_level1_requirement2, false), new LevelRequirement(R.string.i18_disciple_level1_requirement3, false), new LevelRequirement(R.string.i18_disciple_level1_requirement4, false)})),
    LEVEL_2(CollectionsKt.listOf(new LevelRequirement[]{new LevelRequirement(R.string.i18_disciple_level2_requirement1, false), new LevelRequirement(R.string.i18_disciple_level2_requirement2, false), new LevelRequirement(R.string.i18_disciple_level2_requirement3, false), new LevelRequirement(R.string.i18_disciple_level2_requirement4, false)})),
    LEVEL_3(CollectionsKt.listOf(new LevelRequirement[]{new LevelRequirement(R.string.i18_disciple_level3_requirement1, false), new LevelRequirement(R.string.i18_disciple_level3_requirement2, false), new LevelRequirement(R.string.i18_disciple_level3_requirement3, false), new LevelRequirement(R.string.i18_disciple_level3_requirement4, false)})),
    LEVEL_4(CollectionsKt.listOf(new LevelRequirement[]{new LevelRequirement(R.string.i18_disciple_level4_requirement1, false), new LevelRequirement(R.string.i18_disciple_level4_requirement2, false), new LevelRequirement(R.string.i18_disciple_level4_requirement3, false), new LevelRequirement(R.string.i18_disciple_level4_requirement4, false)})),
    LEVEL_5(CollectionsKt.listOf(new LevelRequirement[]{new LevelRequirement(R.string.i18_disciple_level5_requirement1, false), new LevelRequirement(R.string.i18_disciple_level5_requirement2, false), new LevelRequirement(R.string.i18_disciple_level5_requirement3, false), new LevelRequirement(R.string.i18_disciple_level5_requirement4, false)}));

    /**
     * Set only in the constructor, with no setter, so the reference never changes; the getter
     * returns it directly instead of a copy.
     */
    private final List<LevelRequirement> requirementsData;

    public final List<LevelRequirement> getRequirementsData() {
        return this.requirementsData;
    }

    LevelRequirements(List<LevelRequirement> requirementsData) {
        this.requirementsData = requirementsData;
    }

    /**
     * Built once from values(), so getEntries returns LEVEL_1 to LEVEL_5 in declaration order
     * without cloning the array.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
