package ralleno.cear.my10.components.belviLia.ceremonies

import android.app.Application
import ralleno.cear.my10.components.cycle.ScreenLaunch.waitFor
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ceremony.state.CeremoniesDialogFragmentArgs
import app.ceremony.state.CeremonyDialogViewModel
import app.common.CommonModule
import app.data.DataModule
import app.disciple.repository.DiscipleRepository
import app.repository.RepositoryModule
import app.storage.StorageModule
import app.viewmodel.ViewModelModule
import app.work.DiscipleFactory
import com.google.android.material.textfield.TextInputLayout
import model.DiscipleData
import org.adventist.cear.my10.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ralleno.cear.my10.repository.database.AppRoomDatabase
import ralleno.cear.my10.repository.enums.Age
import ralleno.cear.my10.repository.enums.Gender
import ralleno.cear.my10.repository.enums.Religion
import java.util.Calendar

/** The ceremonies dialog records a baptism (date, person, church) into the disciple and reports it done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CeremoniesDialogTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, CommonModule.module, ViewModelModule.module)
        }.koin
    }

    @After
    fun stop() {
        koin.get<AppRoomDatabase>().close()
        stopKoin()
    }

    @Test
    fun baptismIsSavedOnceDatePersonAndChurchAreFilled() {
        val repository = koin.get<DiscipleRepository>()
        repository.save(DiscipleFactory.create().apply { searchName = "Ana"; age = Age.AGE_16_24; gender = Gender.FEMALE; religion = Religion.values()[0] })
        val id = (repository.getAllDisciples().single() as DiscipleData).id
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CeremoniesDialogFragment().apply { arguments = CeremoniesDialogFragmentArgs(CeremonyType.BAPTISED, id).toBundle() }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val done = view.findViewById<Button>(R.id.disciple_ceremonies_done_btn)
        waitFor { !done.isEnabled }

        view.findViewById<TextInputLayout>(R.id.disciple_ceremonies_second_til).editText!!.setText("Pastor Luis")
        view.findViewById<TextInputLayout>(R.id.disciple_ceremonies_third_til).editText!!.setText("Central church")
        // Person and church alone do not enable Done: the date is missing.
        assertFalse(done.isEnabled)

        view.findViewById<android.view.View>(R.id.disciple_ceremonies_date_et).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, Calendar.MARCH, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.isEnabled)

        done.performClick()
        waitFor { repository.findById(id).addressInfo.isBaptised && !dialog.isAdded }
        val baptism = repository.findById(id).addressInfo
        assertEquals("Pastor Luis", baptism.baptisedPerson)
        assertEquals("Central church", baptism.baptisedChurch)
        assertEquals("05/03/2024", app.ceremony.state.ceremonyDate(baptism.baptisedAt))
        val result = activity.getViewModel<CeremonyDialogViewModel>()
        waitFor { result.result.value != null }
        assertTrue(result.result.value!!.isCompleted)
        assertEquals(CeremonyType.BAPTISED, result.result.value!!.type)
    }
}
