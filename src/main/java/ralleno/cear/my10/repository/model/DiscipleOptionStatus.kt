package ralleno.cear.my10.repository.model

import org.adventist.cear.my10.R

import java.util.Date

/**
 * State of one disciple option (connect, fellowship, study; pray is DiscipleOptionStatusPray), stored as Gson JSON in the
 * disciple rows: when it was last done (or started), whether the level blocks it, and
 * every date it was done. The stage colour shows how long ago it was last done.
 */
abstract class DiscipleOptionStatus(
    var date: Date,
    private var blocked: Boolean,
    val allDate: ArrayList<Date>
) {
    /** Days after the last date during which the stage stays green, then yellow; red after. */
    protected abstract val greenDays: Int
    protected abstract val yellowDays: Int

    protected abstract fun recommended(options: DiscipleRecommendedOptions): Int

    fun isBlocked(): Boolean = blocked

    /** Blocks the option when the level recommends none of it; an option that opens starts now. */
    fun configureStateForLevel(level: Int) {
        val nowBlocked = recommended(DiscipleRecommendedOptions.getRecommendedOptionsForLevel(level)) == 0
        if (blocked && !nowBlocked) date = Date()
        blocked = nowBlocked
    }

    /** Records that the option was done now and gives the new stage colour. */
    fun activateOption(): Int {
        date = Date()
        allDate.add(date)
        return findCurrentStage()
    }

    /** Colour resource of the stage. */
    fun findCurrentStage(): Int {
        if (blocked) return R.color.disciple_option_state_blocked
        val days = (System.currentTimeMillis() - date.time) / DAY_MILLIS
        return when {
            days < greenDays -> R.color.disciple_option_state_green
            days < yellowDays -> R.color.disciple_option_state_yellow
            else -> R.color.disciple_option_state_red
        }
    }

    override fun equals(other: Any?): Boolean =
        other is DiscipleOptionStatus && other.javaClass == javaClass && other.date == date &&
            other.blocked == blocked && other.allDate == allDate

    override fun hashCode(): Int = (date.hashCode() * 31 + blocked.hashCode()) * 31 + allDate.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(date=$date, isBlocked=$blocked, allDate=$allDate)"

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}

class DiscipleOptionStatusConnect(date: Date, blocked: Boolean, allDate: ArrayList<Date>) :
    DiscipleOptionStatus(date, blocked, allDate) {
    override val greenDays get() = 3
    override val yellowDays get() = 7
    override fun recommended(options: DiscipleRecommendedOptions) = options.recommendedConnect
}

class DiscipleOptionStatusFellowship(date: Date, blocked: Boolean, allDate: ArrayList<Date>) :
    DiscipleOptionStatus(date, blocked, allDate) {
    override val greenDays get() = 7
    override val yellowDays get() = 14
    override fun recommended(options: DiscipleRecommendedOptions) = options.recommendedCommunity
}

class DiscipleOptionStatusStudy(date: Date, blocked: Boolean, allDate: ArrayList<Date>) :
    DiscipleOptionStatus(date, blocked, allDate) {
    override val greenDays get() = 7
    override val yellowDays get() = 14
    override fun recommended(options: DiscipleRecommendedOptions) = options.recommendedStudy
}
