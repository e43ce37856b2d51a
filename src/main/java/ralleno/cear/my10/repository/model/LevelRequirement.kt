/*
 * Pairs a requirement's string resource id with its mutable checked state.
 */
package ralleno.cear.my10.repository.model

data class LevelRequirement(
    val stringResId: Int,
    var isChecked: Boolean,
)
