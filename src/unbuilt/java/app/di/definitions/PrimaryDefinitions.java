/*
 * Maps a fixed integer index to one constructor call. Each public static instance carries an
 * index, and invoke switches on it to build a new fragment or view model from its two arguments.
 * Every branch works the same way: it casts the first argument to fd.a_2 and the second to cd.a_2,
 * passes both to NullChecks.k, then constructs its result. Constructor dependencies come from
 * scope.a with a u_2.a class key, or from com.bumptech.glide.d_2.c(scope). Instances hold nothing
 * but their index, so one instance can be invoked any number of times, and every call returns a
 * freshly constructed object.
 */
package app.di.definitions;

import android.content.Context;

import app.avatar.MissionerProfileViewModel;
import app.checks.NullChecks;
import app.cycle.CycleViewModel;
import app.disciple.DiscipleViewModel;
import app.disciple.repository.DiscipleRepository;
import app.disciple.repository.MissionRepository;
import app.disciple.repository.PrayerRepository;
import app.disciple.repository.ReportRepository;
import app.disciple.ui.DiscipleDataViewModel;
import app.zalreNor.edit.NoteEditViewModel;
import app.belvilia.BelviLiaAddNoteFragment;
import app.belvilia.BelviLiaViewModel;
import app.belvilia.DiscipleProgressFragment;
import app.prayer.subjects.AddPrayerViewModel;
import app.reminder.AttentionReminderViewModel;
import app.report.ReportGenerator;
import app.statistics.DisciplesStatFragment;
import app.statistics.StatFragment2;
import app.statistics.StatViewModel;
import app.welcome.credentials.AvatarViewModel;
import app.welcome.credentials.WelcomeCredentialsFragment;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.aboutCear.AboutCearFragment;
import ralleno.cear.my10.components.disciple.DiscipleFragment;
import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment;
import ralleno.cear.my10.components.belviLia.BelviLiaFragment;
import ralleno.cear.my10.components.faq.FaqFragment;
import ralleno.cear.my10.components.main.MainFragment;
import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;
import ralleno.cear.my10.components.prayers.addPrayer.AddPrayerFragment;
import ralleno.cear.my10.components.profile.MissionerProfileFragment;
import ralleno.cear.my10.components.report.ReportPagerFragment;
import ralleno.cear.my10.components.stat.StatFragment;
import ralleno.cear.my10.components.welcome.WelcomeDisclaimerPageFragment;
import ralleno.cear.my10.components.welcome.WelcomeFragment;

import lb.p_2;

import app.collections.k_2;
import app.collections.u_2;

import session.viewmodel.RepositoryViewModel;

/**
 * Two-argument factory used for dependency injection definitions; the index picks
 * which fragment or view model is built from the scope.
 */
public final class PrimaryDefinitions extends k_2 implements p_2 {

    /**
     * Indexes 0 through 29 are assigned here, and invoke reads only the index, never the field
     * name. What a field yields is whatever its case number builds. For example, statFragment (0)
     * yields a StatFragment wrapped around a StatViewModel.
     */
    public static final PrimaryDefinitions statFragment = new PrimaryDefinitions(0);
    public static final PrimaryDefinitions statViewModel = new PrimaryDefinitions(1);

    /**
     * Index 2 builds an AddPrayerFragment with no arguments. Index 3 builds an AddPrayerViewModel.
     */
    public static final PrimaryDefinitions addPrayerFragment = new PrimaryDefinitions(2);
    public static final PrimaryDefinitions prayerViewModel = new PrimaryDefinitions(3);

    /**
     * Index 4 builds DetailsPrayerFragment, index 5 builds DiscipleFragment and index 6 builds
     * DiscipleViewModel.
     */
    public static final PrimaryDefinitions detailsPrayerFragment = new PrimaryDefinitions(4);
    public static final PrimaryDefinitions discipleFragment = new PrimaryDefinitions(5);
    public static final PrimaryDefinitions discipleViewModel = new PrimaryDefinitions(6);

    /**
     * Index 7 builds WelcomeFragment and index 8 builds AvatarViewModel.
     */
    public static final PrimaryDefinitions welcomeFragment = new PrimaryDefinitions(7);
    public static final PrimaryDefinitions welcomeDataViewModel = new PrimaryDefinitions(8);

    /**
     * Index 9 reaches case 9, which builds a WelcomeCredentialsFragment.
     */
    public static final PrimaryDefinitions welcomeDisclaimerFragment = new PrimaryDefinitions(9);

