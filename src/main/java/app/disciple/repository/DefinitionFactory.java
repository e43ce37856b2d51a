/*
 * Holds nine Koin factory functions in one class, with the stored index choosing what invoke
 * builds. Each branch casts its two arguments to a Koin Scope and DefinitionParameters, checks
 * both, and resolves what it needs from the scope by Kotlin class. Index 0 builds UserPreferences.
 * Indexes 1, 3, 5 and 7 return DAOs taken from the AppRoomDatabase, and 2, 4, 6 and 8 build
 * repositories from those DAOs. PrayerModuleDefinition attaches each shared static instance to one
 * bean definition.
 */
package app.disciple.repository;

import ralleno.cear.my10.repository.database.AppRoomDatabase;

import app.checks.NullChecks;
import androidx.datastore.core.DataStore;
import app.flow.PreferenceKeysSource;
import app.flow.UserPreferences;
import app.report.ReportService;
import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.PrayerDao;
import app.repository.dao.ReportDao;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lambda arity 2 matches the Function2 shape Koin uses for a definition: the scope first, the
 * parameters second.
 */
public final class DefinitionFactory extends Lambda implements Function2 {
    /**
     * Built outside the static block, but the constructor only stores the index, so the order in
     * which the nine instances are created has no effect.
     */
    public static final DefinitionFactory definitionEight = new DefinitionFactory(8);
    public static final DefinitionFactory definitionFive;
    public static final DefinitionFactory definitionFour;
    public static final DefinitionFactory definitionOne;
    public static final DefinitionFactory definitionSeven;
    public static final DefinitionFactory definitionSix;
    public static final DefinitionFactory definitionThree;
    public static final DefinitionFactory definitionTwo;
    public static final DefinitionFactory definitionZero;
    /**
     * Expected to be 0 through 8; any other value goes to the default branch, which behaves like
     * 8.
     */
    public final int index;

    static {
        DefinitionFactory _this = new DefinitionFactory(7);
        definitionSeven = _this;
        definitionSix = new DefinitionFactory(6);
        definitionFive = new DefinitionFactory(5);
        definitionFour = new DefinitionFactory(4);
        definitionThree = new DefinitionFactory(3);
        definitionTwo = new DefinitionFactory(2);
        definitionOne = new DefinitionFactory(1);
        definitionZero = new DefinitionFactory(0);
    }

    public DefinitionFactory(int index) {
        // Arity must stay 2 so it agrees with invoke(Object, Object).
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case ignores the parameters beyond checking them; only the scope is used to resolve
        // dependencies.
        switch (this.index) {
            case 0:
                Scope single = (Scope) obj;
                DefinitionParameters it = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single);
                NullChecks.checkNotNullParameter("it", it);
                // Both null arguments to get mean no qualifier and no injection parameters, so the
                // single unqualified DataStore in the graph is used.
                return new UserPreferences((DataStore) single.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            case 1:
                Scope single2 = (Scope) obj;
                DefinitionParameters it2 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single2);
                NullChecks.checkNotNullParameter("it", it2);
                // The DAO is not constructed here; it comes from the scoped database, so every DAO
                // definition depends on AppRoomDatabase being resolvable.
                return ((AppRoomDatabase) single2.get(Reflection.getOrCreateKotlinClass(AppRoomDatabase.class), null, null)).discipleDao();
            case 2:
                Scope single3 = (Scope) obj;
                DefinitionParameters it3 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single3);
                NullChecks.checkNotNullParameter("it", it3);
                // The third argument is a new UserPreferences wrapping the scoped DataStore, not
                // the instance resolved through definition 0.
                return new DiscipleRepository((DiscipleDaoImpl) single3.get(Reflection.getOrCreateKotlinClass(DiscipleDaoImpl.class), null, null), (PrayerDao) single3.get(Reflection.getOrCreateKotlinClass(PrayerDao.class), null, null), new UserPreferences((DataStore) single3.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null)));
            case 3:
                Scope single4 = (Scope) obj;
                DefinitionParameters it4 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single4);
                NullChecks.checkNotNullParameter("it", it4);
                return ((AppRoomDatabase) single4.get(Reflection.getOrCreateKotlinClass(AppRoomDatabase.class), null, null)).missionerDao();
            case 4:
                Scope single5 = (Scope) obj;
                DefinitionParameters it5 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single5);
                NullChecks.checkNotNullParameter("it", it5);
                // PreferenceKeysSource is resolved from the scope; in PrayerModuleDefinition that
                // type is bound to definition 0.
                return new MissionRepository((MissionerDao) single5.get(Reflection.getOrCreateKotlinClass(MissionerDao.class), null, null), (PreferenceKeysSource) single5.get(Reflection.getOrCreateKotlinClass(PreferenceKeysSource.class), null, null));
            case 5:
                Scope single6 = (Scope) obj;
                DefinitionParameters it6 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single6);
                NullChecks.checkNotNullParameter("it", it6);
                return ((AppRoomDatabase) single6.get(Reflection.getOrCreateKotlinClass(AppRoomDatabase.class), null, null)).reportDao();
            case 6:
                Scope single7 = (Scope) obj;
                DefinitionParameters it7 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single7);
                NullChecks.checkNotNullParameter("it", it7);
                // Needs a ReportService from the scope as well as the ReportDao built by
                // definition 5.
                return new ReportRepository((ReportDao) single7.get(Reflection.getOrCreateKotlinClass(ReportDao.class), null, null), (ReportService) single7.get(Reflection.getOrCreateKotlinClass(ReportService.class), null, null));
            case 7:
                Scope single8 = (Scope) obj;
                DefinitionParameters it8 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single8);
                NullChecks.checkNotNullParameter("it", it8);
                return ((AppRoomDatabase) single8.get(Reflection.getOrCreateKotlinClass(AppRoomDatabase.class), null, null)).prayerDao();
            default:
                Scope single9 = (Scope) obj;
                DefinitionParameters it9 = (DefinitionParameters) obj2;
                NullChecks.checkNotNullParameter("$this$single", single9);
                NullChecks.checkNotNullParameter("it", it9);
                // Uses the PrayerDao from definition 7 and the DiscipleDaoImpl from definition 1;
                // PrayerRepository later casts the PrayerDao to PrayerDaoImpl.
                return new PrayerRepository((PrayerDao) single9.get(Reflection.getOrCreateKotlinClass(PrayerDao.class), null, null), (DiscipleDaoImpl) single9.get(Reflection.getOrCreateKotlinClass(DiscipleDaoImpl.class), null, null));
        }
    }
}
