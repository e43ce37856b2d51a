package ralleno.cear.my10.repository.model

/**
 * Every count must be supplied, unlike ReportDisciplesLevel and ReportDisciplesPromoted, which
 * default to zero. The level 5 to graduated step has its own field.
 */
data class ReportDisciplesGeneral(
    var disciplesAdded: Int,

    // Discipulos por nível
    var disciplesPerLevel1: Int,
    var disciplesPerLevel2: Int,
    var disciplesPerLevel3: Int,
    var disciplesPerLevel4: Int,
    var disciplesPerLevel5: Int,

    // Formados
    var graduated: Int,

    // Discipulos promovidos por nível
    var promotedLevel1ToLevel2: Int,
    var promotedLevel2ToLevel3: Int,
    var promotedLevel3ToLevel4: Int,
    var promotedLevel4ToLevel5: Int,
    // Discipulos formados
    var promotedLevel5ToGraduated: Int,

    // Discipulos consagrados
    var dedicated: Int,
    // Discipulos batizados
    var baptized: Int,
    // Discpulos enviados em missão
    var commission: Int,

    // Discipulos perdidos
    var disciplesDropped: Int
)
