/*
 * Reads prayers flagged answered and not stopped through the Room-generated DAO's database, maps
 * each cursor row to a Prayer, sorts the list with the view model's current sort and posts it to
 * the answered-prayers LiveData. Everything runs inside one invokeSuspend call with no suspension
 * point.
 */
package app.prayer.details;

import app.repository.dao.PrayerDaoImpl;
import ralleno.cear.my10.repository.database.Converters;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class AnsweredPrayersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;

    public AnsweredPrayersCoroutine(PrayerEditViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation $completion) {
        return new AnsweredPrayersCoroutine(this.viewModel, $completion);
    }

    /**
     * Starts a fresh copy bound to the same view model and returns what invokeSuspend returns,
     * which is always Unit here.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnsweredPrayersCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        PrayerEditViewModel viewModel = this.viewModel;
        // The cast expects the repository's DAO to be the Room implementation; any other DAO type
        // makes this line throw ClassCastException.
        PrayerDaoImpl dao = (PrayerDaoImpl) viewModel.getRepository().prayerDao;
        // The query has no bind arguments, so it is acquired with a count of zero.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM prayer WHERE is_answered = 1 AND is_stopped = 0", 0);
        androidx.room.RoomDatabase database = dao.database;
        // Room's guard, which throws if this blocking read is made while a suspending transaction
        // is open on this thread.
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // instead of giving -1.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int objectTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "object_type");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int objectContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "object_content");
            int prayStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pray_status");
            int highPriorityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_high_priority");
            int answeredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
            int stoppedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_stopped");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Presized to the row count so adding rows never grows the list; zero rows gives an
            // empty list that is still sorted and posted.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                PrayerEntity$ObjectType objectType = Converters.toObjectType(cursor.getInt(objectTypeIndex));
                // Nullable text columns are checked with isNull so SQL NULL becomes Java null.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                String prayStatusValue = cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex);
                DiscipleOptionStatusPray prayStatus = Converters.toOptionStatusPray(prayStatusValue);
                // Flags are stored as integers; any nonzero value reads as true, for example 2
                // becomes true and 0 false.
                boolean isHighPriority = cursor.getInt(highPriorityIndex) != 0;
                boolean isAnswered = cursor.getInt(answeredIndex) != 0;
                boolean isStopped = cursor.getInt(stoppedIndex) != 0;
                long createdAt = cursor.getLong(createdAtIndex);
                list.add(new Prayer(id, objectType, text, objectContent, prayStatus, isHighPriority, isAnswered, isStopped, createdAt));
            }
        } finally {
            // The cursor is closed and the query released even when a column lookup or row mapping
            // throws, so the query object goes back to Room's pool.
            cursor.close();
            query.release();
        }
        List sorted = viewModel.sortList(viewModel.getSort(), list, true);
        // postValue may be called from a worker thread; observers get the list later on the main
        // thread.
        viewModel.getAnsweredPrayersLiveData().postValue(sorted);
        return kotlin.Unit.INSTANCE;
    }
}
