/*
 * Reads and writes the missioner table through Room. insert stores a UserProfile with
 * insert-or-replace inside a transaction and returns its row id, findById reads one profile back
 * or returns null, and count returns the number of rows. bindProfile binds the six columns in
 * table order for the insert adapter.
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

import model.UserProfile;

public final class MissionerDaoImpl implements MissionerDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserProfile> insertAdapter;

    public MissionerDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<UserProfile>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL, so with an integer primary key SQLite picks a new
                // id, while a nonzero id replaces that row.
                return "INSERT OR REPLACE INTO `missioner` (`id`,`avatar_url`,`name`,`country`,`church`,`email`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserProfile profile) {
                bindProfile(statement, profile);
            }
        };
        new EntityDeletionOrUpdateAdapter<UserProfile>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `missioner` SET `id` = ?,`avatar_url` = ?,`name` = ?,`country` = ?,`church` = ?,`email` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserProfile profile) {
                bindProfile(statement, profile);
                statement.bindLong(7, profile.id);
            }
        };
    }

    static void bindProfile(SupportSQLiteStatement statement, UserProfile profile) {
        // Positions 1 to 6 follow the column order id, avatar_url, name, country, church, email.
        Object[] values = {profile.id, profile.avatarUrl, profile.name, profile.country, profile.church, profile.email};
        for (int i = 0; i < values.length; i++) {
            Converters.bind(statement, i + 1, values[i]);
        }
    }

    @Override
    public final long insert(UserProfile profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite assigned or replaced; the transaction is committed only if
            // the insert returns normally, and otherwise endTransaction rolls it back.
            long id = insertAdapter.insertAndReturnId(profile);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final UserProfile findById(long id) {
        // The query holds one argument slot, which is filled with the id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM missioner WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        UserProfile userProfile;
        try {
            // Columns are looked up by name, so SELECT * works whatever their order, and a missing
            // column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int churchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "church");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            // When no row matches, userProfile stays null and the caller receives null.
            boolean moveToFirst = cursor.moveToFirst();
            userProfile = null;
            if (moveToFirst) {
                long j2 = cursor.getLong(idIndex);
                // NULL text columns are kept as null rather than read with getString.
                String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                String text = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String text2 = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                String text3 = cursor.isNull(churchIndex) ? null : cursor.getString(churchIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                userProfile = new UserProfile(j2, avatarUrl, text, text2, text3, email);
            }
        } finally {
            // The cursor and query are freed even if reading throws; RoomSQLiteQuery objects are
            // pooled, so release makes this one reusable.
            cursor.close();
            query.release();
        }
        return userProfile;
    }

    @Override
    public final int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM missioner", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
