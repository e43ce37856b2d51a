package app.disciple.repository;

import java.util.HashSet;

import lb.Function1;

import app.collections.Lambda;
import app.collections.Reflection;

import app.checks.NullChecks;
import app.drag.ViewDragCallback;
import app.flow.PreferenceKeysSource;
import app.repository.dao.DiscipleDaoImpl;
import app.repository.dao.MissionerDao;
import app.repository.dao.PrayerDao;
import app.repository.dao.ReportDao;

import app.core2.Module;

import org.koin.core.definition.Kind;

import xc.BeanDefinition;
import xc.Options;

import dd.a_2;

import za.Unit;

/**
 * Registers nine definitions, each bound to the type its DefinitionFactory index produces. A
 * registered type must match the Reflection lookups inside DefinitionFactory, or resolving a
 * dependent fails.
 */
public final class PrayerModuleDefinition extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single Module argument of invoke.
     */
    public static final PrayerModuleDefinition instance = new PrayerModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        NullChecks.checkNotNullParameter("$this$module", module);
        DefinitionFactory definitionFactory = DefinitionFactory.definitionZero;
        // Every definition gets its own Options from module.a(false), and all share the qualifier
        // module.c.
        Options newConfig = module.a(false);
        a_2 scopeQualifier = module.c;
        // Kind.Single is used for all nine, so each type resolves to one shared instance.
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.a(PreferenceKeysSource.class), definitionFactory, kind, newConfig);
        // All nine definitions go into this one set.
        HashSet hashSet = module.f;
        ViewDragCallback.addDefinition(hashSet, beanDefinition);
        DefinitionFactory definitionFactory2 = DefinitionFactory.definitionOne;
        Options newConfig2 = module.a(false);
        a_2 scopeQualifier2 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier2, Reflection.a(DiscipleDaoImpl.class), definitionFactory2, kind, newConfig2));
        DefinitionFactory definitionFactory3 = DefinitionFactory.definitionTwo;
        Options newConfig3 = module.a(false);
        a_2 scopeQualifier3 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier3, Reflection.a(DiscipleRepository.class), definitionFactory3, kind, newConfig3));
        DefinitionFactory definitionFactory4 = DefinitionFactory.definitionThree;
        Options newConfig4 = module.a(false);
        a_2 scopeQualifier4 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier4, Reflection.a(MissionerDao.class), definitionFactory4, kind, newConfig4));
        DefinitionFactory definitionFactory5 = DefinitionFactory.definitionFour;
        Options newConfig5 = module.a(false);
        a_2 scopeQualifier5 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier5, Reflection.a(MissionRepository.class), definitionFactory5, kind, newConfig5));
        DefinitionFactory definitionFactory6 = DefinitionFactory.definitionFive;
        Options newConfig6 = module.a(false);
        a_2 scopeQualifier6 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier6, Reflection.a(ReportDao.class), definitionFactory6, kind, newConfig6));
        DefinitionFactory definitionFactory7 = DefinitionFactory.definitionSix;
        Options newConfig7 = module.a(false);
        a_2 scopeQualifier7 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier7, Reflection.a(ReportRepository.class), definitionFactory7, kind, newConfig7));
        DefinitionFactory definitionFactory8 = DefinitionFactory.definitionSeven;
        Options newConfig8 = module.a(false);
        a_2 scopeQualifier8 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier8, Reflection.a(PrayerDao.class), definitionFactory8, kind, newConfig8));
        DefinitionFactory definitionFactory9 = DefinitionFactory.definitionEight;
        Options newConfig9 = module.a(false);
        a_2 scopeQualifier9 = module.c;
        ViewDragCallback.addDefinition(hashSet, new BeanDefinition(scopeQualifier9, Reflection.a(PrayerRepository.class), definitionFactory9, kind, newConfig9));
        return Unit.a;
    }

    public PrayerModuleDefinition(int arity) {
        super(arity);
    }
}
