/*
 * Reads and writes prayers through Room directly on the calling thread. It casts the PrayerDao to
 * PrayerDaoImpl to reach that DAO's database, insert adapter and prepared statements.
 * getActivePrayers maps query rows to Prayer objects, and savePrayer inserts one prayer inside a
 * transaction. updateStatus writes a prayer's status and, when the prayer belongs to a disciple,
 * writes the same status to that disciple's row through DiscipleDaoImpl. A disciple prayer keeps a
 * JSON DisciplePrayerItem in objectContent, and Gson decodes it to find the disciple id.
 */
package app.disciple.repository;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.PrayerDao;
import app.repository.dao.PrayerDaoImpl;

import com.google.gson.Gson;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;
import ralleno.cear.my10.repository.database.Converters;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import model.Prayer;

import app.checks.NullChecks;

import java.util.ArrayList;

public final class PrayerRepository {
    /**
     * Typed as the interface, but every method casts it to PrayerDaoImpl, so another
     * implementation causes a ClassCastException at the first call.
     */
    public final PrayerDao prayerDao;
    public final DiscipleDaoImpl discipleDao;

    public PrayerRepository(PrayerDao prayerDao, DiscipleDaoImpl discipleDao) {
        NullChecks.checkNotNullParameter("prayerDao", prayerDao);
        NullChecks.checkNotNullParameter("discipleDao", discipleDao);
        this.prayerDao = prayerDao;
        this.discipleDao = discipleDao;
    }

    // Reads the disciple id from a disciple prayer's JSON content; other prayers have none.
    public static Long getDiscipleId(Prayer prayer) {
        // Any object type other than DISCIPLE returns null without parsing the content.
        return prayer.objectType == PrayerEntity$ObjectType.DISCIPLE
                ? Long.valueOf(((DisciplePrayerItem) new Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class))
                .getId()) : null;
    }

    public final ArrayList getActivePrayers() {
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        // getClass() throws a NullPointerException at this point if the cast produced null.
        prayerDaoImpl.getClass();
        // There are no bind arguments, and only rows with both flags at 0, neither stopped nor
        // answered, are returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prayer WHERE is_stopped = 0 AND is_answered = 0", 0);
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        // A blocking query is not allowed while a suspending transaction is running.
        roomDatabase.assertNotSuspendingTransaction();
        // The cursor is not copied and gets no cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Each column position is looked up once by name before the loop; a missing column
            // throws instead of returning -1.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int objectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_type");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int objectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_content");
            int prayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pray_status");
            int highPriorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_high_priority");
            int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
            int stoppedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_stopped");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Sized to the row count so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // object_type is stored as an integer and converted back to the enum.
                PrayerEntity$ObjectType objectType = Converters.toObjectType(cursor.getInt(objectTypeIndex));
                // Nullable text columns are tested with isNull so they give null rather than a
                // default value.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                String prayStatus = cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex);
                DiscipleOptionStatusPray status = Converters.toOptionStatusPray(prayStatus);
                // Flags are stored as integers; any nonzero value is true, so 1 becomes true and 0
                // becomes false.
                arrayList.add(new Prayer(id, objectType, text, objectContent, status, cursor.getInt(highPriorityIndex) != 0, cursor.getInt(answeredIndex) != 0, cursor.getInt(stoppedIndex) != 0, cursor.getLong(createdAtIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query both happen even when mapping a
            // row throws.
            cursor.close();
            query.release();
        }
    }

    public final void savePrayer(Prayer prayer) {
        // The parameter is checked under the name "entity", which is the name any failure reports.
        NullChecks.checkNotNullParameter("entity", prayer);
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        // endTransaction always follows beginTransaction, whether or not the adapter call throws.
        try {
            prayerDaoImpl.insertAdapter.insert(prayer);
            // Reached only when the insert succeeds; otherwise endTransaction runs without this
            // mark and the insert is rolled back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final void updateStatus(long prayerId, DiscipleOptionStatusPray discipleOptionStatusPray) {
        NullChecks.checkNotNullParameter("status", discipleOptionStatusPray);
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The shared statement is borrowed from a pool and must be released. Bind index 1 takes
        // the status string and index 2 the prayer id, matching the order of the statement's
        // placeholders.
        SharedSQLiteStatement updateStatement = prayerDaoImpl.updatePrayStatusStatement;
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindString(1, Converters.fromOptionStatusPray(discipleOptionStatusPray));
        statement.bindLong(2, prayerId);
        // release(statement) runs even if the update throws.
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
        // The prayer is read back after its update has committed; if no row has that id, the
        // method stops here and no disciple row changes.
        Prayer prayer = prayerDaoImpl.findById(prayerId);
        if (prayer != null && prayer.objectType == PrayerEntity$ObjectType.DISCIPLE) {
            // A disciple prayer also carries its status on the disciple it belongs to.
            DisciplePrayerItem prayItem = (DisciplePrayerItem) new Gson().fromJson(prayer.objectContent, DisciplePrayerItem.class);
            // The disciple id comes from the prayer's JSON content, not from a column of the
            // prayer row.
            long discipleId = prayItem.getId();
            DiscipleDaoImpl discipleDaoImpl = discipleDao;
            RoomDatabase roomDatabase2 = discipleDaoImpl.database;
            // This update runs in its own transaction after the first one has committed, so if it
            // fails the prayer keeps its new status.
            roomDatabase2.assertNotSuspendingTransaction();
            SharedSQLiteStatement updatePrayStatement = discipleDaoImpl.updatePrayStatusStatement;
            SupportSQLiteStatement discipleStatement = updatePrayStatement.acquire();
            discipleStatement.bindString(1, Converters.fromOptionStatusPray(discipleOptionStatusPray));
            // Same binding order as the prayer update: status first, then the disciple id.
            discipleStatement.bindLong(2, discipleId);
            try {
                roomDatabase2.beginTransaction();
                try {
                    discipleStatement.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
            } finally {
                updatePrayStatement.release(discipleStatement);
            }
        }
    }
}
