/*
 * Declares the Room database with four abstract DAO accessors. AppRoomDatabase_Impl supplies their
 * bodies, caching each DAO per database instance.
 */
package ralleno.cear.my10.repository.database;

import androidx.room.RoomDatabase;

import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.PrayerDao;
import app.repository.dao.ReportDao;

public abstract class AppRoomDatabase extends RoomDatabase {
    public abstract PrayerDao prayerDao();

    public abstract DiscipleDaoImpl discipleDao();

    public abstract MissionerDao missionerDao();

    public abstract ReportDao reportDao();
}
