package app.disciple.repository;

import a2.RoomDatabase;
import a2.RoomSQLiteQuery;

import android.database.Cursor;

import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.PrayerDao;
import app.repository.dao.PrayerDaoImpl;

import com.google.gson.Gson;

import ralleno.cear.my10.components.prayers.addPrayer.DisciplePrayerItem;
import ralleno.cear.my10.repository.database.entity.PrayerEntity;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;

import g.PrayerConverters;

import l.SharedSQLiteStatement;

import model.Prayer;

import app.checks.NullChecks;

import java.util.ArrayList;

/**
 * Every method except getDiscipleId casts prayerDao to PrayerDaoImpl, so any other PrayerDao
 * implementation fails with ClassCastException at the first call.
 */
public final class PrayerRepository {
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
        // Prayers of any other type yield null. For DISCIPLE prayers, objectContent is read as a
        // DisciplePrayerItem.
        return prayer.objectType == PrayerEntity.ObjectType.DISCIPLE
                ? Long.valueOf(((DisciplePrayerItem) new Gson().b(DisciplePrayerItem.class, prayer.objectContent))
                .getId()) : null;
    }

    /**
     * Returns only prayers that are neither stopped nor answered. With no such rows the list is
     * empty, never null.
     */
    public final ArrayList getActivePrayers() {
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        prayerDaoImpl.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.A(0, "SELECT * FROM prayer WHERE is_stopped = 0 AND is_answered = 0");
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        roomDatabase.b();
        Cursor cursor = com.bumptech.glide.e_2.I(roomDatabase, query);
        try {
            // Column positions are looked up by name once, so the column order of SELECT * does
            // not matter.
            int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
            int objectTypeIndex = com.bumptech.glide.d_2.r(cursor, "object_type");
            int textIndex = com.bumptech.glide.d_2.r(cursor, "text");
            int objectContentIndex = com.bumptech.glide.d_2.r(cursor, "object_content");
            int prayStatusIndex = com.bumptech.glide.d_2.r(cursor, "pray_status");
            int highPriorityIndex = com.bumptech.glide.d_2.r(cursor, "is_high_priority");
            int answeredIndex = com.bumptech.glide.d_2.r(cursor, "is_answered");
            int stoppedIndex = com.bumptech.glide.d_2.r(cursor, "is_stopped");
            int createdAtIndex = com.bumptech.glide.d_2.r(cursor, "created_at");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                PrayerEntity.ObjectType objectType = PrayerConverters.L(cursor.getInt(objectTypeIndex));
                // Only text, object_content and pray_status are checked for null. The other
                // columns are read as stored.
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String objectContent = cursor.isNull(objectContentIndex) ? null : cursor.getString(objectContentIndex);
                String prayStatus = cursor.isNull(prayStatusIndex) ? null : cursor.getString(prayStatusIndex);
                DiscipleOptionStatusPray status = com.bumptech.glide.d_2.O(prayStatus);
                // The flag columns hold integers, and any nonzero value counts as true.
                arrayList.add(new Prayer(id, objectType, text, objectContent, status, cursor.getInt(highPriorityIndex) != 0, cursor.getInt(answeredIndex) != 0, cursor.getInt(stoppedIndex) != 0, cursor.getLong(createdAtIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.L();
        }
    }

    public final void savePrayer(Prayer prayer) {
        NullChecks.checkNotNullParameter("entity", prayer);
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        roomDatabase.b();
        roomDatabase.c();
        // f() always follows c(), whether or not the adapter call throws.
        try {
            prayerDaoImpl.prayerAdapter.u(prayer);
            roomDatabase.o();
        } finally {
            roomDatabase.f();
        }
    }

    public final void updateStatus(long prayerId, DiscipleOptionStatusPray discipleOptionStatusPray) {
        NullChecks.checkNotNullParameter("status", discipleOptionStatusPray);
        PrayerDaoImpl prayerDaoImpl = (PrayerDaoImpl) prayerDao;
        RoomDatabase roomDatabase = prayerDaoImpl.database;
        roomDatabase.b();
        SharedSQLiteStatement updateStatement = prayerDaoImpl.updateStatement;
        e2.h_2 statement = updateStatement.c();
        // The status is bound to placeholder 1 and the prayer id to placeholder 2. Swapping them
        // binds the values to the wrong columns.
        statement.p(1, com.bumptech.glide.d_2.p(discipleOptionStatusPray));
        statement.O(prayerId, 2);
        // q(statement) runs even if the update throws.
        try {
            roomDatabase.c();
            try {
                statement.v();
                roomDatabase.o();
            } finally {
                roomDatabase.f();
            }
        } finally {
            updateStatement.q(statement);
        }
        // The row is read back after the update. An unknown id gives null, and the disciple is
        // left untouched.
        Prayer prayer = prayerDaoImpl.findById(prayerId);
        // The disciple id comes from the prayer's stored content, not from any argument.
        if (prayer != null && prayer.objectType == PrayerEntity.ObjectType.DISCIPLE) {
            // A disciple prayer also carries its status on the disciple it belongs to.
            DisciplePrayerItem prayItem = (DisciplePrayerItem) new Gson().b(DisciplePrayerItem.class, prayer.objectContent);
            long discipleId = prayItem.getId();
            DiscipleDaoImpl discipleDaoImpl = discipleDao;
            RoomDatabase roomDatabase2 = discipleDaoImpl.database;
            roomDatabase2.b();
            SharedSQLiteStatement updatePrayStatement = discipleDaoImpl.updatePrayStatement;
            e2.h_2 discipleStatement = updatePrayStatement.c();
            discipleStatement.p(1, com.bumptech.glide.d_2.p(discipleOptionStatusPray));
            discipleStatement.O(discipleId, 2);
            // This runs only after the prayer's own update has completed. A failure here leaves
            // the prayer's new status in place.
            try {
                roomDatabase2.c();
                try {
                    discipleStatement.v();
                    roomDatabase2.o();
                } finally {
                    roomDatabase2.f();
                }
            } finally {
                updatePrayStatement.q(discipleStatement);
            }
        }
    }
}
