package ralleno.cear.my10.repository.database;

import a2.e0_2;

import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.PrayerDao;
import app.repository.dao.ReportDao;

/**
 * Declares one accessor per DAO. AppRoomDatabase_Impl creates each instance on first request.
 */
public abstract class AppRoomDatabase extends e0_2 {
    public abstract PrayerDao prayerDao();

    public abstract DiscipleDaoImpl discipleDao();

    public abstract MissionerDao missionerDao();

    public abstract ReportDao reportDao();
}
