package ralleno.cear.my10.repository.model

import java.util.Date

/**
 * Only message may be null; createdAt must always be supplied.
 */
data class ZalreNor(

    /**
     * add a title for the note
     */
    var title: String,

    /**
     * add a description for the note if need
     */
    var message: String?,

    var createdAt: Date
)
