package app.prayer.subjects;

import app.checks.NullChecks;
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

/**
 * Reads every device contact, caches each contact photo as a file, and appends one
 * DisciplePrayerItem per display name to the list it was given.
 */
public final class LoadContactsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final ArrayList contacts;
	public final AddPrayerViewModel viewModel;
	
	public LoadContactsCoroutine(AddPrayerViewModel addPrayerViewModel, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = addPrayerViewModel;
		this.contacts = arrayList;
	}
	
	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new LoadContactsCoroutine(this.viewModel, this.contacts, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The body never suspends, so the list is filled by the time invoke returns, and the
		// result is always unit.
		LoadContactsCoroutine loadContactsCoroutine = (LoadContactsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		loadContactsCoroutine.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		byte[] photo;
		AddPrayerViewModel addPrayerViewModel = this.viewModel;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		try {
			kotlin.ResultKt.throwOnFailure(obj);
			ContentResolver contentResolver = addPrayerViewModel.context.getContentResolver();
			NullChecks.checkNotNullExpressionValue("getContentResolver(...)", contentResolver);
			// Reading contacts needs the contacts permission, otherwise the query throws
			// SecurityException. A null cursor adds nothing.
			Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
			HashMap hashMap = new HashMap();
			if (query != null) {
				while (query.moveToNext()) {
					String id = query.getString(query.getColumnIndex("_id"));
					String name = query.getString(query.getColumnIndex("display_name"));
					NullChecks.checkNotNull(id);
					long parseLong = Long.parseLong(id);
					Uri withAppendedId = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, parseLong);
					NullChecks.checkNotNullExpressionValue("withAppendedId(...)", withAppendedId);
					Uri withAppendedPath = Uri.withAppendedPath(withAppendedId, "photo");
					NullChecks.checkNotNullExpressionValue("withAppendedPath(...)", withAppendedPath);
					Context context = addPrayerViewModel.context;
					// Queries the photo blob for this contact id. A missing row or a null blob
					// leaves photo null, so no file is written.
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
							File photoFile = new File(file, "contact_" + parseLong + ".jpg");
							// Any existing file at this path is deleted first, so the new bytes
							// replace it.
							if (photoFile.exists()) {
								photoFile.delete();
							}
							FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
							fileOutputStream.write(photo);
							fileOutputStream.flush();
							fileOutputStream.close();
							str = photoFile.getAbsolutePath();
						} catch (NullPointerException e) {
							timber.log.Timber.e(e, "Failed to save contact photo");
						}
					}
					if (name != null) {
						// Keyed by display name, so contacts sharing a name collapse into one item
						// and the later one wins. Contacts without a name are skipped. Items get
						// id 0, not the contact id.
						hashMap.put(name, new DisciplePrayerItem(DisciplePrayerItem.PRAYER_ITEM_STUB_ID, name, str));
					}
				}
			}
			// Appends without clearing earlier entries. The order follows HashMap iteration, not
			// the cursor.
			this.contacts.addAll(hashMap.values());
			hashMap.clear();
			if (query != null) {
				query.close();
			}
			return kotlin.Unit.INSTANCE;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
