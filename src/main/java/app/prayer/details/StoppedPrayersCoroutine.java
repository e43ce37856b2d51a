/*
 * Reads every prayer flagged stopped, whatever its answered flag, through the Room DAO's database,
 * turns each row into a Prayer, sorts the list by the view model's current sort and posts it to
 * the stopped-prayers LiveData. No step suspends, so one invokeSuspend call does it all.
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

public final class StoppedPrayersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrayerEditViewModel viewModel;

    public StoppedPrayersCoroutine(PrayerEditViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object $result, kotlin.coroutines.Continuation $completion) {
        return new StoppedPrayersCoroutine(this.viewModel, $completion);
    }

    /**
     * Builds a fresh copy on the same view model, runs it with Unit and returns Unit, discarding
     * what invokeSuspend gave back.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object obj = this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((StoppedPrayersCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        PrayerEditViewModel viewModel = this.viewModel;
        // Expects the repository to hold the Room-generated DAO; any other implementation makes
        // this cast throw ClassCastException.
        PrayerDaoImpl dao = (PrayerDaoImpl) viewModel.getRepository().prayerDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM prayer WHERE is_stopped = 1", 0);
        androidx.room.RoomDatabase database = dao.database;
        // Throws if a suspending transaction is open on this thread, because the cursor read below
        // is blocking.
        database.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // Indices are looked up by column name once, so the loop does not depend on the
            // table's column order; an absent column throws.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int objectTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "object_type");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int objectContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "object_content");
            int prayStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pray_status");
            int highPriorityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_high_priority");
            int answeredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
            int stoppedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_stopped");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Initial capacity equals the row count; with no stopped prayers, the empty list still
            // goes through sorting and posting.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // The stored integer is converted to the object type enum, and the stored string
                // or null is converted to the status value.
                PrayerEntity$ObjectType objectType = Converters.toObjectType(cursor.getInt(objectTypeIndex));
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                // A NULL status column is read as null and still passed to the converter.
                String prayStatusValue = cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex);
                DiscipleOptionStatusPray prayStatus = Converters.toOptionStatusPray(prayStatusValue);
                // Nonzero integers read as true, zero as false.
                boolean isHighPriority = cursor.getInt(highPriorityIndex) != 0;
                boolean isAnswered = cursor.getInt(answeredIndex) != 0;
                boolean isStopped = cursor.getInt(stoppedIndex) != 0;
                long createdAt = cursor.getLong(createdAtIndex);
                list.add(new Prayer(id, objectType, text, objectContent, prayStatus, isHighPriority, isAnswered, isStopped, createdAt));
            }
        } finally {
            // Runs whether mapping finished or threw: the cursor is closed and the query returned
            // to Room's pool before any exception propagates.
            cursor.close();
            query.release();
        }
        List sorted = viewModel.sortList(viewModel.getSort(), list, true);
        // Posting from the worker thread is allowed; observers receive the sorted list on the main
        // thread.
        viewModel.getStoppedPrayersLiveData().postValue(sorted);
        return kotlin.Unit.INSTANCE;
    }
}
