/*
 * Reads and writes disciple rows in a Room database, using raw SQL run against the database held
 * by a DiscipleDaoImpl. getAllDisciples and findById share one hand-written mapping: they resolve
 * all 52 column indices before reading, then turn each row into a DiscipleData, decoding enum
 * ordinals, long date columns through DynamiteLoaderUtil.toDate and text columns through
 * Converters. Promotion dates, dedication, baptism and commission columns are grouped into nested
 * objects along the way. save inserts one entity through the DAO's insert adapter inside a
 * transaction. Each read acquires a pooled RoomSQLiteQuery and must close its cursor and release
 * that query in finally.
 */
package app.disciple.repository;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.checks.NullChecks;
import app.flow.UserPreferences;
import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.PrayerDao;
import app.resolve.DynamiteLoaderUtil;
import app.flow.PreferenceKeysSource;
import ralleno.cear.my10.repository.database.Converters;
import ralleno.cear.my10.repository.enums.Age;
import ralleno.cear.my10.repository.enums.FilterTerms;
import ralleno.cear.my10.repository.enums.Gender;
import ralleno.cear.my10.repository.enums.Religion;
import ralleno.cear.my10.repository.model.DiscipleActivity;
import ralleno.cear.my10.repository.model.DiscipleDates;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusConnect;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusFellowship;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusPray;
import ralleno.cear.my10.repository.model.DiscipleOptionStatusStudy;
import ralleno.cear.my10.repository.model.LevelPromotionData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.DiscipleData;
import records.Baptism;
import records.Commission;
import records.Dedication;

/**
 * Every method reaches the RoomDatabase through discipleDao.database and builds its own SQL and
 * row mapping, so the column names used below must match the disciple table's schema exactly.
 */
public final class DiscipleRepository {
    /**
     * Supplies both the database used for the raw queries and the insertAdapter used by save.
     */
    public final DiscipleDaoImpl discipleDao;
    public final PrayerDao prayerDao;
    /**
     * Declared as PreferenceKeysSource but filled from a UserPreferences argument, so
     * UserPreferences must be assignable to this type.
     */
    public final PreferenceKeysSource sharedDataSource;

    public DiscipleRepository(DiscipleDaoImpl discipleDao, PrayerDao prayerDao, UserPreferences sharedDataSource) {
        // Only the two DAOs are checked for null; sharedDataSource is stored as passed.
        NullChecks.checkNotNullParameter("discipleDao", discipleDao);
        NullChecks.checkNotNullParameter("prayerDao", prayerDao);
        this.discipleDao = discipleDao;
        this.prayerDao = prayerDao;
        this.sharedDataSource = sharedDataSource;
    }

