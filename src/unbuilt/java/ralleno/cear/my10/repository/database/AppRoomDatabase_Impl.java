package ralleno.cear.my10.repository.database;

import a2.h0_2;
import a2.i_2;
import a2.s_2;

import android.content.Context;

import callback.DatabaseCallback;

import dao.CoreDao;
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

import app.checks.d_2;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * These are volatile so the unlocked first read in each accessor sees a fully built DAO or
     * null, never a half-built one.
     */
    public volatile PrayerDaoImpl prayerDao;
    public volatile DiscipleDaoImpl discipleDao;
    public volatile MissionerDaoImpl missionerDao;
    public volatile ReportDaoImpl reportDao;

    @Override
    public final s_2 d() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);

        // Lists the five table names, with empty shadow-table and view maps.
        return new s_2(this, shadowTablesMap, viewTables, "core", "prayer", "disciple",
        "missioner", "report");
    }

    @Override
    public final e2.e_2 e(i_2 config) {
        h0_2 openHelper = new h0_2(config,
        new DatabaseCallback(this, 1, 1),
                "bf68d3453c23cf48711626ec19c13d31",
        "11705e1e77dbacbfbdc4a36f144dac30");

        // The context is passed to d_2.k before it goes into the configuration.
        Context context = config.a;
        d_2.k("context", context);
        String name = config.b;
        e2.c_2 configuration = new e2.c_2(context, name, openHelper, false, false);
        return config.c.c(configuration);
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // The specs argument is ignored, and a new empty list is returned on every call.
        return new ArrayList<>();
    }

    @Override
    public final Set i() {
        // A new empty set is returned on every call.
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        // Each DAO class maps to an empty list. CoreDao is listed even though this class has no
        // accessor for it.
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(CoreDao.class, Collections.emptyList());
        typeConverters.put(PrayerDao.class, Collections.emptyList());
        typeConverters.put(DiscipleDaoImpl.class, Collections.emptyList());
        typeConverters.put(MissionerDao.class, Collections.emptyList());
        typeConverters.put(ReportDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final DiscipleDaoImpl discipleDao() {
        // Double-checked locking: a fast path without the lock, then a recheck under it so only
        // one DAO is built. All four accessors share the monitor on this.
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
