package app.prayer.details;

import app.repository.dao.PrayerDaoImpl;
import app.repository.converters.PrayerConverters;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import model.Prayer;

public final class StoppedPrayersCoroutine extends eb.i_2 implements lb.p_2 {
    public final PrayerEditViewModel viewModel;

    public StoppedPrayersCoroutine(PrayerEditViewModel viewModel, cb.e_2 continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    @Override
    public final cb.e_2 create(Object $result, cb.e_2 $completion) {
        return new StoppedPrayersCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is ignored. That is harmless because it always returns the
        // same unit value.
        Object obj = this.create((CoroutineScope) scope, (cb.e_2) continuation);
        za.m_2 unit = za.m_2.a;
        ((StoppedPrayersCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.Q($result);
        PrayerEditViewModel viewModel = this.viewModel;
        PrayerDaoImpl dao = (PrayerDaoImpl) viewModel.repository.prayerDao;
        // Selects only stopped rows, whatever their answered flag. Each row becomes a Prayer.
        a2.i0_2 query = a2.i0_2.A(0, "SELECT * FROM prayer WHERE is_stopped = 1");
        a2.e0_2 database = dao.database;
        database.b();
        Cursor cursor = com.bumptech.glide.e_2.I(database, query);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop, so they do not depend
            // on column order in the table.
            int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
            int objectTypeIndex = com.bumptech.glide.d_2.r(cursor, "object_type");
            int textIndex = com.bumptech.glide.d_2.r(cursor, "text");
            int objectContentIndex = com.bumptech.glide.d_2.r(cursor, "object_content");
            int prayStatusIndex = com.bumptech.glide.d_2.r(cursor, "pray_status");
            int highPriorityIndex = com.bumptech.glide.d_2.r(cursor, "is_high_priority");
            int answeredIndex = com.bumptech.glide.d_2.r(cursor, "is_answered");
            int stoppedIndex = com.bumptech.glide.d_2.r(cursor, "is_stopped");
            int createdAtIndex = com.bumptech.glide.d_2.r(cursor, "created_at");
            // Sized to the row count so the list does not grow while it is filled. Zero rows post
            // an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                PrayerEntity$ObjectType objectType = PrayerConverters.toObjectType(cursor.getInt(objectTypeIndex));
                // Nullable columns are checked first, so text, objectContent and the raw pray
                // status may be null.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                String prayStatusValue = cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex);
                DiscipleOptionStatusPray prayStatus = com.bumptech.glide.d_2.O(prayStatusValue);
                // SQLite stores flags as integers. Any nonzero value counts as true.
                boolean isHighPriority = cursor.getInt(highPriorityIndex) != 0;
                boolean isAnswered = cursor.getInt(answeredIndex) != 0;
                boolean isStopped = cursor.getInt(stoppedIndex) != 0;
                long createdAt = cursor.getLong(createdAtIndex);
                list.add(new Prayer(id, objectType, text, objectContent, prayStatus, isHighPriority, isAnswered, isStopped, createdAt));
            }
        } finally {
            cursor.close();
            query.L();
        }
        // Sorting happens after the cursor is closed. It uses sortMode as it stands when this
        // runs, not as it stood when the coroutine was created.
        List sorted = viewModel.sortPrayers(viewModel.sortMode, list, true);
        viewModel.stoppedPrayers.l(sorted);
        return za.m_2.a;
    }
}
