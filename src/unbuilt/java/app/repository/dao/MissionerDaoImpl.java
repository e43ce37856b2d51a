package app.repository.dao;

import a2.e0_2;
import a2.i0_2;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.AppRoomDatabase;

import model.UserProfile;

public final class MissionerDaoImpl implements MissionerDao {
    public final e0_2 database;
    public final z2.b_2 insertAdapter;

    public MissionerDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new z2.b_2(this, appRoomDatabase, 8);
        new t.a_2(this, appRoomDatabase, 1);
    }

    /**
     * Returns the missioner with this id, or null when no row matches.
     */
    public final UserProfile findById(long id) {
        // The query has one placeholder, and the id is bound to it.
        i0_2 query = i0_2.A(1, "SELECT * FROM missioner WHERE id = ?");
        query.O(id, 1);
        e0_2 database = this.database;
        database.b();
        Cursor cursor = com.bumptech.glide.e_2.I(database, query);
        UserProfile userProfile;
        try {
            int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
            int avatarUrlIndex = com.bumptech.glide.d_2.r(cursor, "avatar_url");
            int nameIndex = com.bumptech.glide.d_2.r(cursor, "name");
            int countryIndex = com.bumptech.glide.d_2.r(cursor, "country");
            int churchIndex = com.bumptech.glide.d_2.r(cursor, "church");
            int emailIndex = com.bumptech.glide.d_2.r(cursor, "email");
            // Only the first row is read; any further rows are ignored.
            boolean moveToFirst = cursor.moveToFirst();
            userProfile = null;
            if (moveToFirst) {
                long j2 = cursor.getLong(idIndex);
                // Every column except id may be null and is then read as null rather than as a
                // string.
                String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
                String text = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String text2 = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                String text3 = cursor.isNull(churchIndex) ? null : cursor.getString(churchIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                userProfile = new UserProfile(j2, avatarUrl, text, text2, text3, email);
            }
        } finally {
            cursor.close();
            query.L();
        }
        return userProfile;
    }
}
