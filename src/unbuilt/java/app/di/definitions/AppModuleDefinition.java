/*
 * Fills the module passed to invoke with 43 factory entries in a fixed order. Each entry pairs one
 * class literal with one key constant, taken from PrimaryDefinitions for 30 entries and from
 * SecondaryDefinitions for 13. It also carries the module's defaults qualifier, a newConfig(false)
 * options value and Koin's Kind.Factory, and goes to AppModuleDefinitionKt.addDefinition along
 * with the module's uniqueKeys. Entries whose class name does not end in Fragment are then passed
 * to NullChecks.markViewModel. The shared INSTANCE is the object AppModules hands to
 * NullChecks.configure.
 */
package app.di.definitions;

import app.avatar.MissionerProfileViewModel;

import app.checks.NullChecks;

import app.core2.SessionState;

import app.cycle.CycleViewModel;

import app.zalreNor.edit.NoteEditViewModel;

import app.disciple.DiscipleViewModel;

import app.disciple.ui.DiscipleListViewModel;
import app.disciple.ui.DiscipleOverviewViewModel;

import app.belvilia.BelviLiaAddNoteFragment;
import app.belvilia.BelviLiaViewModel;
import app.belvilia.DiscipleProgressFragment;

import app.ceremony.state.CeremonyViewModel;

import app.modules.AppModuleDefinitionKt;

import app.prayer.details.PrayerEditViewModel;

import app.prayer.subjects.AddPrayerViewModel;

import app.reminder.AttentionReminderViewModel;

import app.report.ReportFragment;
import app.report.ReportGenerator;
import app.report.ReportViewModel;

import session.viewmodel.RepositoryViewModel;

import app.settings.StatViewModel;

import app.statistics.DisciplesStatFragment;
import app.statistics.StatFragment2;

import app.welcome.credentials.AvatarViewModel;
import app.welcome.credentials.WelcomeCredentialsFragment;

import ralleno.cear.my10.components.aboutCear.AboutCearFragment;
import ralleno.cear.my10.components.cycle.CycleFragment;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListFragment;
import ralleno.cear.my10.components.belviLia.BelviLiaFragment;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesDialogFragment;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesViewModel;
import ralleno.cear.my10.components.faq.FaqFragment;
import ralleno.cear.my10.components.main.MainFragment;
import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;
import ralleno.cear.my10.components.prayers.PrayersFragment;
import ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment;
import ralleno.cear.my10.components.profile.MissionerProfileFragment;
import ralleno.cear.my10.components.report.ReportPagerFragment;
import ralleno.cear.my10.components.settings.SettingsFragment;
import ralleno.cear.my10.components.stat.StatFragment;
import ralleno.cear.my10.components.welcome.WelcomeDisclaimerPageFragment;
import ralleno.cear.my10.components.welcome.WelcomeFragment;

import lb.l_2;

import app.collections.k_2;
import app.collections.u_2;

import org.koin.core.definition.Kind;

/**
 * Holds no fields of its own, and invoke reads only its argument. One shared instance can
 * therefore serve every call without carrying state from one call to the next.
 */
public final class AppModuleDefinition extends k_2 implements l_2 {
    /**
     * Built with arity 1, the same as the single parameter of invoke. AppModules reads this field
     * once, in its static initializer.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);

    /**
     * Passes the arity unchanged to the k_2 constructor and stores nothing else.
     */
    public AppModuleDefinition(int arity) {
        super(arity);
    }

