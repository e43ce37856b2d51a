package app.repository.dao;

import model.Prayer;

/**
 * The prayer table. PrayerDaoImpl also exposes the insert adapter and statements that the
 * repositories drive directly.
 */
public interface PrayerDao {
    Prayer findById(long id);
}
