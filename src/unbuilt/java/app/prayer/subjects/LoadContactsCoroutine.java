/*
 * Coroutine body that reads every device contact and adds one DisciplePrayerItem per distinct
 * display name to the list it was given. For each contact row it queries the photo, writes any
 * photo bytes to a JPEG in an avatars folder under the cache directory and stores that file path
 * in the item. invoke creates a new copy with the caller's continuation, runs its body at once
 * with no suspension and returns the unit value.
 */
package app.prayer.subjects;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class LoadContactsCoroutine extends eb.i_2 implements lb.p_2 {
	/**
	 * Output list owned by the caller. Items are appended only after the whole contacts cursor has
	 * been read.
	 */
	public final ArrayList contacts;
	public final AddPrayerViewModel viewModel;
	
	public LoadContactsCoroutine(AddPrayerViewModel addPrayerViewModel, ArrayList arrayList, cb.e_2 continuation) {
		super(continuation, 2);
		this.viewModel = addPrayerViewModel;
		this.contacts = arrayList;
	}
	
	@Override
	public final cb.e_2 create(Object obj, cb.e_2 continuation) {
		// Every create call makes a new instance that shares the same view model and output list.
		return new LoadContactsCoroutine(this.viewModel, this.contacts, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		LoadContactsCoroutine loadContactsCoroutine = (LoadContactsCoroutine) create((CoroutineScope) obj, (cb.e_2) obj2);
		za.m_2 unit = za.m_2.a;
		loadContactsCoroutine.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		byte[] photo;
		AddPrayerViewModel addPrayerViewModel = this.viewModel;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		try {
			com.bumptech.glide.e_2.Q(obj);
			ContentResolver contentResolver = addPrayerViewModel.context.getContentResolver();
			va.d_2.j("getContentResolver(...)", contentResolver);
			// A null cursor skips the loop, so nothing is appended and the method still returns
			// the unit value.
			Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
			HashMap hashMap = new HashMap();
			if (query != null) {
				while (query.moveToNext()) {
					String id = query.getString(query.getColumnIndex("_id"));
					String name = query.getString(query.getColumnIndex("display_name"));
					va.d_2.h(id);
					// The _id column is parsed as a long to build the contact URI. A non-numeric
					// id throws NumberFormatException, which ends the whole load.
					long parseLong = Long.parseLong(id);
					Uri withAppendedId = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, parseLong);
					va.d_2.j("withAppendedId(...)", withAppendedId);
					Uri withAppendedPath = Uri.withAppendedPath(withAppendedId, "photo");
					va.d_2.j("withAppendedPath(...)", withAppendedPath);
					Context context = addPrayerViewModel.context;
					// The photo sub-URI is queried for its data15 column, and the first row's blob
					// is taken as the photo bytes.
					Cursor photoCursor = context.getContentResolver().query(withAppendedPath, new String[]{"data15"}, null, null, null);
					if (photoCursor != null) {
						if (photoCursor.moveToFirst()) {
							photo = photoCursor.getBlob(0);
							if (photo != null) {
								photoCursor.close();
							}
						} else {
							photoCursor.close();
							photo = null;
						}
						photoCursor.close();
					} else {
						photo = null;
					}
					String str = null;
					if (photo != null) {
						try {
							File file = new File(context.getCacheDir(), "avatars");
							if (!file.exists()) {
								file.mkdir();
							}
							// Any existing file at the same path is deleted first and then written
							// again with the current bytes.
							File photoFile = new File(file, com.bumptech.glide.e_2.F("contact_" + parseLong) + ".jpg");
							if (photoFile.exists()) {
								photoFile.delete();
							}
							FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
							fileOutputStream.write(photo);
							fileOutputStream.flush();
							fileOutputStream.close();
							str = photoFile.getAbsolutePath();
						} catch (NullPointerException e) {
							kd.c_2.a.c(e, "Failed to save contact photo");
						}
					}
					// Rows without a display name are skipped. Items are keyed by name, so two
					// contacts with the same name keep only the later row, and the final order
					// follows the HashMap, not the cursor. Every item gets id 0.
					if (name != null) {
						hashMap.put(name, new DisciplePrayerItem(0L, name, str, 1, null));
					}
				}
			}
			// The output list receives all items in one step after the loop. The contacts cursor
			// is closed only on this normal path.
			this.contacts.addAll(hashMap.values());
			hashMap.clear();
			if (query != null) {
				query.close();
			}
			return za.m_2.a;
		} catch (Throwable throwable) {
			// The catch covers the whole body, so a failure before the addAll leaves the output
			// list unchanged.
			throw rethrow(throwable);
		}
	}
	
	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
