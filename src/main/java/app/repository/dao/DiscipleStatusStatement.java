/*
 * Supplies the SQL for a prepared disciple statement, picking the text from the query type; Room
 * compiles it once and reuses it between acquire and release.
 */
package app.repository.dao;

import androidx.room.SharedSQLiteStatement;

import ralleno.cear.my10.repository.database.AppRoomDatabase;

public final class DiscipleStatusStatement extends SharedSQLiteStatement {
    // 0 prepares the pray-status update, anything else the delete by id.
    public final int queryType;

    public DiscipleStatusStatement(AppRoomDatabase appRoomDatabase, int i) {
        super(appRoomDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Any type other than 0 yields the delete, so an unknown value never fails here.
        switch (this.queryType) {
            case 0:
                return "UPDATE disciple SET pray_status = ? WHERE id = ?";
            default:
                return "DELETE FROM disciple WHERE id = ?";
        }
    }
}
