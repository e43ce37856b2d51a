/*
 * Checks the disciple option status classes: the colour stage each one reports as time passes
 * since it was last active, what activating records, and how a disciple's level blocks or opens an
 * option. Each check builds a status from a start date some days in the past, so the outcome rests
 * on the current clock.
 */
package ralleno.cear.my10.repository.model

import org.adventist.cear.my10.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The option stages the profile colours and the inactive-disciple reminder rest on. */
class DiscipleOptionStatusTest {
    /**
     * The 24L makes the product a Long, so even large day counts do not overflow Int.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000)

    @Test
    fun stageTurnsFromGreenToYellowToRedWithTime() {
        assertEquals(R.color.disciple_option_state_green, DiscipleOptionStatusConnect(daysAgo(1), false, arrayListOf()).findCurrentStage())
        assertEquals(R.color.disciple_option_state_yellow, DiscipleOptionStatusConnect(daysAgo(5), false, arrayListOf()).findCurrentStage())
        assertEquals(R.color.disciple_option_state_red, DiscipleOptionStatusConnect(daysAgo(8), false, arrayListOf()).findCurrentStage())
        // At the same eight days Study still reads yellow where Connect reads red, so the limits
        // are not the same for every option.
        assertEquals(R.color.disciple_option_state_yellow, DiscipleOptionStatusStudy(daysAgo(8), false, arrayListOf()).findCurrentStage())
    }

    @Test
    fun activatingRecordsTodayAndTurnsGreen() {
        val status = DiscipleOptionStatusFellowship(daysAgo(30), false, arrayListOf())
        assertEquals(R.color.disciple_option_state_green, status.activateOption())
        assertEquals(1, status.allDate.size)
    }

    @Test
    fun theLevelBlocksOptionsItRecommendsNoneOfAndAnOpenedOptionStartsNow() {
        val study = DiscipleOptionStatusStudy(daysAgo(30), false, arrayListOf())
        study.configureStateForLevel(3)
        assertTrue(study.isBlocked())
        assertEquals(R.color.disciple_option_state_blocked, study.findCurrentStage())

        // Moving to level 4 opens Study again, and the green stage shows that its dates restart
        // from now, not from 30 days ago.
        study.configureStateForLevel(4)
        assertFalse(study.isBlocked())
        assertEquals(R.color.disciple_option_state_green, study.findCurrentStage())

        val connect = DiscipleOptionStatusConnect(daysAgo(1), false, arrayListOf())
        connect.configureStateForLevel(5)
        assertTrue(connect.isBlocked())
    }
}
