package app.prayer.subjects

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Runs loadContactsCoroutine on the IO dispatcher, off the caller's thread.
 */
suspend fun discipleListSaveCoroutine(
    viewModel: AddPrayerViewModel,
    value: ArrayList<DisciplePrayerItem>
) {
    withContext(Dispatchers.IO) {
        loadContactsCoroutine(viewModel, value)
    }
}

/**
 * Reads every device contact (the contacts permission is needed, or the query throws), caches each
 * contact photo as a file, and appends one item per display name: contacts sharing a name collapse
 * into one and the later one wins, contacts without a name are skipped, and every item gets the
 * stub id, not the contact id.
 */
private fun loadContactsCoroutine(viewModel: AddPrayerViewModel, contacts: ArrayList<DisciplePrayerItem>) {
    val context = viewModel.context
    val query = context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
    val byName = HashMap<String, DisciplePrayerItem>()
    if (query != null) query.use {
        while (query.moveToNext()) {
            val id = query.getString(query.getColumnIndex("_id"))!!.toLong()
            val name = query.getString(query.getColumnIndex("display_name"))
            val photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id), "photo")
            // A missing row or a null blob leaves no photo, so no file is written.
            val photo = context.contentResolver.query(photoUri, arrayOf("data15"), null, null, null)
                ?.use { if (it.moveToFirst()) it.getBlob(0) else null }
            var path: String? = null
            if (photo != null) {
                try {
                    val dir = File(context.cacheDir, "avatars")
                    if (!dir.exists()) dir.mkdir()
                    // Any earlier file at this path is replaced by the new bytes.
                    val file = File(dir, "contact_$id.jpg")
                    if (file.exists()) file.delete()
                    FileOutputStream(file).use { it.write(photo); it.flush() }
                    path = file.absolutePath
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed to save contact photo")
                } catch (e: IOException) {
                    Timber.e(e, "Failed to save contact photo")
                }
            }
            if (name != null) byName[name] = DisciplePrayerItem(DisciplePrayerItem.PRAYER_ITEM_STUB_ID, name, path)
        }
    }
    // Appended without clearing earlier entries, in the map's order rather than the cursor's.
    contacts.addAll(byName.values)
    query?.close()
}
