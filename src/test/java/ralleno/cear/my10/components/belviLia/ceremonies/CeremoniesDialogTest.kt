/*
 * Follows a baptism from the profile's Progress page through the ceremonies dialog into the
 * repository, then back out on the My activity page, and finally checks that a later Progress tick
 * still saves. The disciple is saved at level 4 and opened by navigating straight to the profile
 * with its id. Lists are laid out by hand so their view holders exist at once, and every
 * asynchronous result is awaited through waitFor.
 */
package ralleno.cear.my10.components.belviLia.ceremonies

import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.belvilia.BelviLiaMyActivityFragment
import app.belvilia.DiscipleProgressFragment
import app.belvilia.newDisciple
import app.disciple.repository.DiscipleRepository
import app.disciple.ui.DiscipleListToProfileDirections
import com.google.android.material.textfield.TextInputLayout
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ralleno.cear.my10.components.belviLia.BelviLiaFragment
import ralleno.cear.my10.components.cycle.ScreenLaunch
import ralleno.cear.my10.core.MainActivity
import ralleno.cear.my10.repository.model.LevelRequirement
import java.util.Calendar

/** The ceremonies dialog as the profile's Progress page opens it: a baptism (date, person, church) is saved and shown. */
@RunWith(RobolectricTestRunner::class)
class CeremoniesDialogTest {
    private val repository get() = GlobalContext.get().get<DiscipleRepository>()

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translation.base.url")
    }

    /**
     * The cast throws if findById returns null or anything other than DiscipleData.
     */
    private fun stored(id: Long) = repository.findById(id) as DiscipleData

    /**
     * Looks among the nav host's child fragments, where the dialog destination is added; single()
     * fails if more than one is shown.
     */
    private fun dialog(activity: MainActivity): CeremoniesDialogFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager
        waitFor { host.fragments.any { it is CeremoniesDialogFragment } }
        return host.fragments.filterIsInstance<CeremoniesDialogFragment>().single()
    }

    /** The Progress row of the requirement, laid out as the page shows it. */
    private fun row(progress: DiscipleProgressFragment, stringResId: Int): View {
        val list = progress.binding.requirementsList as RecyclerView
        // Finds the requirement by its string resource among the adapter items, skipping any item
        // that is not a LevelRequirement.
        val position = progress.adapter!!.items.indexOfFirst { it is LevelRequirement && it.stringResId == stringResId }
        // The 20000-pixel-tall layout lets the list bind rows far down the page, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.measure(0, 0); list.layout(0, 0, 360, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun baptismTickedOnTheProgressPageIsSavedShownAndTheProfileStaysResponsive() {
        val activity = ScreenLaunch.mainActivity()
        repository.save(newDisciple("Ana").apply { recommendedLevel = 4 })
        val id = (repository.getAllDisciples().last() as DiscipleData).id
        activity.navController.navigate(R.id.belviLiaFragment, DiscipleListToProfileDirections(id).arguments)
        waitFor { ScreenLaunch.screen(activity) is BelviLiaFragment }
        val profile = ScreenLaunch.screen(activity) as BelviLiaFragment
        // Index 2 is the Progress page, matching the pager item selected below.
        val progress = profile.pages[2] as DiscipleProgressFragment
        waitFor { progress.adapter != null }
        profile.binding.belviLiaVp.currentItem = 2

        // The baptism requirement opens the dialog; Done is enabled once date, person and church are filled.
        row(progress, R.string.i18_disciple_level4_requirement4).findViewById<View>(R.id.item_progress_requirement_title).performClick()
        val dialog = dialog(activity)
        val view = dialog.requireView()
        val done = view.findViewById<Button>(R.id.disciple_ceremonies_done_btn)
        // Done starts disabled before any field is filled.
        waitFor { !done.isEnabled }
        view.findViewById<TextInputLayout>(R.id.disciple_ceremonies_second_til).editText!!.setText("Pastor Luis")
        view.findViewById<TextInputLayout>(R.id.disciple_ceremonies_third_til).editText!!.setText("Central church")
        // Person and church alone do not enable Done, because the date is still missing.
        assertFalse(done.isEnabled)
        view.findViewById<View>(R.id.disciple_ceremonies_date_et).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, Calendar.MARCH, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenLaunch.idle()
        // With all three fields filled, Done is enabled once idle() has delivered the picker's
        // result.
        assertTrue(done.isEnabled)

        done.performClick()
        // Waits for the save and for the dialog to leave, so the reads below see the stored
        // baptism.
        waitFor { stored(id).addressInfo.isBaptised && !dialog.isAdded }
        val baptism = stored(id).addressInfo
        assertEquals("Pastor Luis", baptism.baptisedPerson)
        assertEquals("Central church", baptism.baptisedChurch)
        // ceremonyDate renders day/month/year, so 5 March 2024 reads 05/03/2024.
        assertEquals("05/03/2024", app.ceremony.state.ceremonyDate(baptism.baptisedAt))
        // Saving the baptism also ticks the level 4 requirement whose text is
        // i18_disciple_level4_requirement4 in the level promotion.
        waitFor { stored(id).levelPromotion.getRequirementsForLevel(4).single { it.stringResId == R.string.i18_disciple_level4_requirement4 }.isChecked }

        // The My activity card shows the baptism, and its edit icon reopens the dialog with it.
        val myActivity = profile.pages[1] as BelviLiaMyActivityFragment
        waitFor { myActivity.adapter.items.size == 1 }
        val cards = myActivity.binding.discipleMyActivityCeremoniesRv
        // Laid out by hand so that getChildAt(0) returns the baptism card.
        cards.measure(0, 0); cards.layout(0, 0, 360, 2000)
        cards.getChildAt(0).findViewById<View>(R.id.stats_ceremony_edit_iv).performClick()
        val again = dialog(activity)
        // The reopened dialog shows the stored person; the wait covers text that may arrive after
        // the view exists.
        waitFor { again.requireView().findViewById<TextInputLayout>(R.id.disciple_ceremonies_second_til).editText!!.text.toString() == "Pastor Luis" }
        again.requireView().findViewById<View>(R.id.disciple_ceremonies_cancel_btn).performClick()
        waitFor { !again.isAdded }

        // A Progress tick made afterwards is saved.
        row(progress, R.string.i18_disciple_level4_requirement1).findViewById<View>(R.id.item_progress_requirement_title).performClick()
        // A tick made after the dialog's round trip is still saved, which shows the page keeps
        // reacting to taps.
        waitFor { stored(id).levelPromotion.getRequirementsForLevel(4).single { it.stringResId == R.string.i18_disciple_level4_requirement1 }.isChecked }
    }
}