    /**
     * Loads every row of the disciple table into a new list, so an empty table gives an empty list
     * rather than null. findById repeats this row mapping line for line, so a schema or
     * constructor change has to be made in both places.
     */
    public final ArrayList<DiscipleData> getAllDisciples() {
        DiscipleDaoImpl discipleDao = this.discipleDao;
        // Acquires a pooled query with zero bind arguments. It is released in the finally block
        // and must not be used after that.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM disciple", 0);
        RoomDatabase roomDatabase = discipleDao.database;
        // Room check that rejects this blocking read when the calling thread is inside a
        // suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // maybeCopy false keeps the live cursor instead of copying it into memory, and null means
        // no cancellation signal is attached.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // All indices are resolved once before the loop, so no column name is looked up per
            // row. getColumnIndexOrThrow throws if a named column is missing from the result,
            // which means one renamed column fails the whole read. The names must match the schema
            // character for character, including disciple_activites.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "avatar_url");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "age");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "religion");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "ethnicity");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "dropped_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "note");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "country");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "is_shared_disciple");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "shared_disciple_name");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "is_dropped");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "level_promotion_data");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "pray");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "pray_status");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "connect");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "connect_status");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "community");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "community_status");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "study");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "study_status");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "disciple_activites");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "connect_activity");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "fellowship_activity");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "study_activity");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "notes_list");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo2At");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo3At");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo4At");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo5At");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "completedAt");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "isDedicated");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "dedicatedAt");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "dedicationPerson");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "dedicationGroup");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "isBaptised");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "baptisedAt");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "baptisedPerson");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "baptisedChurch");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "isCommissioned");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "commissionedAt");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "commissionPerson");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "commissionMinistry");
            // Presizes the list to the cursor's row count, so adding rows does not make the
            // backing array grow.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false once the rows run out.
            while (query.moveToNext()) {
                long discipleId = query.getLong(columnIndex);
                // Each nullable text column uses the same isNull check before getString, so SQL
                // NULL arrives as Java null.
                String avatarUrl = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                // Enum columns hold ordinals: a stored 2 selects the third constant of Age.
                // Reordering or removing enum constants changes what existing rows mean. An
                // ordinal outside the range throws ArrayIndexOutOfBoundsException and aborts the
                // whole read. The same holds for gender, religion and filter.
                Age age = Age.values()[query.getInt(columnIndex3)];
                Gender gender = Gender.values()[query.getInt(columnIndex4)];
                Religion religion = Religion.values()[query.getInt(columnIndex5)];
                FilterTerms filterTerms = FilterTerms.values()[query.getInt(columnIndex6)];
                String ethnicity = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                // Each date column is read as a boxed Long, or null when the column is NULL, and
                // handed to DynamiteLoaderUtil.toDate. Every date column below uses this same
                // pattern.
                Date startDate = DynamiteLoaderUtil.toDate(query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8)));
                String name = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                Date droppedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex10) ? null : Long.valueOf(query.getLong(columnIndex10)));
                String note = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String country = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                String state = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String city = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                String language = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                // Booleans are stored as integers: any nonzero value, such as 1 or -1, reads as
                // true, and 0 reads as false.
                boolean isSharedDisciple = query.getInt(columnIndex16) != 0;
                String sharedDiscipleName = query.isNull(columnIndex17) ? null : query.getString(columnIndex17);
                boolean isDropped = query.getInt(columnIndex18) != 0;
                // level and the pray, connect, community and study counts are plain ints read
                // directly, with no isNull check.
                int level = query.getInt(columnIndex19);
                // Structured values are stored as text and decoded by Converters, which receive
                // null when the column is NULL.
                LevelPromotionData levelPromotionData = Converters.toLevelPromotionData(query.isNull(columnIndex20) ? null : query.getString(columnIndex20));
                int pray = query.getInt(columnIndex21);
                DiscipleOptionStatusPray prayStatus = Converters.toOptionStatusPray(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                int connect = query.getInt(columnIndex23);
                DiscipleOptionStatusConnect connectStatus = Converters.toOptionStatusConnect(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                int community = query.getInt(columnIndex25);
                // community_status is decoded by NullChecks.parseOptionStatus into a
                // DiscipleOptionStatusFellowship. The other three status columns are decoded
                // through Converters.
                DiscipleOptionStatusFellowship communityStatus = NullChecks.parseOptionStatus(query.isNull(columnIndex26) ? null : query.getString(columnIndex26));
                int study = query.getInt(columnIndex27);
                DiscipleOptionStatusStudy studyStatus = Converters.toOptionStatusStudy(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                // These are raw List types, so the element types are whatever Converters produces.
                List discipleActivities = Converters.toDiscipleActivities(query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                DiscipleActivity connectActivity = Converters.toDiscipleActivity(query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                DiscipleActivity fellowshipActivity = Converters.toDiscipleActivity(query.isNull(columnIndex31) ? null : query.getString(columnIndex31));
                DiscipleActivity studyActivity = Converters.toDiscipleActivity(query.isNull(columnIndex32) ? null : query.getString(columnIndex32));
                Date createdAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex33) ? null : Long.valueOf(query.getLong(columnIndex33)));
                Date modifiedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex34) ? null : Long.valueOf(query.getLong(columnIndex34)));
                List notesList = Converters.toNotesList(query.isNull(columnIndex35) ? null : query.getString(columnIndex35));
                // No promotion dates stored at all means there is no DiscipleDates object
                DiscipleDates discipleDates;
                // Example: a row with only completedAt set fails this test, so a DiscipleDates is
                // built with four null promotion dates and the completion date.
                if (query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40)) {
                    discipleDates = null;
                } else {
                    // Each of the five dates is converted on its own, so any subset of them may be
                    // null inside the built object.
                    Date promotedTo2At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex36) ? null : Long.valueOf(query.getLong(columnIndex36)));
                    Date promotedTo3At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex37) ? null : Long.valueOf(query.getLong(columnIndex37)));
                    Date promotedTo4At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex38) ? null : Long.valueOf(query.getLong(columnIndex38)));
                    Date promotedTo5At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)));
                    Date completedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex40) ? null : Long.valueOf(query.getLong(columnIndex40)));
                    discipleDates = new DiscipleDates(promotedTo2At, promotedTo3At, promotedTo4At, promotedTo5At, completedAt);
                }
                // The promotion dates can yield a null DiscipleDates, but the dedication, baptism
                // and commission groups are always built, even when all their columns are NULL.
                // Callers therefore always get a non-null object for each of these three groups.
                boolean isDedicated = query.getInt(columnIndex41) != 0;
                Long dedicatedAtMillis = query.isNull(columnIndex42) ? null : Long.valueOf(query.getLong(columnIndex42));
                // Arguments follow the column order isDedicated, dedicatedAt, dedicationPerson,
                // dedicationGroup. findById builds the same object from named locals.
                Dedication dedication = new Dedication(isDedicated, DynamiteLoaderUtil.toDate(dedicatedAtMillis), query.isNull(columnIndex43) ? null : query.getString(columnIndex43), query.isNull(columnIndex44) ? null : query.getString(columnIndex44));
                boolean isBaptised = query.getInt(columnIndex45) != 0;
                Date baptisedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex46) ? null : Long.valueOf(query.getLong(columnIndex46)));
                String baptisedPerson = query.isNull(columnIndex47) ? null : query.getString(columnIndex47);
                String baptisedChurch = query.isNull(columnIndex48) ? null : query.getString(columnIndex48);
                Baptism baptism = new Baptism(isBaptised, baptisedAt, baptisedPerson, baptisedChurch);
                boolean isCommissioned = query.getInt(columnIndex49) != 0;
                Date commissionedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex50) ? null : Long.valueOf(query.getLong(columnIndex50)));
                String commissionPerson = query.isNull(columnIndex51) ? null : query.getString(columnIndex51);
                String commissionMinistry = query.isNull(columnIndex52) ? null : query.getString(columnIndex52);
                // DiscipleData takes its 39 arguments by position, and discipleDates sits right
                // after name rather than next to the other dates. This order must match the
                // constructor exactly. Several neighbouring arguments share the type String or
                // Date, so swapping two of them still compiles and silently stores values in the
                // wrong fields.
                arrayList.add(new DiscipleData(discipleId, avatarUrl, age, gender, religion, filterTerms, ethnicity, startDate, name, discipleDates, droppedAt, note, country, state, city, language, isSharedDisciple, sharedDiscipleName, isDropped, level, levelPromotionData, pray, prayStatus, connect, connectStatus, community, communityStatus, study, studyStatus, discipleActivities, connectActivity, fellowshipActivity, studyActivity, createdAt, modifiedAt, notesList, dedication, baptism, new Commission(isCommissioned, commissionedAt, commissionPerson, commissionMinistry)));
            }
            // Returning from inside try still runs finally, so the cursor is closed and the query
            // released after the list is built.
            return arrayList;
        } finally {
            // Because this runs in finally, the cursor is closed even when an enum lookup,
            // converter or constructor throws partway through a row.
            query.close();
            // Returns the query object to Room's shared pool, so the local acquire must not be
            // touched afterwards.
            acquire.release();
        }
    }

    /**
     * Looks up a single disciple by id using the same 52-column mapping as getAllDisciples.
     * Returns null when no row matches.
     */
    public final DiscipleData findById(long id) {
        DiscipleDaoImpl discipleDao = this.discipleDao;
        // One bind argument is declared to match the single placeholder in the SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM disciple WHERE id = ?", 1);
        // SQLite bind indices start at 1, so index 1 fills the first and only ? with the requested
        // id.
        acquire.bindLong(1, id);
        RoomDatabase roomDatabase = discipleDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Same live cursor with no cancellation signal as in getAllDisciples.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "avatar_url");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "age");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "religion");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "filter");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "ethnicity");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "dropped_at");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "note");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "country");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "is_shared_disciple");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "shared_disciple_name");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "is_dropped");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "level_promotion_data");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "pray");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "pray_status");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "connect");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "connect_status");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "community");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "community_status");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "study");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "study_status");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "disciple_activites");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "connect_activity");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "fellowship_activity");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "study_activity");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "notes_list");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo2At");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo3At");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo4At");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "promotedTo5At");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "completedAt");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "isDedicated");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "dedicatedAt");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "dedicationPerson");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "dedicationGroup");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "isBaptised");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "baptisedAt");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "baptisedPerson");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "baptisedChurch");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "isCommissioned");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "commissionedAt");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "commissionPerson");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "commissionMinistry");
            // Stays null unless a row is found; the null result is how a missing id reaches the
            // caller.
            DiscipleData discipleData = null;
            // Only the first row is read. If several rows had the same id, the others would be
            // ignored.
            if (query.moveToFirst()) {
                long discipleId = query.getLong(columnIndex);
                String avatarUrl = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                Age age = Age.values()[query.getInt(columnIndex3)];
                Gender gender = Gender.values()[query.getInt(columnIndex4)];
                Religion religion = Religion.values()[query.getInt(columnIndex5)];
                FilterTerms filterTerms = FilterTerms.values()[query.getInt(columnIndex6)];
                String ethnicity = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                Date startDate = DynamiteLoaderUtil.toDate(query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8)));
                String name = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                Date droppedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex10) ? null : Long.valueOf(query.getLong(columnIndex10)));
                String note = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String country = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                String state = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String city = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                String language = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                boolean isSharedDisciple = query.getInt(columnIndex16) != 0;
                String sharedDiscipleName = query.isNull(columnIndex17) ? null : query.getString(columnIndex17);
                boolean isDropped = query.getInt(columnIndex18) != 0;
                int level = query.getInt(columnIndex19);
                LevelPromotionData levelPromotionData = Converters.toLevelPromotionData(query.isNull(columnIndex20) ? null : query.getString(columnIndex20));
                int pray = query.getInt(columnIndex21);
                DiscipleOptionStatusPray prayStatus = Converters.toOptionStatusPray(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                int connect = query.getInt(columnIndex23);
                DiscipleOptionStatusConnect connectStatus = Converters.toOptionStatusConnect(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                int community = query.getInt(columnIndex25);
                DiscipleOptionStatusFellowship communityStatus = NullChecks.parseOptionStatus(query.isNull(columnIndex26) ? null : query.getString(columnIndex26));
                int study = query.getInt(columnIndex27);
                DiscipleOptionStatusStudy studyStatus = Converters.toOptionStatusStudy(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                List discipleActivities = Converters.toDiscipleActivities(query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                DiscipleActivity connectActivity = Converters.toDiscipleActivity(query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                DiscipleActivity fellowshipActivity = Converters.toDiscipleActivity(query.isNull(columnIndex31) ? null : query.getString(columnIndex31));
                DiscipleActivity studyActivity = Converters.toDiscipleActivity(query.isNull(columnIndex32) ? null : query.getString(columnIndex32));
                Date createdAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex33) ? null : Long.valueOf(query.getLong(columnIndex33)));
                Date modifiedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex34) ? null : Long.valueOf(query.getLong(columnIndex34)));
                List notesList = Converters.toNotesList(query.isNull(columnIndex35) ? null : query.getString(columnIndex35));
                // No promotion dates stored at all means there is no DiscipleDates object
                DiscipleDates discipleDates;
                // Same rule as in getAllDisciples: DiscipleDates is null only when all five
                // promotion columns are NULL.
                if (query.isNull(columnIndex36) && query.isNull(columnIndex37) && query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40)) {
                    discipleDates = null;
                } else {
                    Date promotedTo2At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex36) ? null : Long.valueOf(query.getLong(columnIndex36)));
                    Date promotedTo3At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex37) ? null : Long.valueOf(query.getLong(columnIndex37)));
                    Date promotedTo4At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex38) ? null : Long.valueOf(query.getLong(columnIndex38)));
                    Date promotedTo5At = DynamiteLoaderUtil.toDate(query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)));
                    Date completedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex40) ? null : Long.valueOf(query.getLong(columnIndex40)));
                    discipleDates = new DiscipleDates(promotedTo2At, promotedTo3At, promotedTo4At, promotedTo5At, completedAt);
                }
                // Here each group is read into named locals first, but the values match the inline
                // reads in getAllDisciples.
                boolean isDedicated = query.getInt(columnIndex41) != 0;
                Date dedicatedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex42) ? null : Long.valueOf(query.getLong(columnIndex42)));
                String dedicationPerson = query.isNull(columnIndex43) ? null : query.getString(columnIndex43);
                String dedicationGroup = query.isNull(columnIndex44) ? null : query.getString(columnIndex44);
                Dedication dedication = new Dedication(isDedicated, dedicatedAt, dedicationPerson, dedicationGroup);
                boolean isBaptised = query.getInt(columnIndex45) != 0;
                Date baptisedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex46) ? null : Long.valueOf(query.getLong(columnIndex46)));
                String baptisedPerson = query.isNull(columnIndex47) ? null : query.getString(columnIndex47);
                String baptisedChurch = query.isNull(columnIndex48) ? null : query.getString(columnIndex48);
                Baptism baptism = new Baptism(isBaptised, baptisedAt, baptisedPerson, baptisedChurch);
                boolean isCommissioned = query.getInt(columnIndex49) != 0;
                Date commissionedAt = DynamiteLoaderUtil.toDate(query.isNull(columnIndex50) ? null : Long.valueOf(query.getLong(columnIndex50)));
                String commissionPerson = query.isNull(columnIndex51) ? null : query.getString(columnIndex51);
                String commissionMinistry = query.isNull(columnIndex52) ? null : query.getString(columnIndex52);
                Commission commission = new Commission(isCommissioned, commissionedAt, commissionPerson, commissionMinistry);
                // Uses the same positional argument order as getAllDisciples, with discipleDates
                // after name; keep the two calls in step.
                discipleData = new DiscipleData(discipleId, avatarUrl, age, gender, religion, filterTerms, ethnicity, startDate, name, discipleDates, droppedAt, note, country, state, city, language, isSharedDisciple, sharedDiscipleName, isDropped, level, levelPromotionData, pray, prayStatus, connect, connectStatus, community, communityStatus, study, studyStatus, discipleActivities, connectActivity, fellowshipActivity, studyActivity, createdAt, modifiedAt, notesList, dedication, baptism, commission);
            }
            // The result is null for an unknown id. The finally block still runs before the caller
            // receives it.
            return discipleData;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Writes one DiscipleData through the DAO's insert adapter inside a transaction. What happens
     * when the id already exists is decided by that adapter, not by this method.
     */
    public final void save(DiscipleData discipleData) {
        // A null entity fails here, before any transaction is opened.
        NullChecks.checkNotNullParameter("entity", discipleData);
        DiscipleDaoImpl discipleDao = this.discipleDao;
        RoomDatabase roomDatabase = discipleDao.database;
        // Like the reads, this blocking write is rejected inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // The transaction is begun before the insert and ended in finally, so it is closed on both
        // success and failure.
        roomDatabase.beginTransaction();
        try {
            discipleDao.insertAdapter.insert(discipleData);
            // Marking success after insert returns is what makes endTransaction commit. If insert
            // throws, this line is skipped and endTransaction rolls the write back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