    /**
     * Index 10 builds AttentionReminderViewModel, index 11 builds WelcomeDisclaimerPageFragment
     * and index 12 builds StatFragment2.
     */
    public static final PrimaryDefinitions belviLiaFragment = new PrimaryDefinitions(10);
    public static final PrimaryDefinitions discipleEditNoteFragment = new PrimaryDefinitions(11);
    public static final PrimaryDefinitions discipleEditNoteViewModel = new PrimaryDefinitions(12);

    /**
     * Index 13 builds DisciplesStatFragment, index 14 builds BelviLiaFragment, and index 15 builds
     * BelviLiaViewModel.
     */
    public static final PrimaryDefinitions mainFragment = new PrimaryDefinitions(13);
    public static final PrimaryDefinitions mainViewModel = new PrimaryDefinitions(14);
    public static final PrimaryDefinitions cycleStatViewModel = new PrimaryDefinitions(15);
    public static final PrimaryDefinitions aboutCearFragment = new PrimaryDefinitions(16);
    public static final PrimaryDefinitions faqFragment = new PrimaryDefinitions(17);
    public static final PrimaryDefinitions reportPagerFragment = new PrimaryDefinitions(18);

    public static final PrimaryDefinitions missionerProfileFragment = new PrimaryDefinitions(19);
    public static final PrimaryDefinitions missionerProfileViewModel = new PrimaryDefinitions(20);
    public static final PrimaryDefinitions reportViewModel = new PrimaryDefinitions(21);

    public static final PrimaryDefinitions belviLiaViewModel = new PrimaryDefinitions(22);
    public static final PrimaryDefinitions settingsViewModel = new PrimaryDefinitions(23);
    public static final PrimaryDefinitions prayerDetailsViewModel = new PrimaryDefinitions(24);
    public static final PrimaryDefinitions discipleSearchViewModel = new PrimaryDefinitions(25);
    public static final PrimaryDefinitions cycleViewModel = new PrimaryDefinitions(26);
    public static final PrimaryDefinitions aboutViewModel = new PrimaryDefinitions(27);
    public static final PrimaryDefinitions faqViewModel = new PrimaryDefinitions(28);
    /**
     * Index 29 has no case label of its own; it reaches the default branch, which builds a
     * ReportGenerator.
     */
    public static final PrimaryDefinitions reportGenerator = new PrimaryDefinitions(29);

