package app.repository.dao;

import a2.e0_2;
import a2.i0_2;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.AppRoomDatabase;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

import util.m1_2;

import java.util.Date;

import model.Report;

import z2.s_2;

/**
 * Reads and writes the report table, where reports are looked up by their exact creation time.
 */
public final class ReportDaoImpl implements ReportDao {
    public final e0_2 database;
    public final z2.b_2 insertAdapter;
    public final s_2 updateAdapter;

    public ReportDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new z2.b_2(this, appRoomDatabase, 10);
        this.updateAdapter = new s_2(this, appRoomDatabase, 1);
    }

    /**
     * Returns the report created at exactly this time, or null when none matches.
     */
    public final Report findByCreatedAt(Date date) {
        i0_2 query = i0_2.A(1, "SELECT * FROM report WHERE created_at = ?");
        Long createdAtMillis = m1_2.d(date);
        // When the converted date is null, SQL NULL is bound, and created_at = NULL is never true
        // in SQL, so no row is found.
        if (createdAtMillis == null) {
            query.C(1);
        } else {
            query.O(createdAtMillis, 1);
        }
        e0_2 database = this.database;
        database.b();
        Cursor cursor = com.bumptech.glide.e_2.I(database, query);
        Report report;
        try {
            int idIndex = com.bumptech.glide.d_2.r(cursor, "id");
            int generalIndex = com.bumptech.glide.d_2.r(cursor, "disciples_general");
            int changesIndex = com.bumptech.glide.d_2.r(cursor, "disciple_changes");
            int religiousBackgroundIndex = com.bumptech.glide.d_2.r(cursor, "religious_background");
            int ageIndex = com.bumptech.glide.d_2.r(cursor, "age");
            int genderIndex = com.bumptech.glide.d_2.r(cursor, "gender");
            int createdAtIndex = com.bumptech.glide.d_2.r(cursor, "created_at");
            boolean moveToFirst = cursor.moveToFirst();
            Date createdAt = null;
            report = null;
            if (moveToFirst) {
                long j = cursor.getLong(idIndex);
                // Each summary column holds text that is parsed into its own object, and null text
                // is passed to the parser as null.
                ReportDisciplesGeneral general = pa.a_2.V(cursor.isNull(generalIndex) ? null : cursor.getString(generalIndex));
                ReportDiscipleChangesWrapper changes = jb.b_2.C(cursor.isNull(changesIndex) ? null : cursor.getString(changesIndex));
                // Religious background, age and gender share one wrapper type and one parser.
                ReportCommonWrapper religiousBackground = i5.g_2.l(cursor.isNull(religiousBackgroundIndex) ? null : cursor.getString(religiousBackgroundIndex));
                ReportCommonWrapper age = i5.g_2.l(cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex));
                ReportCommonWrapper gender = i5.g_2.l(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                // The stored long becomes a Date through new Date(long), so times are kept as
                // epoch milliseconds; a null column leaves the report's date null.
                Long createdAtValue = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                if (createdAtValue != null) {
                    createdAt = new Date(createdAtValue.longValue());
                }
                report = new Report(j, general, changes, religiousBackground, age, gender, createdAt);
            }
        } finally {
            cursor.close();
            query.L();
        }
        return report;
    }
}
