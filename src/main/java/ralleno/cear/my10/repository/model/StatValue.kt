package ralleno.cear.my10.repository.model

/**
 * Set of statistics with their recommended values
 */
data class StatValue(
    // Pray properties
    var pray : Int = 0,
    var recommendedPray : Int = 0,

    // Connect properties
    var connect : Int = 0,
    var recommendedConnect : Int = 0,

    // Fellowship properties
    var community : Int = 0,
    var recommendedCommunity : Int = 0,

    // Study properties
    var study : Int = 0,
    var recommendedStudy : Int = 0
    )
