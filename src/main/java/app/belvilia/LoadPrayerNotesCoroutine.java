/*
 * Reads from the prayer table every prayer whose object type is DISCIPLE. It keeps those whose
 * object_content JSON has an id equal to discipleId and that are neither answered nor stopped,
 * then posts that list to the LiveData returned by the view model's getError. The query runs
 * synchronously through the repository's PrayerDaoImpl inside invokeSuspend, so the coroutine's
 * dispatcher decides which thread touches the database. invoke builds a fresh copy through create,
 * runs its body at once and returns Unit.
 */
package app.belvilia;

import android.database.Cursor;

import app.checks.NullChecks;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.repository.dao.PrayerDaoImpl;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

import org.json.JSONObject;

import app.disciple.repository.DiscipleRepository;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


public final class LoadPrayerNotesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final BelviLiaViewModel viewModel;
   public final long discipleId;

   public LoadPrayerNotesCoroutine(BelviLiaViewModel viewModel, long discipleId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.discipleId = discipleId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadPrayerNotesCoroutine(this.viewModel, this.discipleId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create copies the captured view model and disciple ID into a new instance, so each
      // invocation runs on its own coroutine object.
      LoadPrayerNotesCoroutine coroutine = (LoadPrayerNotesCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         BelviLiaViewModel viewModel = this.viewModel;
         DiscipleRepository discipleRepo = viewModel.discipleRepo;
         PrayerEntity$ObjectType type = PrayerEntity$ObjectType.DISCIPLE;
         PrayerDaoImpl prayerDao = (PrayerDaoImpl) discipleRepo.prayerDao;
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prayer WHERE object_type = ?", 1);
         NullChecks.checkNotNullParameter("enum", type);
         int typeValue;
         // The enum is bound as an integer, DISCIPLE as 0 and TEXT as 1; when rows are read below,
         // the stored integer is turned back into a constant by indexing values().
         switch (type) {
            case DISCIPLE:
               typeValue = 0;
               break;
            case TEXT:
               typeValue = 1;
               break;
            default:
               throw new kotlin.NoWhenBranchMatchedException();
         }
         query.bindLong(1, typeValue);
         RoomDatabase database = prayerDao.database;
         // Room rejects this blocking query if the current thread is inside a suspending
         // transaction.
         database.assertNotSuspendingTransaction();
         Cursor cursor = DBUtil.query(database, query, false, null);
         ArrayList prayers;
         try {
            // Column indexes are resolved once, before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int objectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_type");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int objectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_content");
            int prayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pray_status");
            int highPriorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_high_priority");
            int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
            int stoppedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_stopped");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // getCount only sizes the list up front; rows are still added one at a time.
            prayers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               PrayerEntity$ObjectType objectType = PrayerEntity$ObjectType.values()[cursor.getInt(objectTypeIndex)];
               String prayStatusValue = null;
               String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
               String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
               if (!cursor.isNull(prayStatusIndex)) {
                  prayStatusValue = cursor.getString(prayStatusIndex);
               }
               // pray_status is stored as JSON text and parsed with Gson; a null column passes
               // null to fromJson.
               DiscipleOptionStatusPray prayStatus = new com.google.gson.Gson().fromJson(prayStatusValue, DiscipleOptionStatusPray.class);
               // Booleans are stored as integers, and any nonzero value means true.
               boolean isHighPriority = cursor.getInt(highPriorityIndex) != 0;
               boolean isAnswered = cursor.getInt(answeredIndex) != 0;
               boolean isStopped = cursor.getInt(stoppedIndex) != 0;
               long createdAt = cursor.getLong(createdAtIndex);
               prayers.add(new Prayer(id, objectType, text, objectContent, prayStatus, isHighPriority, isAnswered, isStopped, createdAt));
            }
         } finally {
            cursor.close();
            query.release();
         }
         ArrayList disciplePrayers = new ArrayList<>();
         for (Object item : prayers) {
            Prayer prayer = (Prayer) item;
            // object_content must be JSON with a numeric id; for example, {"id": 42} is kept when
            // discipleId is 42 and dropped otherwise.
            if (new JSONObject(prayer.objectContent).getLong("id") == this.discipleId) {
               disciplePrayers.add(item);
            }
         }
         ArrayList activePrayers = new ArrayList<>();
         for (Object item : disciplePrayers) {
            Prayer prayer = (Prayer) item;
            if (!prayer.isAnswered && !prayer.isStopped) {
               activePrayers.add(item);
            }
         }
         // postValue is used because this body may run off the main thread; observers receive the
         // list on the main thread.
         viewModel.getError().postValue(activePrayers);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, including checked JSON exceptions, escapes unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from JSONObject) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
