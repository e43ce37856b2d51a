/*
 * Holds optional timestamps for each promotion to levels 2 through 5 and for completion; all of
 * them default to null.
 */
package ralleno.cear.my10.repository.model

import java.util.Date

data class DiscipleDates (

    // Timestamp
    var promotedTo2At: Date? = null,
    var promotedTo3At: Date? = null,
    var promotedTo4At: Date? = null,
    var promotedTo5At: Date? = null,
    var completedAt: Date? = null,
)
