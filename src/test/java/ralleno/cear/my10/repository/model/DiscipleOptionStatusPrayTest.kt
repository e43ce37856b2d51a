package ralleno.cear.my10.repository.model

import org.adventist.cear.my10.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The pray icon's stage: yellow until a first prayer in the first week, green on a day prayed, red after a week without. */
class DiscipleOptionStatusPrayTest {
    private val day = 24L * 60 * 60 * 1000

    @Test
    fun stageFollowsTheLastPrayer() {
        val now = System.currentTimeMillis()
        val fresh = DiscipleOptionStatusPray(Date(now), false, ArrayList())
        assertEquals(R.color.disciple_option_state_yellow, fresh.findCurrentStage())
        assertEquals(R.color.disciple_option_state_red, DiscipleOptionStatusPray(Date(now - 8 * day), false, ArrayList()).findCurrentStage())

        // Praying records the day once, however often the icon is tapped.
        assertEquals(R.color.disciple_option_state_green, fresh.activateOption())
        fresh.activateOption()
        assertEquals(1, fresh.allDate.size)

        val lastWeek = DiscipleOptionStatusPray(Date(now - 30 * day), false, arrayListOf(Date(now - 3 * day)))
        assertEquals(R.color.disciple_option_state_yellow, lastWeek.findCurrentStage())
        val long = DiscipleOptionStatusPray(Date(now - 30 * day), false, arrayListOf(Date(now - 10 * day)))
        assertEquals(R.color.disciple_option_state_red, long.findCurrentStage())
    }
}
