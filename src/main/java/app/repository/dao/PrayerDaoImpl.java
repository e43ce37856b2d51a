/*
 * Stores prayers in the prayer table and reads one back by id through Room. The insert adapter
 * binds nine columns with insert-or-replace, storing the object type as its enum ordinal and the
 * pray status through Converters. findById reverses both conversions when it rebuilds a Prayer.
 */
package app.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.AppRoomDatabase;
import ralleno.cear.my10.repository.database.Converters;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import model.Prayer;

public final class PrayerDaoImpl implements PrayerDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Prayer> insertAdapter;
    public final PrayerStatusStatement updatePrayStatusStatement;
    public final PrayerStatusStatement deleteByIdStatement;

    public PrayerDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Prayer>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL through nullif, so with an integer primary key SQLite
                // assigns the id; any other id replaces its row.
                return "INSERT OR REPLACE INTO `prayer` (`id`,`object_type`,`text`,`object_content`,`pray_status`,`is_high_priority`,`is_answered`,`is_stopped`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Prayer prayer) {
                // The order matches the nine columns of the INSERT; storing the ordinal ties
                // existing rows to the current order of the object type's constants.
                Object[] values = {prayer.id, prayer.objectType.ordinal(), prayer.text, prayer.objectContent, Converters.fromOptionStatusPray(prayer.prayStatus), prayer.isHighPriority, prayer.isAnswered, prayer.isStopped, prayer.createdAt};
                for (int i = 0; i < values.length; i++) {
                    Converters.bind(statement, i + 1, values[i]);
                }
            }
        };
        this.updatePrayStatusStatement = new PrayerStatusStatement(appRoomDatabase, 0);
        this.deleteByIdStatement = new PrayerStatusStatement(appRoomDatabase, 1);
        new PrayerStatusStatement(appRoomDatabase, 2);
    }

    @Override
    public final Prayer findById(long id) {
        // The query has one argument slot, bound to the id on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prayer WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        // Room throws here if this is called inside a suspending transaction, since this read
        // blocks.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        Prayer prayer;
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter, and
            // a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int objectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_type");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int objectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_content");
            int prayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pray_status");
            int highPriorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_high_priority");
            int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
            int stoppedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_stopped");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            boolean moveToFirst = cursor.moveToFirst();
            // Stays null when no prayer has this id.
            prayer = null;
            if (moveToFirst) {
                long prayerId = cursor.getLong(idIndex);
                // Converters.toObjectType turns the stored ordinal back into an object type.
                PrayerEntity$ObjectType objectType = Converters.toObjectType(cursor.getInt(objectTypeIndex));
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                // A NULL status is passed to the converter as null.
                DiscipleOptionStatusPray prayStatus = Converters.toOptionStatusPray(cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex));
                // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2
                // both give true.
                boolean highPriority = cursor.getInt(highPriorityIndex) != 0;
                boolean answered = cursor.getInt(answeredIndex) != 0;
                boolean stopped = cursor.getInt(stoppedIndex) != 0;
                long createdAt = cursor.getLong(createdAtIndex);
                prayer = new Prayer(prayerId, objectType, text, objectContent, prayStatus, highPriority, answered, stopped, createdAt);
            }
        } finally {
            // Closed and released even if reading throws, which returns the pooled query for
            // reuse.
            cursor.close();
            query.release();
        }
        return prayer;
    }
}
