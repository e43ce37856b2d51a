package app.repository.dao;

import a2.e0_2;
import a2.i0_2;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.AppRoomDatabase;
import ralleno.cear.my10.repository.database.entity.PrayerEntity$ObjectType;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import model.Prayer;

public final class PrayerDaoImpl implements PrayerDao {
    public final e0_2 database;
    public final z2.b_2 insertAdapter;
    public final PrayerStatusStatement updatePrayStatusStatement;
    public final PrayerStatusStatement deleteByIdStatement;

    /**
     * The update and delete-by-id statements are kept in fields and built once per DAO.
     */
    public PrayerDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new z2.b_2(this, appRoomDatabase, 9);
        this.updatePrayStatusStatement = new PrayerStatusStatement(appRoomDatabase, 0);
        this.deleteByIdStatement = new PrayerStatusStatement(appRoomDatabase, 1);
        new PrayerStatusStatement(appRoomDatabase, 2);
    }

    /**
     * Returns the prayer with this id, or null when no row matches; only the first row is read.
     */
    public final Prayer findById(long id) {
        i0_2 query = i0_2.A(1, "SELECT * FROM prayer WHERE id = ?");
        query.O(id, 1);
        e0_2 database = this.database;
        database.b();
        Cursor cursor = com.bumptech.glide.e_2.I(database, query);
        Prayer prayer;
        try {
            int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
            int objectTypeIndex = com.bumptech.glide.d_2.r(cursor, "object_type");
            int textIndex = com.bumptech.glide.d_2.r(cursor, "text");
            int objectContentIndex = com.bumptech.glide.d_2.r(cursor, "object_content");
            int prayStatusIndex = com.bumptech.glide.d_2.r(cursor, "pray_status");
            int highPriorityIndex = com.bumptech.glide.d_2.r(cursor, "is_high_priority");
            int answeredIndex = com.bumptech.glide.d_2.r(cursor, "is_answered");
            int stoppedIndex = com.bumptech.glide.d_2.r(cursor, "is_stopped");
            int createdAtIndex = com.bumptech.glide.d_2.r(cursor, "created_at");
            boolean moveToFirst = cursor.moveToFirst();
            prayer = null;
            if (moveToFirst) {
                long prayerId = cursor.getLong(idIndex);
                // The object type is stored as an integer and turned back into its enum type; this
                // column is read without a null check.
                PrayerEntity$ObjectType objectType = g.b_2.L(cursor.getInt(objectTypeIndex));
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                // pray_status is stored as text, and a null column is passed to the conversion as
                // null.
                DiscipleOptionStatusPray prayStatus = com.bumptech.glide.d_2.O(cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex));
                // SQLite has no boolean type, so these flags are stored as integers, and any
                // non-zero value means true.
                boolean highPriority = cursor.getInt(highPriorityIndex) != 0;
                boolean answered = cursor.getInt(answeredIndex) != 0;
                boolean stopped = cursor.getInt(stoppedIndex) != 0;
                // created_at is kept as a plain long here and is not turned into a Date.
                long createdAt = cursor.getLong(createdAtIndex);
                prayer = new Prayer(prayerId, objectType, text, objectContent, prayStatus, highPriority, answered, stopped, createdAt);
            }
        } finally {
            cursor.close();
            query.L();
        }
        return prayer;
    }
}
