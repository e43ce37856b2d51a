/*
 * Drives the main screen's bottom navigation and side drawer, giving their menu items localized
 * titles and refreshing attention reminders. The two update methods walk a menu by index and give
 * a title only to items whose id they know, passing each string resource's text to the injected
 * I18n. Views are looked up by id, so they must only be read once the layout holding those ids is
 * in place. Each onResume launches a reminder refresh in the reminder view model's coroutine
 * scope.
 */
package ralleno.cear.my10.core

import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope

import app.base.BaseActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import org.adventist.cear.my10.databinding.ActivityMainBinding

import ralleno.localization.i18n.I18n

import kotlinx.coroutines.launch

import org.adventist.cear.my10.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.reminder.AttentionReminderViewModel

import app.report3.ReportViewModel

class MainActivity : BaseActivity() {

    /**
     * Kotlin throws UninitializedPropertyAccessException if this is read before it is assigned.
     */
    lateinit var binding: ActivityMainBinding

    val mainViewModel: AttentionReminderViewModel by viewModel()

    val syncViewModel: ReportViewModel by viewModel()

    /**
     * Exposed as a raw Lazy field rather than a delegate, so callers read .value; the lookup runs
     * once, on first access.
     */
    @JvmField val mainLazy = lazy { findViewById<DrawerLayout>(R.id.main_drawer_layout) }

    /**
     * Resolved on first access and cached after that.
     */
    val bottomNavigation: BottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
    }

    /**
     * Registered when the activity is constructed, because launchers must be registered before the
     * activity starts; the permission result is ignored.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    val i18n: I18n by inject()

    /**
     * Update Bottom Menu Titles
     */
    fun updateBottomMenuTitles() {
        // An item whose id is not listed hits continue and keeps its current title. For example,
        // an unlisted fifth item stays unchanged.
        bottomNavigation.menu.let {
            for (i in 0 until it.size()) {
                val item = it.getItem(i)
                item.title = when (item.itemId) {
                    R.id.discipleListFragment -> i18n.t(getString(R.string.i18n_disciples_list_title))
                    R.id.cycleFragment -> i18n.t(getString(R.string.i18n_bottom_menu_cycle))
                    R.id.statFragment -> i18n.t(getString(R.string.i18n_statistics_main_title))
                    R.id.prayersFragment -> i18n.t(getString(R.string.i18_prayer_title))
                    else -> continue
                }
            }
        }
    }

    /**
     * Update Main Drawer Menu Titles
     */
    fun updateDrawerMenuTitles() {
        // Looks the drawer up again on each call instead of using mainLazy; the !! throws if the
        // id is not found.
        findViewById<DrawerLayout>(R.id.main_drawer_layout)!!
            .findViewById<NavigationView>(R.id.main_drawer_navigation)
            .menu.let {
                for (i in 0 until it.size()) {
                    val item = it.getItem(i)
                    item.title = when (item.itemId) {
                        R.id.reportPagerFragment -> i18n.t(getString(R.string.i18n_more_menu_report))
                        R.id.missionerProfileFragment -> i18n.t(getString(R.string.i18n_settings_menu_profile))
                        R.id.settingsFragment -> i18n.t(getString(R.string.i18n_settings_menu_settings))
                        R.id.aboutCearFragment -> i18n.t(getString(R.string.i18n_more_menu_about))
                        R.id.faqFragment -> i18n.t(getString(R.string.i18n_settings_menu_faq))
                        else -> continue
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()

        val viewModel = mainViewModel
        // The work belongs to the view model's scope rather than the activity's, and every resume
        // schedules it again.
        viewModel.viewModelScope.launch {
            viewModel.scheduleRefreshAttentionReminders()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
