/*
 * Checks that the add-prayer view model turns the phone's contacts into prayer subjects. A fake
 * contacts provider is registered under the system contacts authority, so the view model's contact
 * and photo queries are answered by it. Koin is started with the data, repository, storage and
 * prayer modules before each test and stopped after it. The test resolves the view model, calls
 * loadSubjects, then pumps the main looper until contactsLiveData is posted, and checks the names,
 * the ids and the cached avatar files.
 */
package app.prayer.subjects

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.data.DataModule
import app.prayer.PrayerModule
import app.repository.RepositoryModule
import app.storage.StorageModule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import java.io.File

/** The phone-contact subjects: each contact keeps the stub id (so an edited contact prayer reopens on the contacts tab) and its photo is cached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPrayerViewModelTest {
    /**
     * Started in setUp and used to resolve the view model under test.
     */
    private lateinit var koin: Koin

    /** The phone's contacts: Ann with a photo, Bob without. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Any URI whose last path segment is "photo" gets a one-column photo cursor; every other
         * query gets the full contact list with ids "5" (Ann) and "6" (Bob).
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri.lastPathSegment == "photo") MatrixCursor(arrayOf("data15")).apply { if (uri.pathSegments[1] == "5") addRow(arrayOf<Any>(byteArrayOf(7, 8, 9))) }
            else MatrixCursor(arrayOf("_id", "display_name")).apply { addRow(arrayOf<Any>("5", "Ann")); addRow(arrayOf<Any>("6", "Bob")) }
        /**
         * The write and type methods are never reached by this test and return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DataModule.module, RepositoryModule.module, StorageModule.module, PrayerModule.module)
        }.koin
        // Binds Contacts to the contacts authority, so ContentResolver queries for contacts and
        // photos reach this fake instead of the device's provider.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun contactsKeepTheStubIdAndTheirPhotoIsCached() {
        val viewModel = koin.get<AddPrayerViewModel>()
        viewModel.loadSubjects()
        // The subjects are loaded off the main thread and delivered through LiveData, so the test
        // polls for up to 20 s of real time.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.contactsLiveData.value == null && System.currentTimeMillis() < deadline) {
            // Runs whatever the background work posted to the main looper; the sleep gives that
            // work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Sorting removes any dependence on query order. If the deadline passed with no value, the
        // `!!` fails the test here.
        val contacts = viewModel.contactsLiveData.value!!.sortedBy { it.name }
        assertEquals(listOf("Ann", "Bob"), contacts.map { it.name })
        // Every contact, with or without a photo, carries the stub id rather than its contact id.
        contacts.forEach { assertEquals(DisciplePrayerItem.PRAYER_ITEM_STUB_ID, it.id) }
        // After the sort, contacts[0] is Ann. Her avatar is a file path, and the file must hold
        // exactly the photo bytes the provider returned.
        assertArrayEquals(byteArrayOf(7, 8, 9), File(contacts[0].avatar!!).readBytes())
        assertEquals(null, contacts[1].avatar)
    }
}
