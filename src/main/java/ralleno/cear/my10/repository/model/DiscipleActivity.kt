/*
 * Records one disciple activity: the type is fixed, while the description, optional date and
 * rating can change.
 */
package ralleno.cear.my10.repository.model

import ralleno.cear.my10.repository.enums.DiscipleActivityRating
import ralleno.cear.my10.repository.enums.DiscipleActivityType

import java.util.Date

data class DiscipleActivity(
    val type: DiscipleActivityType,
    var description: String,
    var date: Date?,
    var rating: DiscipleActivityRating
)