    /**
     * Fixed at construction and the only input to invoke's switch. Any value outside 0 to 28 falls
     * to the default branch.
     */
    public final int index;
    /**
     * The constructor is public and accepts any int. For example, new PrimaryDefinitions(99) or
     * new PrimaryDefinitions(-1) builds a ReportGenerator, exactly as index 29 does.
     */
    public PrimaryDefinitions(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
        case 0: {
            // Both casts run before NullChecks.k. A non-null argument of the wrong type therefore
            // throws ClassCastException first, while a null passes the cast, since casting null
            // always succeeds in Java, and reaches the checks.
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            // Fragment branches pass the label "$this$fragment" and view-model branches pass
            // "$this$viewModel". A new case should use the label that matches what it builds. The
            // second argument is checked in every branch but never used beyond that.
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // StatFragment receives whatever scope.a returns for the StatViewModel key. If that
            // object is of another type, the cast throws ClassCastException here, before the
            // fragment exists.
            return new StatFragment((StatViewModel) scope.a(null, u_2.a(StatViewModel.class), null));
        }
        case 1: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // Java evaluates constructor arguments left to right. The three lookups therefore run
            // in the order Context, DiscipleRepository, MissionRepository, matching the
            // StatViewModel parameter order.
            return new StatViewModel((Context) scope.a(null, u_2.a(Context.class), null), (DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 2:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // No lookups are made, so this branch returns without touching scope beyond the null
            // check.
            return new AddPrayerFragment();
        }
        case 3: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // Here d_2.c(scope) is the first argument, while BelviLiaViewModel and
            // CycleViewModel take it last. Keep each call matched to its own constructor.
            return new AddPrayerViewModel(com.bumptech.glide.d_2.c(scope), (DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
        }
        case 4:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new DetailsPrayerFragment();
        }
        case 5:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // DiscipleFragment takes a DiscipleViewModel from scope.a. Case 6 of this class is the
            // branch that constructs DiscipleViewModel.
            return new DiscipleFragment((DiscipleViewModel) scope.a(null, u_2.a(DiscipleViewModel.class), null));
        }
        case 6: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // d_2.c(scope) runs first, then the DiscipleRepository, MissionRepository and
            // PrayerRepository lookups, in that order.
            return new DiscipleViewModel(com.bumptech.glide.d_2.c(scope), (DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null), (PrayerRepository) scope.a(null, u_2.a(PrayerRepository.class), null));
        }
        case 7:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new WelcomeFragment();
        }
        case 8:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // The argument order is d_2.c(scope) first, then MissionRepository.
            return new AvatarViewModel(com.bumptech.glide.d_2.c(scope), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 9:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new WelcomeCredentialsFragment();
        }
        case 10:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // Only one dependency is needed here: a DiscipleRepository from scope.a.
            return new AttentionReminderViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
        }
        case 11:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new WelcomeDisclaimerPageFragment();
        }
        case 12:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // StatFragment2 is built with no arguments from scope.
            return new StatFragment2();
        }
        case 13:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // DisciplesStatFragment is built with no arguments.
            return new DisciplesStatFragment();
        }
        case 14: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new BelviLiaFragment();
        }
        case 15: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // The three lookups, DiscipleRepository, PrayerRepository and I18n, run before
            // d_2.c(scope), because that call is the last argument.
            return new BelviLiaViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null), (PrayerRepository) scope.a(null, u_2.a(PrayerRepository.class), null), (I18n) scope.a(null, u_2.a(I18n.class), null), com.bumptech.glide.d_2.c(scope));
        }
        case 16: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new BelviLiaAddNoteFragment();
        }

        case 17: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // DiscipleProgressFragment takes no constructor arguments.
            return new DiscipleProgressFragment();
        }
        case 18: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // The NoteEditViewModel comes from scope.a. Case 19 of this class is the branch that
            // constructs a NoteEditViewModel from a DiscipleRepository.
            return new DiscipleEditNoteFragment((NoteEditViewModel) scope.a(null, u_2.a(NoteEditViewModel.class), null));
        }
        case 19: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            return new NoteEditViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
        }

        case 20: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // MainFragment takes a RepositoryViewModel from scope.a. Case 22 constructs
            // RepositoryViewModel from a MissionRepository alone.
            return new MainFragment((RepositoryViewModel) scope.a(null, u_2.a(RepositoryViewModel.class), null));
        }
        case 21: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // The five arguments evaluate as DiscipleRepository, I18n, PrayerRepository,
            // MissionRepository and then d_2.c(scope). Reordering them must follow the
            // CycleViewModel constructor, because the repository types are cast individually.
            return new CycleViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null), (I18n) scope.a(null, u_2.a(I18n.class), null), (PrayerRepository) scope.a(null, u_2.a(PrayerRepository.class), null), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null), com.bumptech.glide.d_2.c(scope));
        }

        case 22: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            return new RepositoryViewModel((MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 23: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            // MissionerProfileFragment takes its view model from scope.a. Case 24 is the branch
            // that constructs MissionerProfileViewModel.
            return new MissionerProfileFragment((MissionerProfileViewModel) scope.a(null, u_2.a(MissionerProfileViewModel.class), null));
        }
        case 24: {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // d_2.c(scope) comes first, then MissionRepository, the same shape as case 8.
            return new MissionerProfileViewModel(com.bumptech.glide.d_2.c(scope), (MissionRepository) scope.a(null, u_2.a(MissionRepository.class), null));
        }
        case 25:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new AboutCearFragment();
        }
        case 26:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new FaqFragment();
        }
        case 27:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$viewModel", scope);
            NullChecks.k("it", it);
            // DiscipleDataViewModel needs only a DiscipleRepository.
            return new DiscipleDataViewModel((DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
        }
        case 28:
        {
            fd.a_2 scope = (fd.a_2) obj;
            cd.a_2 it = (cd.a_2) obj2;
            NullChecks.k("$this$fragment", scope);
            NullChecks.k("it", it);
            return new ReportPagerFragment();
        }
        // This branch catches index 29 and every unlisted value. Adding a new case number above 28
        // without its own label would silently build a ReportGenerator.
        default:
            {
                fd.a_2 scope = (fd.a_2) obj;
                cd.a_2 it = (cd.a_2) obj2;
                NullChecks.k("$this$viewModel", scope);
                NullChecks.k("it", it);
                // The ReportRepository lookup runs before the DiscipleRepository lookup, following
                // the ReportGenerator parameter order.
                return new ReportGenerator((ReportRepository) scope.a(null, u_2.a(ReportRepository.class), null),(DiscipleRepository) scope.a(null, u_2.a(DiscipleRepository.class), null));
            }
        }
    }
}
