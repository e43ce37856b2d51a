/*
 * Selects one constructor call by a fixed integer index, in the same way and with the same
 * per-branch steps as the primary definitions. Each branch casts the first argument to fd.a_2 and
 * the second to cd.a_2, passes both to NullChecks.k, then builds a new fragment or view model.
 * Dependencies come from scope.a with u_2.a class keys, or from com.bumptech.glide.d_2.c(scope).
 * The static instances share no mutable state.
 */
package app.di.definitions;

import app.checks.NullChecks;
import app.cycle.CycleViewModel;
import app.disciple.repository.DiscipleRepository;
import app.disciple.repository.MissionRepository;
import app.disciple.repository.PrayerRepository;
import app.disciple.repository.ReportRepository;
import app.disciple.repository.SharedDataRepository;
import app.disciple.ui.DiscipleListViewModel;
import app.prayer.details.PrayerEditViewModel;
import app.report.ReportFragment;
import app.report.ReportViewModel;
import app.settings.SettingsViewModel;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.cycle.CycleFragment;
import ralleno.cear.my10.components.discipleList.DiscipleListFragment;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremoniesDialogFragment;
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel;
import ralleno.cear.my10.components.prayers.PrayersFragment;
import ralleno.cear.my10.components.settings.SettingsFragment;

import lb.p_2;

import app.collections.k_2;
import app.collections.u_2;

/**
 * Two-argument factory used for dependency injection definitions; the index picks
 * which fragment or view model is built from the scope.
 */
public final class SecondaryDefinitions extends k_2 implements p_2 {

    /**
     * Indexes 0 to 12 are assigned here. The switch decides the result, not the field name: index
     * 0 builds ReportFragment and index 1 builds ReportViewModel.
     */
    public static final SecondaryDefinitions cycleListFragment = new SecondaryDefinitions(0);
    public static final SecondaryDefinitions cycleListViewModel = new SecondaryDefinitions(1);
    /**
     * Index 2 builds CycleFragment around a CycleViewModel from scope.a. Index 3 builds
     * ReportSummaryViewModel.
     */
    public static final SecondaryDefinitions cycleFragment = new SecondaryDefinitions(2);
    public static final SecondaryDefinitions cycleViewModel = new SecondaryDefinitions(3);
    /**
     * Index 4 builds CeremoniesDialogFragment, index 5 builds CeremonyViewModel, and index 6
     * builds CeremonyStateViewModel under the view-model label.
     */
    public static final SecondaryDefinitions ceremoniesDialogFragment = new SecondaryDefinitions(4);
    public static final SecondaryDefinitions ceremoniesViewModel = new SecondaryDefinitions(5);
    public static final SecondaryDefinitions ceremonyStatsFragment = new SecondaryDefinitions(6);
    public static final SecondaryDefinitions discipleListFragment = new SecondaryDefinitions(7);
    public static final SecondaryDefinitions discipleListViewModel = new SecondaryDefinitions(8);
    public static final SecondaryDefinitions prayersFragment = new SecondaryDefinitions(9);
    public static final SecondaryDefinitions prayersViewModel = new SecondaryDefinitions(10);
    public static final SecondaryDefinitions settingsFragment = new SecondaryDefinitions(11);
    /**
     * Index 12 has no case label; the default branch builds a SettingsViewModel for it.
     */
    public static final SecondaryDefinitions settingsViewModel = new SecondaryDefinitions(12);

    /**
     * Read only by invoke's switch. Any value other than 0 to 11 reaches the default branch.
     */
    public final int index;
    public SecondaryDefinitions(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {

        case 0: {
            // The casts precede NullChecks.k, so a wrong type throws ClassCastException first,
            // while a null passes the cast and reaches the checks. The second argument is never
            // used past the check.
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new ReportFragment();
        }

        case 1: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // ReportViewModel needs only a ReportRepository.
            return new ReportViewModel((ReportRepository) scope.a(null, u_2.a(ReportRepository.class), null));
        }
        case 2:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // CycleFragment receives whatever scope.a yields for the CycleViewModel key. A
            // mismatched type fails at this cast.
            return new CycleFragment((CycleViewModel) scope.a(null, u_2.a(CycleViewModel.class), null));
        }
        case 3: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // The arguments evaluate left to right: d_2.c(scope), then I18n, ReportRepository and
            // MissionRepository.
            return new app.report3.ReportSummaryViewModel(com.bumptech.glide.d_2.c(scope), (I18n) scope.a(null, u_2.a(I18n.class), null), (ReportRepository) scope.a(null, u_2.a(ReportRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 4:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new CeremoniesDialogFragment();
        }
        case 5:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            return new CeremonyViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
        }

        case 6:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // This branch makes no lookups, yet both arguments are still cast and checked.
            return new app.ceremony.state.CeremonyStateViewModel();
        }

        case 7:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // The DiscipleListViewModel comes from scope.a. Case 8 is the branch of this class
            // that constructs it.
            return new DiscipleListFragment((DiscipleListViewModel) scope.a(null, u_2.a(DiscipleListViewModel.class), null));
        }
        case 8: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // d_2.c(scope) runs first, then DiscipleRepository, MissionRepository and I18n, in
            // constructor order.
            return new DiscipleListViewModel(com.bumptech.glide.d_2.c(scope), (DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null), (I18n) scope.a(null, u_2.a(I18n.class), null));
        }
        case 9:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new PrayersFragment();
        }
        case 10:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // The PrayerRepository lookup runs before the MissionRepository lookup.
            return new PrayerEditViewModel((PrayerRepository) scope.a(null, u_2.a(PrayerRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 11: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // SettingsFragment takes a SettingsViewModel from scope.a. The default branch of this
            // class constructs one.
            return new SettingsFragment((SettingsViewModel) scope.a(null, u_2.a(SettingsViewModel.class), null));
        }
        // Covers index 12 and any other value, negative ones included. A new index added without
        // its own case would build a SettingsViewModel.
        default:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            return new SettingsViewModel((SharedDataRepository) scope.a(null, u_2.a(SharedDataRepository.class), null));
        }
        }
    }
}
