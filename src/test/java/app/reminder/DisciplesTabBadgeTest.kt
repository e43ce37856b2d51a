/*
 * Checks the badge on the Disciples tab of the bottom navigation after MainActivity is launched
 * and resumed. Disciples are saved through the DiscipleRepository from the global Koin, which this
 * class never starts itself; the androidx startup provider is set up before each test and Koin is
 * stopped after it. Each disciple is marked red or not through its prayer dates alone.
 * launchedBadge then builds the activity and polls the main looper until the badge exists, and the
 * tests check its visibility and number.
 */
package app.reminder

import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.android.material.badge.BadgeDrawable
import app.disciple.repository.DiscipleRepository
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.FilterTerms
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import ralleno.cear.my10.repository.model.DiscipleDates
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy
import ralleno.cear.my10.repository.model.LevelPromotionData
import ralleno.cear.my10.repository.model.LevelRequirement
import records.Baptism
import records.Commission
import records.Dedication
import java.util.Date

/** On every resume the Disciples tab shows how many disciples need attention, hidden at zero. */
@RunWith(RobolectricTestRunner::class)
class DisciplesTabBadgeTest {
    private val now = Date()
    /**
     * An empty requirement list, reused for all five slots of LevelPromotionData.
     */
    private val none = listOf<LevelRequirement>()

    @Before
    fun providers() {
        // Registers the androidx startup InitializationProvider under the app's startup authority,
        // so its initializers run in the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.adventist.cear.my10.androidx-startup")
    }

    @After
    fun stop() = stopKoin()

    /** Red when it has not been prayed for in a month. */
    private fun save(name: String, red: Boolean) = GlobalContext.get().get<DiscipleRepository>().save(
        DiscipleData(
            0, null, Age.AGE_25_39, Gender.FEMALE, Religion.BUDDHIST, FilterTerms.MONTH, "", now, name,
            DiscipleDates(now, null, null, null, null), null, "", "", "", "", "", false, "", false, 1,
            LevelPromotionData(none, none, none, none, none), 0,
            DiscipleOptionStatusPray(Date(now.time - 30L * 24 * 60 * 60 * 1000), false, if (red) arrayListOf() else arrayListOf(now)), 0,
            DiscipleOptionStatusConnect(now, false, arrayListOf()), 0, DiscipleOptionStatusFellowship(now, true, arrayListOf()), 0,
            DiscipleOptionStatusStudy(now, true, arrayListOf()), listOf<Any>(), null, null, null, now, now, listOf<Any>(),
            Dedication(false, null, "", ""), Baptism(false, null, "", ""), Commission(false, null, "", "")
        )
    )

    private fun launchedBadge(): BadgeDrawable {
        // setup() drives the activity through create, start and resume, and the resume is what
        // triggers the count.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The count is read on the IO dispatcher and posted back to the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // getBadge is null until the count has been posted. The `return it` leaves
            // launchedBadge itself with the first badge found.
            activity.bottomNavigation.getBadge(R.id.discipleListFragment)?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when no badge appeared in any try.
        throw AssertionError("no badge")
    }

    @Test
    fun tabShowsTheCountOfRedDisciples() {
        save("Ana", red = true)
        save("Ben", red = true)
        save("Caio", red = false)
        val badge = launchedBadge()
        assertTrue(badge.isVisible)
        // Ana and Ben are red and Caio is not, so the number is 2.
        assertEquals(2, badge.number)
    }

    @Test
    fun badgeIsHiddenWhenNoneNeedAttention() {
        save("Caio", red = false)
        val badge = launchedBadge()
        // The badge still exists when the count is zero (launchedBadge would throw otherwise), but
        // it is not visible.
        assertFalse(badge.isVisible)
    }
}
