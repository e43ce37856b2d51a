/*
 * Fills a Koin Module with nine single definitions, binding each class to the DefinitionFactory
 * instance whose index matches its position, 0 through 8. Every binding uses the root scope
 * qualifier, no name qualifier, Kind.Single, an empty list of secondary types and fresh
 * Properties. Each finished BeanDefinition goes into the module's own definition set, so the
 * module is changed in place. DiModuleHolder hands the shared instance to NullChecks.configure,
 * which yields appModule.
 */
package app.disciple.repository;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import app.checks.NullChecks;
import app.flow.PreferenceKeysSource;
import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.PrayerDao;
import app.repository.dao.ReportDao;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.koin.core.definition.Kind;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import org.koin.core.qualifier.Qualifier;

import kotlin.Unit;

/**
 * Koin runs this as the module body: it takes the Module as its only argument and returns Unit.
 */
public final class PrayerModuleDefinition extends Lambda implements Function1 {
    /**
     * One shared instance with arity 1, matching invoke(Object).
     */
    public static final PrayerModuleDefinition instance = new PrayerModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be a Module; it is checked before any definition is added.
        Module module = (Module) obj;
        NullChecks.checkNotNullParameter("$this$module", module);
        DefinitionFactory definitionFactory = DefinitionFactory.definitionZero;
        // Every definition gets its own Options from module.makeOptions(false, false), and all share the qualifier
        // module.c.
        Options newConfig = module.makeOptions(false, false);
        // The first BeanDefinition argument; the same root scope qualifier is used for all nine
        // bindings.
        Qualifier scopeQualifier = module.getRootScope();
        // One Kind.Single value serves all nine definitions, so each bound class resolves to one
        // instance per container.
        Kind kind = Kind.Single;
        // PreferenceKeysSource is bound to factory 0. The arguments run: scope qualifier, primary
        // type, no qualifier, factory, kind, secondary types, options, properties.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceKeysSource.class), null, definitionFactory, kind, CollectionsKt.emptyList(), newConfig, new Properties());
        // Taken once and reused, so all nine additions go into the same set the module holds.
        HashSet hashSet = module.getDefinitions();
        ModuleKt.addDefinition(hashSet, beanDefinition);
        DefinitionFactory definitionFactory2 = DefinitionFactory.definitionOne;
        Options newConfig2 = module.makeOptions(false, false);
        Qualifier scopeQualifier2 = module.getRootScope();
        // DiscipleDaoImpl is bound to factory 1, which reads it from the database.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(DiscipleDaoImpl.class), null, definitionFactory2, kind, CollectionsKt.emptyList(), newConfig2, new Properties()));
        DefinitionFactory definitionFactory3 = DefinitionFactory.definitionTwo;
        Options newConfig3 = module.makeOptions(false, false);
        Qualifier scopeQualifier3 = module.getRootScope();
        // DiscipleRepository is bound to factory 2.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(DiscipleRepository.class), null, definitionFactory3, kind, CollectionsKt.emptyList(), newConfig3, new Properties()));
        DefinitionFactory definitionFactory4 = DefinitionFactory.definitionThree;
        Options newConfig4 = module.makeOptions(false, false);
        Qualifier scopeQualifier4 = module.getRootScope();
        // MissionerDao is bound to factory 3.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(MissionerDao.class), null, definitionFactory4, kind, CollectionsKt.emptyList(), newConfig4, new Properties()));
        DefinitionFactory definitionFactory5 = DefinitionFactory.definitionFour;
        Options newConfig5 = module.makeOptions(false, false);
        Qualifier scopeQualifier5 = module.getRootScope();
        // MissionRepository is bound to factory 4.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(MissionRepository.class), null, definitionFactory5, kind, CollectionsKt.emptyList(), newConfig5, new Properties()));
        DefinitionFactory definitionFactory6 = DefinitionFactory.definitionFive;
        Options newConfig6 = module.makeOptions(false, false);
        Qualifier scopeQualifier6 = module.getRootScope();
        // ReportDao is bound to factory 5.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(ReportDao.class), null, definitionFactory6, kind, CollectionsKt.emptyList(), newConfig6, new Properties()));
        DefinitionFactory definitionFactory7 = DefinitionFactory.definitionSix;
        Options newConfig7 = module.makeOptions(false, false);
        Qualifier scopeQualifier7 = module.getRootScope();
        // ReportRepository is bound to factory 6.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(ReportRepository.class), null, definitionFactory7, kind, CollectionsKt.emptyList(), newConfig7, new Properties()));
        DefinitionFactory definitionFactory8 = DefinitionFactory.definitionSeven;
        Options newConfig8 = module.makeOptions(false, false);
        Qualifier scopeQualifier8 = module.getRootScope();
        // PrayerDao is bound to factory 7; factories 2 and 8 resolve it by this class.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(PrayerDao.class), null, definitionFactory8, kind, CollectionsKt.emptyList(), newConfig8, new Properties()));
        DefinitionFactory definitionFactory9 = DefinitionFactory.definitionEight;
        Options newConfig9 = module.makeOptions(false, false);
        Qualifier scopeQualifier9 = module.getRootScope();
        // PrayerRepository is bound to factory 8, the last binding added.
        ModuleKt.addDefinition(hashSet, new BeanDefinition(scopeQualifier9, Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, definitionFactory9, kind, CollectionsKt.emptyList(), newConfig9, new Properties()));
        // Function1 must return an object, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }

    /**
     * The arity is passed through to Lambda; the shared instance uses 1.
     */
    public PrayerModuleDefinition(int arity) {
        super(arity);
    }
}
