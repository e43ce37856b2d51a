/*
 * Stores reports in the report table and reads them back by id or by exact creation time through
 * Room. bindReport binds the seven columns shared by the insert and update adapters, turning
 * nested report parts into JSON text. Queries that return a single long column go through
 * queryLongs. Queries that return a whole report go through readReport, which builds the first
 * matching row and releases the query it is handed. getLatestReport chains the two: it finds the
 * newest creation time, then loads the report stored at that time.
 */
package app.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.resolve.DynamiteLoaderUtil;

import android.database.Cursor;

import ralleno.cear.my10.repository.database.AppRoomDatabase;
import ralleno.cear.my10.repository.database.Converters;
import ralleno.cear.my10.repository.model.ReportCommonWrapper;
import ralleno.cear.my10.repository.model.ReportDiscipleChangesWrapper;
import ralleno.cear.my10.repository.model.ReportDisciplesGeneral;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.Report;

/**
 * Reads and writes the report table, where reports are looked up by id or by their exact creation time.
 */
public final class ReportDaoImpl implements ReportDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Report> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Report> updateAdapter;

    public ReportDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Report>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, letting SQLite assign a new id with an integer
                // primary key, while any other id replaces that row.
                return "INSERT OR REPLACE INTO `report` (`id`,`disciples_general`,`disciple_changes`,`religious_background`,`age`,`gender`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Report report) {
                bindReport(statement, report);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Report>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `report` SET `id` = ?,`disciples_general` = ?,`disciple_changes` = ?,`religious_background` = ?,`age` = ?,`gender` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Report report) {
                bindReport(statement, report);
                // Positions 1 to 7 come from bindReport in SET order, and position 8 is the id in
                // the WHERE clause, so the row is matched by report.id.
                statement.bindLong(8, report.id);
            }
        };
    }

    static void bindReport(SupportSQLiteStatement statement, Report report) {
        // religiousBackground, age and gender become JSON only when non-null and are stored as
        // NULL otherwise.
        Object[] values = {report.id, Converters.fromReportDisciplesGeneral(report.disciplesGeneral), Converters.fromReportDiscipleChanges(report.discipleChanges), report.religiousBackground == null ? null : DynamiteLoaderUtil.toJson2(report.religiousBackground), report.age == null ? null : DynamiteLoaderUtil.toJson2(report.age), report.gender == null ? null : DynamiteLoaderUtil.toJson2(report.gender), report.createdAt};
        for (int i = 0; i < values.length; i++) {
            Converters.bind(statement, i + 1, values[i]);
        }
    }

    // Runs a query with at most one long argument and returns its first column, one long per row.
    private List<Long> queryLongs(String sql, Long argument) {
        // The argument count must equal the number of placeholders in sql: 0 without an argument,
        // 1 with one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argument == null ? 0 : 1);
        if (argument != null) {
            query.bindLong(1, argument);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The list is sized to the row count up front, and each row adds its first column in
            // the order the query returns rows.
            List<Long> values = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                values.add(cursor.getLong(0));
            }
            return values;
        } finally {
            cursor.close();
            // Releasing returns the pooled query even when reading fails.
            query.release();
        }
    }

    @Override
    public final Report getReport(long id) {
        // The acquired query is handed to readReport, which releases it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM report WHERE id = ?", 1);
        query.bindLong(1, id);
        return readReport(query);
    }

    /**
     * The creation times of all reports, oldest first.
     */
    @Override
    public final List<Date> getReportCreatedDates() {
        List<Date> dates = new ArrayList<>();
        // Each stored millisecond value becomes a Date; for example, 0 gives the epoch instant.
        for (Long millis : queryLongs("SELECT created_at FROM report ORDER BY created_at", null)) {
            dates.add(new Date(millis));
        }
        return dates;
    }

    @Override
    public final Long getReportIdByDate(Date date) {
        // date.getTime() throws on a null date. The query has no ORDER BY, so when several reports
        // share the same instant SQLite decides which id comes first, and no match gives null.
        List<Long> ids = queryLongs("SELECT id FROM report WHERE created_at = ?", date.getTime());
        return ids.isEmpty() ? null : ids.get(0);
    }

    /**
     * The report created last, or null when none is stored.
     */
    @Override
    public final Report getLatestReport() {
        // The newest time is fetched first and the report is then loaded by that time in a second
        // query; if several reports share that time, readReport returns whichever row comes first.
        List<Long> createdAt = queryLongs("SELECT created_at FROM report ORDER BY created_at DESC LIMIT 1", null);
        return createdAt.isEmpty() ? null : findByCreatedAt(new Date(createdAt.get(0)));
    }

    @Override
    public final Report findByCreatedAt(Date date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM report WHERE created_at = ?", 1);
        // When dateToLong gives null, the placeholder is bound to NULL, and created_at = NULL
        // matches no row in SQL, so the result is null.
        Long createdAtMillis = DynamiteLoaderUtil.dateToLong(date);
        if (createdAtMillis == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, createdAtMillis);
        }
        return readReport(query);
    }

    // Runs a report query and returns its first row as a report, or null when there is none.
    private Report readReport(RoomSQLiteQuery query) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        Report report;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int generalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disciples_general");
            int changesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disciple_changes");
            int religiousBackgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "religious_background");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            boolean moveToFirst = cursor.moveToFirst();
            // createdAt stays null when the column is NULL, so Report may receive a null date.
            Date createdAt = null;
            report = null;
            if (moveToFirst) {
                long j = cursor.getLong(idIndex);
                // Unlike the JSON sections, the general and changes text goes to Converters even
                // when it is NULL.
                ReportDisciplesGeneral general = Converters.toReportDisciplesGeneral(cursor.isNull(generalIndex) ? null : cursor.getString(generalIndex));
                ReportDiscipleChangesWrapper changes = Converters.toReportDiscipleChanges(cursor.isNull(changesIndex) ? null : cursor.getString(changesIndex));
                // Each JSON column is parsed only when it is not NULL; a NULL column leaves that
                // section null.
                ReportCommonWrapper religiousBackground = cursor.isNull(religiousBackgroundIndex) ? null : DynamiteLoaderUtil.fromJson2(cursor.getString(religiousBackgroundIndex));
                ReportCommonWrapper age = cursor.isNull(ageIndex) ? null : DynamiteLoaderUtil.fromJson2(cursor.getString(ageIndex));
                ReportCommonWrapper gender = cursor.isNull(genderIndex) ? null : DynamiteLoaderUtil.fromJson2(cursor.getString(genderIndex));
                Long createdAtValue = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                if (createdAtValue != null) {
                    createdAt = new Date(createdAtValue.longValue());
                }
                report = new Report(j, general, changes, religiousBackground, age, gender, createdAt);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return report;
    }
}
