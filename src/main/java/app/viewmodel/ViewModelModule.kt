/*
 * Declares the Koin definitions for the app's screens. Each viewModel entry builds a view model
 * for whichever owner asks for it, and each fragment entry lets Koin's fragment factory construct
 * that fragment with constructor arguments. Every get() is resolved from the other loaded modules
 * when the instance is first created, not when this module loads, so the order of entries does not
 * matter and a missing dependency fails only when that instance is requested. Entries that call
 * androidContext() need the Koin application started with an Android context.
 */
package app.viewmodel

import app.avatar.MissionerProfileViewModel
import app.belvilia.BelviLiaViewModel
import ralleno.cear.my10.components.belviLia.BelviLiaFragment
import app.cycle.CycleViewModel
import app.settings.SettingsViewModel
import app.statistics.StatViewModel
import app.ceremony.state.CeremonyDialogViewModel
import app.passcode.PasscodeViewModel
import app.passcode.TouchIdViewModel
import app.reminder.AttentionReminderViewModel
import app.welcome.credentials.AvatarViewModel
import app.disciple.ui.DiscipleListViewModel
import app.zalreNor.edit.NoteEditViewModel
import org.koin.androidx.fragment.dsl.fragment
import ralleno.cear.my10.components.disciple.DiscipleFragment
import ralleno.cear.my10.components.discipleEditNote.DiscipleEditNoteFragment
import ralleno.cear.my10.components.belviLia.ceremonies.CeremonyViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.dsl.fragment
import ralleno.cear.my10.components.passcode.PasscodeFragment
import ralleno.cear.my10.components.passcode.touchId.TouchIdFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import ralleno.cear.my10.components.settings.SettingsFragment
import ralleno.cear.my10.components.cycle.CycleFragment
import ralleno.cear.my10.components.profile.MissionerProfileFragment
import ralleno.cear.my10.components.stat.StatFragment
import ralleno.cear.my10.components.report.ReportPagerFragment
import app.report.ReportGenerator
import app.report.ReportViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** One of the seven Koin module holders that app.core.UiCallback (kind 6) loads when the app starts. */
object ViewModelModule {
    @JvmField
    val module: Module = module {
        viewModel { BelviLiaViewModel(get(), get(), get(), androidContext()) }
        fragment { BelviLiaFragment() }
        viewModel { CeremonyDialogViewModel() }
        viewModel { AttentionReminderViewModel(get()) }
        viewModel { AvatarViewModel(androidContext(), get()) }
        viewModel { PasscodeViewModel(androidContext(), get(), get()) }
        viewModel { TouchIdViewModel(get()) }
        fragment { PasscodeFragment(get()) }
        fragment { TouchIdFragment(get()) }
        viewModel { CycleViewModel(get(), get(), get(), get(), androidContext()) }
        fragment { CycleFragment(get()) }
        viewModel { StatViewModel(androidContext(), get(), get()) }
        fragment { StatFragment(get()) }
        viewModel { SettingsViewModel(get()) }
        fragment { SettingsFragment(get()) }
        viewModel { MissionerProfileViewModel(androidContext(), get()) }
        fragment { MissionerProfileFragment(get()) }
        viewModel { CeremonyViewModel(get()) }
        // Two different classes are named DiscipleViewModel, this one and
        // app.disciple.DiscipleViewModel below. Koin keys definitions by class, so the fully
        // qualified names keep both registered side by side.
        viewModel { app.disciple.ui.DiscipleViewModel(get()) }
        viewModel { DiscipleListViewModel(androidContext(), get(), get(), get()) }
        fragment { ralleno.cear.my10.components.discipleList.DiscipleListFragment(get()) }
        viewModel { NoteEditViewModel(get()) }
        fragment { DiscipleEditNoteFragment(get()) }
        viewModel { app.disciple.DiscipleViewModel(androidContext(), get(), get(), get()) }
        fragment { DiscipleFragment(get()) }
        // ReportGenerator is registered as a view model, so it has a viewModelScope. ActionHandler
        // reads it through the report page's sharedViewModelLazy and launches its loader in that
        // scope.
        viewModel { ReportGenerator(get(), get()) }
        fragment { ReportPagerFragment() }
        viewModel { ReportViewModel(get()) }
        // This ReportViewModel is also a different class from the one above, and is told apart by
        // its package.
        viewModel { app.report3.ReportViewModel(androidContext(), get(), get(), get()) }
    }
}
