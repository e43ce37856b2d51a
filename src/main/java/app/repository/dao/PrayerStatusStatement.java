package app.repository.dao;

import androidx.room.SharedSQLiteStatement;

import ralleno.cear.my10.repository.database.AppRoomDatabase;

/**
 * One fixed SQL statement for the prayer table; any type other than 0 or 1 deletes every row and
 * has no placeholder to bind.
 */
public final class PrayerStatusStatement extends SharedSQLiteStatement {
    // 0 prepares the pray-status update, 1 the delete by id, anything else the delete of all rows.
    public final int queryType;

    public PrayerStatusStatement(AppRoomDatabase appRoomDatabase, int i) {
        super(appRoomDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                // Binds the new status first, then the id.
                return "UPDATE prayer SET pray_status = ? WHERE id = ?";
            case 1:
                return "DELETE FROM prayer WHERE id = ?";
            default:
                return "DELETE FROM prayer";
        }
    }
}
