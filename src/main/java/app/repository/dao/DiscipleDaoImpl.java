/*
 * Writes rows of the disciple table through Room. An insert-or-replace adapter binds every column
 * of a DiscipleData, and deleteById removes one row inside a transaction. Shared prepared
 * statements are built in the constructor, and each use must acquire one and release it again.
 */
package app.repository.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.DiscipleData;

import ralleno.cear.my10.repository.database.AppRoomDatabase;
import ralleno.cear.my10.repository.database.Converters;
import ralleno.cear.my10.repository.model.DiscipleDates;

public final class DiscipleDaoImpl implements DiscipleDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DiscipleData> insertAdapter;
    public final DiscipleStatusStatement updatePrayStatusStatement;
    public final DiscipleStatusStatement deleteByIdStatement;

    public DiscipleDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<DiscipleData>(appRoomDatabase) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so with an integer primary key SQLite assigns
                // a new id, while a nonzero id replaces the row already stored under it.
                return "INSERT OR REPLACE INTO `disciple` (`id`,`avatar_url`,`age`,`gender`,`religion`,`filter`,`ethnicity`,`start_date`,`name`,`dropped_at`,`note`,`country`,`state`,`city`,`language`,`is_shared_disciple`,`shared_disciple_name`,`is_dropped`,`level`,`level_promotion_data`,`pray`,`pray_status`,`connect`,`connect_status`,`community`,`community_status`,`study`,`study_status`,`disciple_activites`,`connect_activity`,`fellowship_activity`,`study_activity`,`created_at`,`modified_at`,`notes_list`,`promotedTo2At`,`promotedTo3At`,`promotedTo4At`,`promotedTo5At`,`completedAt`,`isDedicated`,`dedicatedAt`,`dedicationPerson`,`dedicationGroup`,`isBaptised`,`baptisedAt`,`baptisedPerson`,`baptisedChurch`,`isCommissioned`,`commissionedAt`,`commissionPerson`,`commissionMinistry`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // DiscipleData's field names differ from its columns (firstName is avatar_url, isActive
            // is is_dropped, ...): the columns follow the order DiscipleRepository reads them in.
            @Override
            protected void bind(SupportSQLiteStatement statement, DiscipleData d) {
                // These 35 values fill placeholders 1 to 35 in column order. Enums are stored as
                // their ordinal, so reordering an enum's constants changes what existing rows
                // mean, and nested objects are serialized through Converters.
                Object[] values = {d.id, d.firstName, d.age.ordinal(), d.gender.ordinal(), d.religion.ordinal(), d.filterTerms.ordinal(), d.lastName, d.birthDate, d.searchName, d.joinDate, d.phone, d.email, d.address, d.city, d.note, d.isBaptized, d.occupation, d.isActive, d.recommendedLevel, Converters.fromLevelPromotionData(d.levelPromotion), d.level, Converters.fromOptionStatusPray(d.prayStatus), d.connectStatusValue, Converters.fromOptionStatusConnect(d.connectStatus), d.fellowshipStatusValue, Converters.fromOptionStatusCommunity(d.fellowshipStatus), d.studyStatusValue, Converters.fromOptionStatusStudy(d.studyStatus), Converters.fromDiscipleActivities(d.prayers), Converters.fromDiscipleActivity(d.latestActivity), Converters.fromDiscipleActivity(d.previousActivity), Converters.fromDiscipleActivity(d.oldestActivity), d.createdAt, d.modifiedAt, Converters.fromNotesList(d.groups)};
                for (int i = 0; i < values.length; i++) {
                    Converters.bind(statement, i + 1, values[i]);
                }
                // dates may be null, and then its five columns receive null values.
                DiscipleDates dates = d.dates;
                Object[] embedded = {dates == null ? null : dates.getPromotedTo2At(), dates == null ? null : dates.getPromotedTo3At(), dates == null ? null : dates.getPromotedTo4At(), dates == null ? null : dates.getPromotedTo5At(), dates == null ? null : dates.getCompletedAt(), d.contactInfo.isDedicated, d.contactInfo.dedicatedAt, d.contactInfo.dedicationPerson, d.contactInfo.dedicationGroup, d.addressInfo.isBaptised, d.addressInfo.baptisedAt, d.addressInfo.baptisedPerson, d.addressInfo.baptisedChurch, d.personalInfo.isCommissioned, d.personalInfo.commissionedAt, d.personalInfo.commissionPerson, d.personalInfo.commissionMinistry};
                for (int i = 0; i < embedded.length; i++) {
                    // The embedded values continue after the 35 above, so the first,
                    // promotedTo2At, lands at position 36 and the last at position 52, matching
                    // the 52 placeholders.
                    Converters.bind(statement, values.length + i + 1, embedded[i]);
                }
            }
        };
        this.updatePrayStatusStatement = new DiscipleStatusStatement(appRoomDatabase, 0);
        this.deleteByIdStatement = new DiscipleStatusStatement(appRoomDatabase, 1);
    }

    @Override
    public final void deleteById(long id) {
        // Room refuses to run this blocking call from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The statement is shared, so it is released in the outer finally even when the delete
        // throws.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // Binds the single placeholder of the delete; an id with no row deletes nothing.
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // delete back.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByIdStatement.release(statement);
        }
    }
}
