/*
 * Reacts to a requirement checkbox being toggled. It records the new state on the requirement and
 * sends the view model only the requirements that belong to the level picked by index. It then
 * sets the checkbox to match.
 */
package app.belvilia

import android.widget.CheckBox
import ralleno.cear.my10.repository.enums.LevelRequirements
import ralleno.cear.my10.repository.model.LevelRequirement

internal class RequirementCheckedAction(
    private val requirement: LevelRequirement, fragment: DiscipleProgressFragment, requirements: List<LevelRequirement>, checkbox: CheckBox, private val index: Int ) : Function1<Boolean, kotlin.Unit> {

    override operator fun invoke(checked: Boolean ) {
        var level = 3

        var req: LevelRequirements = LevelRequirements.LEVEL_3

        // The index selects the level whose requirements are updated
        when (index) {
            // For example, index 1 maps to level 4 and LEVEL_4. Any index of 2 or more, and any
            // negative index, falls through to level 5.
            0 -> { level = 3; req = LevelRequirements.LEVEL_3 }
            1 -> { level = 4; req = LevelRequirements.LEVEL_4 }
            else -> { level = 5; req = LevelRequirements.LEVEL_5 }
        }

        this@RequirementCheckedAction.requirement.isChecked = checked
        // A requirement is kept when its stringResId matches one in the chosen level's
        // requirementsData. Reset is always passed as false.
        fragment.viewModel.updateRequirements(
            level,
            requirements.filter { item -> (req.requirementsData.find{ data -> item.stringResId == data.stringResId} != null) },
            false
        )
        checkbox.isChecked = checked

    }

    private val fragment: DiscipleProgressFragment
    private val requirements: List<LevelRequirement>
    private val checkbox: CheckBox

    init {
        this@RequirementCheckedAction.fragment = fragment
        this@RequirementCheckedAction.requirements = requirements
        this@RequirementCheckedAction.checkbox = checkbox
    }
}