    // Registers the factory definitions of the app's fragments and view models in the module.
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a SessionState makes this cast throw ClassCastException before
        // anything is registered. A null argument passes the cast and reaches the check on the
        // next line.
        SessionState module = (SessionState) obj;
        // Runs before module is first used. If this check throws, uniqueKeys has not been touched
        // yet.
        NullChecks.checkNotNullParameter("$this$module", module);
        // Each entry below takes module under a new local name, and all of those locals point to
        // the same object. As a result, defaults, newConfig and uniqueKeys always come from the
        // one SessionState passed in.
        SessionState $this$viewModel$iv = module;
        PrimaryDefinitions first = PrimaryDefinitions.belviLiaFragment;
        // Every later entry reads module.defaults again rather than reusing this local. Each entry
        // uses whatever value the field holds at the moment that entry is built.
        dd.a_2 scopeQualifier = $this$viewModel$iv.defaults;
        // This is Koin's Factory kind, which asks for a new instance on each resolution rather
        // than one shared instance. The single kind2 value is passed to all 43 entries, including
        // the first one through kind$iv.
        Kind kind2 = Kind.Factory;
        // newConfig is called again for every entry rather than reused, and its argument is false
        // in all 43 calls.
        xc.c_2 options$iv = $this$viewModel$iv.newConfig(false);
        // qualifier$iv and kind$iv are plain copies of the two values above. Only the first entry
        // reads them; later entries use their own qualifier locals and kind2.
        dd.a_2 qualifier$iv = scopeQualifier;
        Kind kind$iv = kind2;
        // What an entry registers is the class passed to u_2.a. The local variable names play no
        // part. So AttentionReminderViewModel is the class registered here, under
        // PrimaryDefinitions.belviLiaFragment. Trace entries by class, not by variable
        // name.
        xc.b_2 belviLiaFragment$iv = new xc.b_2(qualifier$iv, u_2.a(AttentionReminderViewModel.class), first, kind$iv, options$iv);
        // addDefinition receives the module's uniqueKeys rather than the module itself. The calls
        // run in the order written, so AttentionReminderViewModel is added first and
        // CeremonyViewModel last.
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv.uniqueKeys, belviLiaFragment$iv);
        // markViewModel takes the same xc.b_2 object that was just added, and it always comes
        // after addDefinition. Of the 43 entries, the 19 whose class name does not end in Fragment
        // get this call, ReportGenerator included. The 24 Fragment entries skip it.
        NullChecks.markViewModel(belviLiaFragment$iv);
        SessionState $this$viewModel$iv2 = module;
        PrimaryDefinitions first2 = PrimaryDefinitions.reportViewModel;
        xc.c_2 options$iv2 = $this$viewModel$iv2.newConfig(false);
        dd.a_2 qualifier$iv2 = $this$viewModel$iv2.defaults;
        // Trace of this entry: newConfig(false) gives options$iv2 and module.defaults gives
        // qualifier$iv2. The xc.b_2 then receives (qualifier$iv2, u_2.a(CycleViewModel.class),
        // PrimaryDefinitions.reportViewModel, Factory, options$iv2), goes into uniqueKeys, and is
        // then marked.
        xc.b_2 reportViewModel$iv = new xc.b_2(qualifier$iv2, u_2.a(CycleViewModel.class), first2, kind2, options$iv2);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv2.uniqueKeys, reportViewModel$iv);
        NullChecks.markViewModel(reportViewModel$iv);
        SessionState $this$fragment$iv = module;
        // Keys switch here to SecondaryDefinitions for seven entries in a row, cycleFragment
        // through settingsViewModel. They return to PrimaryDefinitions at statFragment.
        SecondaryDefinitions first3 = SecondaryDefinitions.cycleFragment;
        xc.c_2 options$iv3 = $this$fragment$iv.newConfig(false);
        dd.a_2 qualifier$iv3 = $this$fragment$iv.defaults;
        xc.b_2 cycleFragment$iv = new xc.b_2(qualifier$iv3, u_2.a(CycleFragment.class), first3, kind2, options$iv3);
        // Like every Fragment entry, this one ends at addDefinition with no markViewModel call.
        AppModuleDefinitionKt.addDefinition($this$fragment$iv.uniqueKeys, cycleFragment$iv);
        SessionState $this$fragment$iv2 = module;
        SecondaryDefinitions first4 = SecondaryDefinitions.discipleListFragment;
        xc.c_2 options$iv4 = $this$fragment$iv2.newConfig(false);
        dd.a_2 qualifier$iv4 = $this$fragment$iv2.defaults;
        xc.b_2 discipleListFragment$iv = new xc.b_2(qualifier$iv4, u_2.a(DiscipleListFragment.class), first4, kind2, options$iv4);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv2.uniqueKeys, discipleListFragment$iv);
        SessionState $this$viewModel$iv3 = module;
        SecondaryDefinitions first5 = SecondaryDefinitions.discipleListViewModel;
        xc.c_2 options$iv5 = $this$viewModel$iv3.newConfig(false);
        dd.a_2 qualifier$iv5 = $this$viewModel$iv3.defaults;
        xc.b_2 discipleListViewModel$iv = new xc.b_2(qualifier$iv5, u_2.a(DiscipleListViewModel.class), first5, kind2, options$iv5);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv3.uniqueKeys, discipleListViewModel$iv);
        NullChecks.markViewModel(discipleListViewModel$iv);
        SessionState $this$fragment$iv3 = module;
        SecondaryDefinitions first6 = SecondaryDefinitions.prayersFragment;
        xc.c_2 options$iv6 = $this$fragment$iv3.newConfig(false);
        dd.a_2 qualifier$iv6 = $this$fragment$iv3.defaults;
        xc.b_2 prayersFragment$iv = new xc.b_2(qualifier$iv6, u_2.a(PrayersFragment.class), first6, kind2, options$iv6);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv3.uniqueKeys, prayersFragment$iv);
        SessionState $this$viewModel$iv4 = module;
        SecondaryDefinitions first7 = SecondaryDefinitions.prayersViewModel;
        xc.c_2 options$iv7 = $this$viewModel$iv4.newConfig(false);
        dd.a_2 qualifier$iv7 = $this$viewModel$iv4.defaults;
        // PrayerEditViewModel sits under SecondaryDefinitions.prayersViewModel. AddPrayerViewModel
        // comes later under PrimaryDefinitions.prayerViewModel, a constant of the other key type.
        xc.b_2 prayersViewModel$iv = new xc.b_2(qualifier$iv7, u_2.a(PrayerEditViewModel.class), first7, kind2, options$iv7);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv4.uniqueKeys, prayersViewModel$iv);
        NullChecks.markViewModel(prayersViewModel$iv);
        SessionState $this$viewModel$iv5 = module;
        SecondaryDefinitions first8 = SecondaryDefinitions.settingsFragment;
        xc.c_2 options$iv8 = $this$viewModel$iv5.newConfig(false);
        dd.a_2 qualifier$iv8 = $this$viewModel$iv5.defaults;
        // SettingsFragment gets no markViewModel call, in line with the other Fragment entries,
        // even though its locals use viewModel names.
        xc.b_2 settingsFragment$iv = new xc.b_2(qualifier$iv8, u_2.a(SettingsFragment.class), first8, kind2, options$iv8);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv5.uniqueKeys, settingsFragment$iv);
        SessionState $this$viewModel$iv6 = module;
        SecondaryDefinitions first9 = SecondaryDefinitions.settingsViewModel;
        xc.c_2 options$iv9 = $this$viewModel$iv6.newConfig(false);
        dd.a_2 qualifier$iv9 = $this$viewModel$iv6.defaults;
        // StatViewModel here is the imported app.settings.StatViewModel. A later entry names
        // app.statistics.StatViewModel in full, so two classes with the same simple name are
        // registered, each under its own key.
        xc.b_2 settingsViewModel$iv = new xc.b_2(qualifier$iv9, u_2.a(StatViewModel.class), first9, kind2, options$iv9);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv6.uniqueKeys, settingsViewModel$iv);
        NullChecks.markViewModel(settingsViewModel$iv);
        SessionState $this$fragment$iv4 = module;
        PrimaryDefinitions first10 = PrimaryDefinitions.statFragment;
        xc.c_2 options$iv10 = $this$fragment$iv4.newConfig(false);
        dd.a_2 qualifier$iv10 = $this$fragment$iv4.defaults;
        xc.b_2 statFragment$iv = new xc.b_2(qualifier$iv10, u_2.a(StatFragment.class), first10, kind2, options$iv10);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv4.uniqueKeys, statFragment$iv);
        SessionState $this$viewModel$iv7 = module;
        PrimaryDefinitions first11 = PrimaryDefinitions.statViewModel;
        xc.c_2 options$iv11 = $this$viewModel$iv7.newConfig(false);
        dd.a_2 qualifier$iv11 = $this$viewModel$iv7.defaults;
        // The fully qualified name is what keeps this class apart from the imported
        // app.settings.StatViewModel. Shortening it to StatViewModel would register the settings
        // class a second time.
        xc.b_2 statViewModel$iv = new xc.b_2(qualifier$iv11, u_2.a(app.statistics.StatViewModel.class), first11, kind2, options$iv11);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv7.uniqueKeys, statViewModel$iv);
        NullChecks.markViewModel(statViewModel$iv);
        SessionState $this$fragment$iv5 = module;
        PrimaryDefinitions first12 = PrimaryDefinitions.addPrayerFragment;
        xc.c_2 options$iv12 = $this$fragment$iv5.newConfig(false);
        dd.a_2 qualifier$iv12 = $this$fragment$iv5.defaults;
        xc.b_2 addPrayerFragment$iv = new xc.b_2(qualifier$iv12, u_2.a(AddPrayerFragment.class), first12, kind2, options$iv12);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv5.uniqueKeys, addPrayerFragment$iv);
        SessionState $this$viewModel$iv8 = module;
        PrimaryDefinitions first13 = PrimaryDefinitions.prayerViewModel;
        xc.c_2 options$iv13 = $this$viewModel$iv8.newConfig(false);
        dd.a_2 qualifier$iv13 = $this$viewModel$iv8.defaults;
        // AddPrayerViewModel, under PrimaryDefinitions.prayerViewModel, is marked on the next
        // step.
        xc.b_2 prayerViewModel$iv = new xc.b_2(qualifier$iv13, u_2.a(AddPrayerViewModel.class), first13, kind2, options$iv13);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv8.uniqueKeys, prayerViewModel$iv);
        NullChecks.markViewModel(prayerViewModel$iv);
        SessionState $this$fragment$iv6 = module;
        PrimaryDefinitions first14 = PrimaryDefinitions.detailsPrayerFragment;
        xc.c_2 options$iv14 = $this$fragment$iv6.newConfig(false);
        dd.a_2 qualifier$iv14 = $this$fragment$iv6.defaults;
        xc.b_2 detailsPrayerFragment$iv = new xc.b_2(qualifier$iv14, u_2.a(DetailsPrayerFragment.class), first14, kind2, options$iv14);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv6.uniqueKeys, detailsPrayerFragment$iv);
        SessionState $this$fragment$iv7 = module;
        PrimaryDefinitions first15 = PrimaryDefinitions.discipleFragment;
        xc.c_2 options$iv15 = $this$fragment$iv7.newConfig(false);
        dd.a_2 qualifier$iv15 = $this$fragment$iv7.defaults;
        // DiscipleFragment comes right before DiscipleViewModel. The pair follows the same
        // fragment-then-viewModel order used by most adjacent entries here.
        xc.b_2 discipleFragment$iv = new xc.b_2(qualifier$iv15, u_2.a(DiscipleFragment.class), first15, kind2, options$iv15);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv7.uniqueKeys, discipleFragment$iv);
        SessionState $this$viewModel$iv9 = module;
        PrimaryDefinitions first16 = PrimaryDefinitions.discipleViewModel;
        xc.c_2 options$iv16 = $this$viewModel$iv9.newConfig(false);
        dd.a_2 qualifier$iv16 = $this$viewModel$iv9.defaults;
        xc.b_2 discipleViewModel$iv = new xc.b_2(qualifier$iv16, u_2.a(DiscipleViewModel.class), first16, kind2, options$iv16);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv9.uniqueKeys, discipleViewModel$iv);
        NullChecks.markViewModel(discipleViewModel$iv);
        SessionState $this$fragment$iv8 = module;
        PrimaryDefinitions first17 = PrimaryDefinitions.welcomeFragment;
        xc.c_2 options$iv17 = $this$fragment$iv8.newConfig(false);
        dd.a_2 qualifier$iv17 = $this$fragment$iv8.defaults;
        xc.b_2 welcomeFragment$iv = new xc.b_2(qualifier$iv17, u_2.a(WelcomeFragment.class), first17, kind2, options$iv17);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv8.uniqueKeys, welcomeFragment$iv);
        SessionState $this$viewModel$iv10 = module;
        PrimaryDefinitions first18 = PrimaryDefinitions.welcomeDataViewModel;
        xc.c_2 options$iv18 = $this$viewModel$iv10.newConfig(false);
        dd.a_2 qualifier$iv18 = $this$viewModel$iv10.defaults;
        // AvatarViewModel, from app.welcome.credentials, is keyed by welcomeDataViewModel and
        // marked.
        xc.b_2 welcomeDataViewModel$iv = new xc.b_2(qualifier$iv18, u_2.a(AvatarViewModel.class), first18, kind2, options$iv18);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv10.uniqueKeys, welcomeDataViewModel$iv);
        NullChecks.markViewModel(welcomeDataViewModel$iv);
        SessionState $this$fragment$iv9 = module;
        PrimaryDefinitions first19 = PrimaryDefinitions.welcomeDisclaimerFragment;
        xc.c_2 options$iv19 = $this$fragment$iv9.newConfig(false);
        dd.a_2 qualifier$iv19 = $this$fragment$iv9.defaults;
        // WelcomeCredentialsFragment is keyed by welcomeDisclaimerFragment. The next entry keys
        // WelcomeDisclaimerPageFragment by discipleEditNoteFragment.
        xc.b_2 welcomeDisclaimerFragment$iv = new xc.b_2(qualifier$iv19, u_2.a(WelcomeCredentialsFragment.class), first19, kind2, options$iv19);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv9.uniqueKeys, welcomeDisclaimerFragment$iv);
        SessionState $this$fragment$iv10 = module;
        PrimaryDefinitions first20 = PrimaryDefinitions.discipleEditNoteFragment;
        xc.c_2 options$iv20 = $this$fragment$iv10.newConfig(false);
        dd.a_2 qualifier$iv20 = $this$fragment$iv10.defaults;
        xc.b_2 discipleEditNoteFragment$iv = new xc.b_2(qualifier$iv20, u_2.a(WelcomeDisclaimerPageFragment.class), first20, kind2, options$iv20);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv10.uniqueKeys, discipleEditNoteFragment$iv);
        SessionState $this$viewModel$iv11 = module;
        PrimaryDefinitions first21 = PrimaryDefinitions.discipleEditNoteViewModel;
        xc.c_2 options$iv21 = $this$viewModel$iv11.newConfig(false);
        dd.a_2 qualifier$iv21 = $this$viewModel$iv11.defaults;
        // StatFragment2 is a Fragment class, so it is not marked even though its key is
        // PrimaryDefinitions.discipleEditNoteViewModel.
        xc.b_2 discipleEditNoteViewModel$iv = new xc.b_2(qualifier$iv21, u_2.a(StatFragment2.class), first21, kind2, options$iv21);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv11.uniqueKeys, discipleEditNoteViewModel$iv);
        SessionState $this$fragment$iv11 = module;
        PrimaryDefinitions first22 = PrimaryDefinitions.mainFragment;
        xc.c_2 options$iv22 = $this$fragment$iv11.newConfig(false);
        dd.a_2 qualifier$iv22 = $this$fragment$iv11.defaults;
        xc.b_2 mainFragment$iv = new xc.b_2(qualifier$iv22, u_2.a(DisciplesStatFragment.class), first22, kind2, options$iv22);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv11.uniqueKeys, mainFragment$iv);
        SessionState $this$viewModel$iv12 = module;
        PrimaryDefinitions first23 = PrimaryDefinitions.mainViewModel;
        xc.c_2 options$iv23 = $this$viewModel$iv12.newConfig(false);
        dd.a_2 qualifier$iv23 = $this$viewModel$iv12.defaults;
        // BelviLiaFragment under PrimaryDefinitions.mainViewModel is unmarked, as are
        // MainFragment and DisciplesStatFragment under their keys.
        xc.b_2 mainViewModel$iv = new xc.b_2(qualifier$iv23, u_2.a(BelviLiaFragment.class), first23, kind2, options$iv23);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv12.uniqueKeys, mainViewModel$iv);
        SessionState $this$viewModel$iv13 = module;
        PrimaryDefinitions first24 = PrimaryDefinitions.cycleStatViewModel;
        xc.c_2 options$iv24 = $this$viewModel$iv13.newConfig(false);
        dd.a_2 qualifier$iv24 = $this$viewModel$iv13.defaults;
        // BelviLiaViewModel is keyed by cycleStatViewModel and is the marked entry that follows
        // the unmarked BelviLiaFragment.
        xc.b_2 cycleStatViewModel$iv = new xc.b_2(qualifier$iv24, u_2.a(BelviLiaViewModel.class), first24, kind2, options$iv24);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv13.uniqueKeys, cycleStatViewModel$iv);
        NullChecks.markViewModel(cycleStatViewModel$iv);
        SessionState $this$fragment$iv12 = module;
        PrimaryDefinitions first25 = PrimaryDefinitions.aboutCearFragment;
        xc.c_2 options$iv25 = $this$fragment$iv12.newConfig(false);
        dd.a_2 qualifier$iv25 = $this$fragment$iv12.defaults;
        // BelviLiaAddNoteFragment is keyed by aboutCearFragment. The next two entries key
        // DiscipleProgressFragment by faqFragment and DiscipleEditNoteFragment by
        // reportPagerFragment, and none of the three is marked.
        xc.b_2 aboutCearFragment$iv = new xc.b_2(qualifier$iv25, u_2.a(BelviLiaAddNoteFragment.class), first25, kind2, options$iv25);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv12.uniqueKeys, aboutCearFragment$iv);
        SessionState $this$fragment$iv13 = module;
        PrimaryDefinitions first26 = PrimaryDefinitions.faqFragment;
        xc.c_2 options$iv26 = $this$fragment$iv13.newConfig(false);
        dd.a_2 qualifier$iv26 = $this$fragment$iv13.defaults;
        xc.b_2 faqFragment$iv = new xc.b_2(qualifier$iv26, u_2.a(DiscipleProgressFragment.class), first26, kind2, options$iv26);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv13.uniqueKeys, faqFragment$iv);
        SessionState $this$fragment$iv14 = module;
        PrimaryDefinitions first27 = PrimaryDefinitions.reportPagerFragment;
        xc.c_2 options$iv27 = $this$fragment$iv14.newConfig(false);
        dd.a_2 qualifier$iv27 = $this$fragment$iv14.defaults;
        xc.b_2 reportPagerFragment$iv = new xc.b_2(qualifier$iv27, u_2.a(DiscipleEditNoteFragment.class), first27, kind2, options$iv27);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv14.uniqueKeys, reportPagerFragment$iv);
        SessionState $this$fragment$iv15 = module;
        PrimaryDefinitions first28 = PrimaryDefinitions.missionerProfileFragment;
        xc.c_2 options$iv28 = $this$fragment$iv15.newConfig(false);
        dd.a_2 qualifier$iv28 = $this$fragment$iv15.defaults;
        // NoteEditViewModel is keyed by missionerProfileFragment and added through locals with
        // fragment names. It is still marked, consistent with the class-name rule.
        xc.b_2 missionerProfileFragment$iv = new xc.b_2(qualifier$iv28, u_2.a(NoteEditViewModel.class), first28, kind2, options$iv28);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv15.uniqueKeys, missionerProfileFragment$iv);
        NullChecks.markViewModel(missionerProfileFragment$iv);
        SessionState $this$viewModel$iv14 = module;
        PrimaryDefinitions first29 = PrimaryDefinitions.missionerProfileViewModel;
        xc.c_2 options$iv29 = $this$viewModel$iv14.newConfig(false);
        dd.a_2 qualifier$iv29 = $this$viewModel$iv14.defaults;
        xc.b_2 missionerProfileViewModel$iv = new xc.b_2(qualifier$iv29, u_2.a(MainFragment.class), first29, kind2, options$iv29);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv14.uniqueKeys, missionerProfileViewModel$iv);
        SessionState $this$viewModel$iv15 = module;
        PrimaryDefinitions first30 = PrimaryDefinitions.belviLiaViewModel;
        xc.c_2 options$iv30 = $this$viewModel$iv15.newConfig(false);
        dd.a_2 qualifier$iv30 = $this$viewModel$iv15.defaults;
        // RepositoryViewModel is the one registered class imported from the session.viewmodel
        // package. It is keyed by PrimaryDefinitions.belviLiaViewModel and marked.
        xc.b_2 repositoryBelviLiaViewModel$iv = new xc.b_2(qualifier$iv30, u_2.a(RepositoryViewModel.class), first30, kind2, options$iv30);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv15.uniqueKeys, repositoryBelviLiaViewModel$iv);
        NullChecks.markViewModel(repositoryBelviLiaViewModel$iv);
        SessionState $this$fragment$iv16 = module;
        PrimaryDefinitions first31 = PrimaryDefinitions.settingsViewModel;
        xc.c_2 options$iv31 = $this$fragment$iv16.newConfig(false);
        dd.a_2 qualifier$iv31 = $this$fragment$iv16.defaults;
        // PrimaryDefinitions.settingsViewModel is a different constant from the
        // SecondaryDefinitions.settingsViewModel used earlier for app.settings.StatViewModel. Here
        // it keys MissionerProfileFragment.
        xc.b_2 settingsViewModel$iv2 = new xc.b_2(qualifier$iv31, u_2.a(MissionerProfileFragment.class), first31, kind2, options$iv31);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv16.uniqueKeys, settingsViewModel$iv2);
        SessionState $this$viewModel$iv16 = module;
        PrimaryDefinitions first32 = PrimaryDefinitions.prayerDetailsViewModel;
        xc.c_2 options$iv32 = $this$viewModel$iv16.newConfig(false);
        dd.a_2 qualifier$iv32 = $this$viewModel$iv16.defaults;
        // MissionerProfileViewModel, from app.avatar, is keyed by prayerDetailsViewModel and
        // marked.
        xc.b_2 prayerDetailsViewModel$iv = new xc.b_2(qualifier$iv32, u_2.a(MissionerProfileViewModel.class), first32, kind2, options$iv32);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv16.uniqueKeys, prayerDetailsViewModel$iv);
        NullChecks.markViewModel(prayerDetailsViewModel$iv);
        SessionState $this$fragment$iv17 = module;
        PrimaryDefinitions first33 = PrimaryDefinitions.discipleSearchViewModel;
        xc.c_2 options$iv33 = $this$fragment$iv17.newConfig(false);
        dd.a_2 qualifier$iv33 = $this$fragment$iv17.defaults;
        xc.b_2 discipleSearchViewModel$iv = new xc.b_2(qualifier$iv33, u_2.a(AboutCearFragment.class), first33, kind2, options$iv33);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv17.uniqueKeys, discipleSearchViewModel$iv);
        SessionState $this$fragment$iv18 = module;
        PrimaryDefinitions first34 = PrimaryDefinitions.cycleViewModel;
        xc.c_2 options$iv34 = $this$fragment$iv18.newConfig(false);
        dd.a_2 qualifier$iv34 = $this$fragment$iv18.defaults;
        // PrimaryDefinitions.cycleViewModel keys FaqFragment, while
        // SecondaryDefinitions.cycleViewModel near the end keys app.report3.ReportViewModel. The
        // two constants belong to separate types.
        xc.b_2 cycleViewModel$iv = new xc.b_2(qualifier$iv34, u_2.a(FaqFragment.class), first34, kind2, options$iv34);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv18.uniqueKeys, cycleViewModel$iv);
        SessionState $this$viewModel$iv17 = module;
        PrimaryDefinitions first35 = PrimaryDefinitions.aboutViewModel;
        xc.c_2 options$iv35 = $this$viewModel$iv17.newConfig(false);
        dd.a_2 qualifier$iv35 = $this$viewModel$iv17.defaults;
        // DiscipleOverviewViewModel is keyed by aboutViewModel. The entry that follows keys
        // ReportPagerFragment by faqViewModel.
        xc.b_2 aboutViewModel$iv = new xc.b_2(qualifier$iv35, u_2.a(DiscipleOverviewViewModel.class), first35, kind2, options$iv35);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv17.uniqueKeys, aboutViewModel$iv);
        NullChecks.markViewModel(aboutViewModel$iv);
        SessionState $this$fragment$iv19 = module;
        PrimaryDefinitions first36 = PrimaryDefinitions.faqViewModel;
        xc.c_2 options$iv36 = $this$fragment$iv19.newConfig(false);
        dd.a_2 qualifier$iv36 = $this$fragment$iv19.defaults;
        xc.b_2 faqViewModel$iv = new xc.b_2(qualifier$iv36, u_2.a(ReportPagerFragment.class), first36, kind2, options$iv36);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv19.uniqueKeys, faqViewModel$iv);
        SessionState $this$viewModel$iv18 = module;
        PrimaryDefinitions first37 = PrimaryDefinitions.reportGenerator;
        xc.c_2 options$iv37 = $this$viewModel$iv18.newConfig(false);
        dd.a_2 qualifier$iv37 = $this$viewModel$iv18.defaults;
        xc.b_2 reportGenerator$iv = new xc.b_2(qualifier$iv37, u_2.a(ReportGenerator.class), first37, kind2, options$iv37);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv18.uniqueKeys, reportGenerator$iv);
        // ReportGenerator is the only marked class whose name does not contain ViewModel.
        NullChecks.markViewModel(reportGenerator$iv);
        SessionState $this$fragment$iv20 = module;
        // The last six entries use SecondaryDefinitions keys again, alternating fragment and
        // view-model classes, from cycleListFragment to ceremonyStatsFragment.
        SecondaryDefinitions first38 = SecondaryDefinitions.cycleListFragment;
        xc.c_2 options$iv38 = $this$fragment$iv20.newConfig(false);
        dd.a_2 qualifier$iv38 = $this$fragment$iv20.defaults;
        xc.b_2 cycleListFragment$iv = new xc.b_2(qualifier$iv38, u_2.a(ReportFragment.class), first38, kind2, options$iv38);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv20.uniqueKeys, cycleListFragment$iv);
        SessionState $this$viewModel$iv19 = module;
        SecondaryDefinitions first39 = SecondaryDefinitions.cycleListViewModel;
        xc.c_2 options$iv39 = $this$viewModel$iv19.newConfig(false);
        dd.a_2 qualifier$iv39 = $this$viewModel$iv19.defaults;
        // This is the imported app.report.ReportViewModel. The next entry spells out
        // app.report3.ReportViewModel in full so that the two same-named classes stay distinct.
        xc.b_2 cycleListViewModel$iv = new xc.b_2(qualifier$iv39, u_2.a(ReportViewModel.class), first39, kind2, options$iv39);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv19.uniqueKeys, cycleListViewModel$iv);
        NullChecks.markViewModel(cycleListViewModel$iv);
        SessionState $this$viewModel$iv20 = module;
        SecondaryDefinitions first40 = SecondaryDefinitions.cycleViewModel;
        xc.c_2 options$iv40 = $this$viewModel$iv20.newConfig(false);
        dd.a_2 qualifier$iv40 = $this$viewModel$iv20.defaults;
        xc.b_2 cycleViewModel$iv2 = new xc.b_2(qualifier$iv40, u_2.a(app.report3.ReportViewModel.class), first40, kind2, options$iv40);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv20.uniqueKeys, cycleViewModel$iv2);
        NullChecks.markViewModel(cycleViewModel$iv2);
        SessionState $this$fragment$iv21 = module;
        SecondaryDefinitions first41 = SecondaryDefinitions.ceremoniesDialogFragment;
        xc.c_2 options$iv41 = $this$fragment$iv21.newConfig(false);
        dd.a_2 qualifier$iv41 = $this$fragment$iv21.defaults;
        // CeremoniesDialogFragment and CeremoniesViewModel both come from the belviLia.ceremonies
        // package and occupy adjacent entries.
        xc.b_2 ceremoniesDialogFragment$iv = new xc.b_2(qualifier$iv41, u_2.a(CeremoniesDialogFragment.class), first41, kind2, options$iv41);
        AppModuleDefinitionKt.addDefinition($this$fragment$iv21.uniqueKeys, ceremoniesDialogFragment$iv);
        SessionState $this$viewModel$iv21 = module;
        SecondaryDefinitions first42 = SecondaryDefinitions.ceremoniesViewModel;
        xc.c_2 options$iv42 = $this$viewModel$iv21.newConfig(false);
        dd.a_2 qualifier$iv42 = $this$viewModel$iv21.defaults;
        xc.b_2 ceremoniesViewModel$iv = new xc.b_2(qualifier$iv42, u_2.a(CeremoniesViewModel.class), first42, kind2, options$iv42);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv21.uniqueKeys, ceremoniesViewModel$iv);
        NullChecks.markViewModel(ceremoniesViewModel$iv);
        SessionState $this$viewModel$iv22 = module;
        SecondaryDefinitions first43 = SecondaryDefinitions.ceremonyStatsFragment;
        xc.c_2 options$iv43 = $this$viewModel$iv22.newConfig(false);
        dd.a_2 qualifier$iv43 = $this$viewModel$iv22.defaults;
        // CeremonyViewModel, from app.ceremony.state, is keyed by ceremonyStatsFragment and
        // marked. It is the last entry added.
        xc.b_2 ceremonyStatsFragment$iv = new xc.b_2(qualifier$iv43, u_2.a(CeremonyViewModel.class), first43, kind2, options$iv43);
        AppModuleDefinitionKt.addDefinition($this$viewModel$iv22.uniqueKeys, ceremonyStatsFragment$iv);
        NullChecks.markViewModel(ceremonyStatsFragment$iv);
        // Reached only after all 43 entries are added. If any earlier step throws, this method
        // removes none of the entries already added and skips the rest.
        return za.m_2.a;
    }
}
