/*
 * Holds five per-level requirement lists. It offers them as one flattened list with a Level header
 * before each group, or one level at a time by number for reading and replacing.
 */
package ralleno.cear.my10.repository.model

import ralleno.cear.my10.repository.enums.Level

data class LevelPromotionData(
    private var level1Requirements: List<LevelRequirement>,
    private var level2Requirements: List<LevelRequirement>,
    private var level3Requirements: List<LevelRequirement>,
    private var level4Requirements: List<LevelRequirement>,
    private var level5Requirements: List<LevelRequirement>,
) {
    /**
     * Builds a mixed list in which each Level marker comes before its own requirements, e.g.
     * [WIN_TRUST, r1a, r1b, HOST_ENCOUNTER, r2a, ...]. Callers must check each element's type, and
     * toList returns a read-only copy.
     */
    fun getGroupedRequirementsList(): List<Any> {
        val result = mutableListOf<Any>()
        result.add(Level.WIN_TRUST)
        result.addAll(level1Requirements)
        result.add(Level.HOST_ENCOUNTER)
        result.addAll(level2Requirements)
        result.add(Level.PRESENT_GOSPEL)
        result.addAll(level3Requirements)
        result.add(Level.TEACH_BELIEVER)
        result.addAll(level4Requirements)
        result.add(Level.COACH_DISCIPLER)
        result.addAll(level5Requirements)
        return result.toList()
    }

    /**
     * Any number outside 1..5, such as 0 or 6, returns the level 1 list.
     */
    fun getRequirementsForLevel(level: Int): List<LevelRequirement> {
        return when (level) {
            1 -> level1Requirements
            2 -> level2Requirements
            3 -> level3Requirements
            4 -> level4Requirements
            5 -> level5Requirements
            else -> level1Requirements
        }
    }

    /**
     * Swaps in the whole list for a level, and any level outside 1..5 overwrites level 1.
     */
    fun setLevelRequirements(requirements: List<LevelRequirement>, level: Int) {
        when (level) {
            1 -> this.level1Requirements = requirements
            2 -> this.level2Requirements = requirements
            3 -> this.level3Requirements = requirements
            4 -> this.level4Requirements = requirements
            5 -> this.level5Requirements = requirements
            else -> this.level1Requirements = requirements
        }
    }
}
