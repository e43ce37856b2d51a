/*
 * Implements the Room database over five tables: core, prayer, disciple, missioner and report.
 * createOpenHelper wraps a version-1 delegate that creates or drops those tables and runs
 * registered callbacks, then passes the result to the configured SQLite helper factory. The same
 * five table names feed the invalidation tracker, dropAllTables and clearAllTables, so a new table
 * has to be added to each list and to createAllTables. Each DAO accessor builds its implementation
 * on first call and caches it in a volatile field, so all callers share one DAO per database
 * instance.
 */
package ralleno.cear.my10.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.repository.dao.CoreDao;
import app.repository.dao.DiscipleDao;
import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.MissionerDaoImpl;
import app.repository.dao.PrayerDao;
import app.repository.dao.PrayerDaoImpl;
import app.repository.dao.ReportDao;
import app.repository.dao.ReportDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    public volatile PrayerDaoImpl prayerDao;
    public volatile DiscipleDaoImpl discipleDao;
    public volatile MissionerDaoImpl missionerDao;
    public volatile ReportDaoImpl reportDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the five names given.
        // These names must match the CREATE TABLE names in createAllTables.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);

        return new InvalidationTracker(this, shadowTablesMap, viewTables, "core", "prayer", "disciple",
        "missioner", "report");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) fixes the schema version at 1. getAutoMigrations returns nothing, so opening
        // a file of another version relies on migrations in the configuration. The alternative is
        // destructive migration, which runs dropAllTables and then recreates the tables.
        RoomOpenHelper openHelper = new RoomOpenHelper(config,
        new RoomOpenHelper.Delegate(1) {
            // The tables as the DAOs read and write them. Dates are epoch milliseconds, enums
            // ordinals, booleans 0/1 and the structured fields Gson JSON text.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps a rerun from failing on existing tables. It also means an
                // existing table never gains new or changed columns from these statements.
                db.execSQL("CREATE TABLE IF NOT EXISTS `core` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `prayer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_type` INTEGER NOT NULL, `text` TEXT NOT NULL, `object_content` TEXT NOT NULL, `pray_status` TEXT NOT NULL, `is_high_priority` INTEGER NOT NULL, `is_answered` INTEGER NOT NULL, `is_stopped` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
                // SQLite rejects an insert or update that binds null to a NOT NULL column with a
                // constraint error. DAO writes must therefore fill the id-free NOT NULL columns,
                // while many disciple detail columns and missioner email may stay null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `disciple` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar_url` TEXT, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `religion` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `ethnicity` TEXT, `start_date` INTEGER, `name` TEXT, `dropped_at` INTEGER, `note` TEXT, `country` TEXT, `state` TEXT, `city` TEXT, `language` TEXT, `is_shared_disciple` INTEGER NOT NULL, `shared_disciple_name` TEXT, `is_dropped` INTEGER NOT NULL, `level` INTEGER NOT NULL, `level_promotion_data` TEXT, `pray` INTEGER NOT NULL, `pray_status` TEXT, `connect` INTEGER NOT NULL, `connect_status` TEXT, `community` INTEGER NOT NULL, `community_status` TEXT, `study` INTEGER NOT NULL, `study_status` TEXT, `disciple_activites` TEXT, `connect_activity` TEXT, `fellowship_activity` TEXT, `study_activity` TEXT, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `notes_list` TEXT, `promotedTo2At` INTEGER, `promotedTo3At` INTEGER, `promotedTo4At` INTEGER, `promotedTo5At` INTEGER, `completedAt` INTEGER, `isDedicated` INTEGER NOT NULL, `dedicatedAt` INTEGER, `dedicationPerson` TEXT, `dedicationGroup` TEXT, `isBaptised` INTEGER NOT NULL, `baptisedAt` INTEGER, `baptisedPerson` TEXT, `baptisedChurch` TEXT, `isCommissioned` INTEGER NOT NULL, `commissionedAt` INTEGER, `commissionPerson` TEXT, `commissionMinistry` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `missioner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar_url` TEXT NOT NULL, `name` TEXT NOT NULL, `country` TEXT NOT NULL, `church` TEXT NOT NULL, `email` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disciples_general` TEXT, `disciple_changes` TEXT, `religious_background` TEXT, `age` TEXT, `gender` TEXT, `created_at` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop proceed when a table was never created. Callbacks hear
                // onDestructiveMigration only after all five tables are gone.
                for (String table : new String[]{"core", "prayer", "disciple", "missioner", "report"}) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Room calls this after createAllTables on a new file, so callbacks see the
                // freshly created empty tables.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker initialised before any user onOpen
                // callback runs. Those callbacks therefore get a database whose tracker is already
                // in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        },
                "bf68d3453c23cf48711626ec19c13d31",
        "11705e1e77dbacbfbdc4a36f144dac30");

        Context context = config.context;
        // Kotlin's parameter check throws if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        String name = config.name;
        // In androidx.sqlite a null name opens an in-memory database. The two false flags turn off
        // the no-backup directory and data loss on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The factory held by the configuration decides which SQLite helper implementation opens
        // the file.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, consistent with the empty auto-migration list
        // above.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, so none of them needs a type converter instance
        // passed to the builder.
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(CoreDao.class, Collections.emptyList());
        typeConverters.put(PrayerDao.class, Collections.emptyList());
        typeConverters.put(DiscipleDao.class, Collections.emptyList());
        typeConverters.put(MissionerDao.class, Collections.emptyList());
        typeConverters.put(ReportDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws when this is called on the main thread unless main-thread queries
        // were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The five deletes share one transaction. If any execSQL throws, endTransaction runs
            // without setTransactionSuccessful and every table keeps its rows.
            beginTransaction();
            for (String table : new String[]{"core", "prayer", "disciple", "missioner", "report"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally after the transaction has ended, whether or not the deletes
            // committed. The full WAL checkpoint moves logged pages into the main file, and VACUUM
            // then rebuilds it to release the freed space. VACUUM is skipped while an outer
            // transaction is still open, because SQLite refuses VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final DiscipleDaoImpl discipleDao() {
        // Double-checked locking: once the DAO exists, the unlocked volatile read returns it
        // without locking. The recheck inside synchronized keeps two racing first calls from
        // building two DAOs.
        if (this.discipleDao != null) {
            return this.discipleDao;
        } else {
            synchronized (this) {
                if (this.discipleDao == null) {
                    this.discipleDao = new DiscipleDaoImpl(this);
                }

                return this.discipleDao;
            }
        }
    }

    @Override
    public final MissionerDao missionerDao() {
        // The return type is the interface while the field holds MissionerDaoImpl. The lock is the
        // database object itself, shared by all four accessors.
        if (this.missionerDao != null) {
            return this.missionerDao;
        } else {
            synchronized (this) {
                if (this.missionerDao == null) {
                    this.missionerDao = new MissionerDaoImpl(this);
                }

                return this.missionerDao;
            }
        }
    }

    @Override
    public final PrayerDao prayerDao() {
        if (this.prayerDao != null) {
            return this.prayerDao;
        } else {
            synchronized (this) {
                if (this.prayerDao == null) {
                    this.prayerDao = new PrayerDaoImpl(this);
                }

                return this.prayerDao;
            }
        }
    }

    @Override
    public final ReportDao reportDao() {
        if (this.reportDao != null) {
            return this.reportDao;
        } else {
            synchronized (this) {
                if (this.reportDao == null) {
                    this.reportDao = new ReportDaoImpl(this);
                }

                return this.reportDao;
            }
        }
    }
}
