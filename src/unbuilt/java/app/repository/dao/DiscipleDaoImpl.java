package app.repository.dao;

import a2.e0_2;

import ralleno.cear.my10.repository.database.AppRoomDatabase;

public final class DiscipleDaoImpl {
    public final e0_2 database;
    public final z2.b_2 insertAdapter;
    public final DiscipleStatusStatement updatePrayStatusStatement;
    public final DiscipleStatusStatement deleteByIdStatement;

    /**
     * Each statement is built once per DAO: type 0 is the pray-status update, type 1 the delete by
     * id.
     */
    public DiscipleDaoImpl(AppRoomDatabase appRoomDatabase) {
        this.database = appRoomDatabase;
        this.insertAdapter = new z2.b_2(this, appRoomDatabase, 7);
        this.updatePrayStatusStatement = new DiscipleStatusStatement(appRoomDatabase, 0);
        this.deleteByIdStatement = new DiscipleStatusStatement(appRoomDatabase, 1);
    }
}
