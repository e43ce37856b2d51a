/*
 * Builds the ceremony summaries (dedicated, baptised, commissioned) for a disciple and posts them
 * to viewModel.message. When no disciple was passed in but a ceremony dialog result was, it also
 * sets the matching level-promotion requirement from that result and hands the level's
 * requirements to updateRequirements. The disciple and the ceremony result come from the
 * constructor, and execute does all the work.
 */
package app.belvilia

import app.ceremony.state.CeremonyDialogResult
import app.ceremony.state.StatCeremonyData
import app.util.formatDate
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyType
import java.util.Locale
import model.DiscipleData
import org.adventist.cear.my10.R

/**
 * `completed` is not read here except to be forwarded to updateRequirements, separately from
 * ceremony.isCompleted.
 */
internal class CeremonyProgressContinuation(
    private val disciple: DiscipleData?,
    private val viewModel: BelviLiaViewModel,
    private val ceremony: CeremonyDialogResult?,
    private val completed: Boolean
) {
    suspend fun execute() {
        // A passed disciple is used as is; otherwise the stored record for the current disciple's
        // id is read from discipleRepo. Both `!!` throw when there is no current disciple or no
        // stored record.
        val disciple = disciple
            ?: viewModel
                .getCurrentDisciple()!!.let { current -> viewModel.discipleRepo.findById(current.id) }!!

        val contact = disciple.contactInfo

        // A summary is built only when its flag is set, and then the matching date must be
        // non-null or `!!` throws; arguments go as type, title, then hint/value pairs, ending with
        // the formatted date.
        val statCeremonyData = if (contact.isDedicated) {
            StatCeremonyData(
                CeremonyType.DEDICATED, viewModel.localize(R.string.i18n_profile_progress_dedicated_title),
                viewModel.localize(R.string.i18n_profile_progress_dedicated_hint_group_android),
                contact.dedicationGroup,
                viewModel.localize(R.string.i18n_profile_progress_dedicated_hint_person), contact.dedicationPerson,
                viewModel.localize(R.string.i18n_profile_progress_dedicated_hint_date),
                contact.dedicatedAt!!.let { date ->
                    formatDate(date, viewModel.i18n)
                }.run {
                    // Upper-cases only the first character in the default locale, so a formatted
                    // date starting with "m" starts with "M"; non-lowercase starts and an empty
                    // string are left as they are.
                    replaceFirstChar { ch ->
                        if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
                    }
                }
            )
        } else {
            null
        }

        val address = disciple.addressInfo

        // Baptism fields are read from addressInfo, not contactInfo, with the same date rule as
        // above.
        val statCeremonyData2 = if (address.isBaptised) {
            StatCeremonyData(
                CeremonyType.BAPTISED, viewModel.localize(R.string.i18n_profile_progress_baptized_title),
                viewModel.localize(R.string.i18n_profile_progress_baptized_hint_church_android),
                address.baptisedChurch,
                viewModel.localize(R.string.i18n_profile_progress_baptized_hint_person), address.baptisedPerson,
                viewModel.localize(R.string.i18n_profile_progress_baptized_hint_date),
                address.baptisedAt!!.let { date ->
                    formatDate(date, viewModel.i18n)
                }.run {
                    replaceFirstChar { ch ->
                        if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
                    }
                }
            )
        } else {
            null
        }

        val personal = disciple.personalInfo

        // Commissioning fields come from personalInfo; commissionedAt must be non-null when
        // isCommissioned is true.
        val statCeremonyData3 = if (personal.isCommissioned) {
            StatCeremonyData(
                CeremonyType.COMMISSIONED, viewModel.localize(R.string.i18n_profile_progress_commissioned_title),
                viewModel.localize(R.string.i18n_profile_progress_commissioned_hint_ministry_android),
                personal.commissionMinistry,
                viewModel.localize(R.string.i18n_profile_progress_commissioned_hint_person),
                personal.commissionPerson,
                viewModel.localize(R.string.i18n_profile_progress_commissioned_hint_date),
                personal.commissionedAt!!.let { date ->
                    formatDate(date, viewModel.i18n)
                }.run {
                    replaceFirstChar { ch ->
                        if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
                    }
                }
            )
        } else {
            null
        }

        // listOfNotNull drops the ceremonies that did not happen, so the posted list holds 0 to 3
        // items, always ordered dedicated, baptised, commissioned.
        viewModel.message
            .postValue(listOfNotNull(statCeremonyData, statCeremonyData2, statCeremonyData3))

        // Tests the constructor property, not the local `disciple`, so this only runs when the
        // disciple was looked up here.
        if (this.disciple == null && ceremony != null) {
            val type = ceremony.type
            // Maps each ceremony to its level: dedicated 3, baptised 4, commissioned 5. The `when`
            // has no else, so a new CeremonyType constant needs a branch here and below.
            val level = when (type) {
                CeremonyType.BAPTISED -> 4
                CeremonyType.DEDICATED -> 3
                CeremonyType.COMMISSIONED -> 5
            }
            // Commissioning matches requirement 3 of level 5, while the other two match
            // requirement 4 of their level.
            val stringId = when (type) {
                CeremonyType.BAPTISED -> R.string.i18_disciple_level4_requirement4
                CeremonyType.DEDICATED -> R.string.i18_disciple_level3_requirement4
                CeremonyType.COMMISSIONED -> R.string.i18_disciple_level5_requirement3
            }
            val isCompleted = ceremony.isCompleted
            val requirements = disciple.levelPromotion.getRequirementsForLevel(level)
            // Sets the first requirement with that resource id in place; if none matches, the list
            // is passed on unchanged.
            requirements.find { requirement ->
                requirement.stringResId == stringId
            }?.isChecked = isCompleted
            viewModel.updateRequirements(level, requirements, completed)
        }
    }
}
