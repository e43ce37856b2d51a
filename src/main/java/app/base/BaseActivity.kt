/*
 * Sets up the app's single screen host: theme, Koin fragment factory, layout, and a full-screen
 * loader overlay over the content root. It then uses members of MainActivity to attach the nav
 * graph to the bottom bar and the drawer, and to observe view models. onCreate is final, so a
 * subclass can only change the layout through layoutResourceId.
 */
package app.base

import org.koin.androidx.fragment.android.KoinFragmentFactory
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.checks.NullChecks
import app.cycleview.LoaderOverlay
import app.reminder.AttentionReminderViewModel
import app.reminder.MainActivityEffect
import app.reminder.NavigationListener
import app.report.ReportGenerator
import com.google.android.material.navigation.NavigationView
import ralleno.cear.my10.core.MainActivity
import extensions.ActivityUtils
import org.adventist.cear.my10.R

abstract class BaseActivity : AppCompatActivity(),
    ScreenHost {

    open val layoutResourceId: Int = R.layout.activity_main
    lateinit var contentRoot: ViewGroup
    lateinit var loaderOverlay: LoaderOverlay
    open var currentDialog: MessageDialogFragment? = null
    override lateinit var navController: androidx.navigation.NavController

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated during creation use
        // it.
        setTheme(R.style.AppTheme)
        // Screens that take their view model in the constructor are built by Koin.
        supportFragmentManager.fragmentFactory = KoinFragmentFactory()
        super.onCreate(savedInstanceState)
        // A subclass that returns 0 skips setContentView, but the overlay is still added to the
        // content root.
        if (layoutResourceId != 0) {
            setContentView(layoutResourceId)
        }
        contentRoot = findViewById(android.R.id.content)
        loaderOverlay = LoaderOverlay(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The overlay is added after the layout, so it is drawn on top and covers the whole
        // screen; BaseFragment.setLoading toggles its visible flag.
        contentRoot.addView(loaderOverlay)

        // MainActivity is the only screen host, its setup runs here
        (this as MainActivity).apply {

            // findFragmentById works here because setContentView has already inflated the host
            // fragment; the layout must contain it under this id.
            val host = supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
            navController = host.navController
            // The graph is set with no start-destination arguments.
            navController.setGraph(navController.navInflater.inflate(R.navigation.nav_graph), null)

            navController.addOnDestinationChangedListener(NavigationListener(this))

            bottomNavigation.setupWithNavController(navController)
            // A null tint list keeps the icons' own colours instead of tinting them by checked
            // state.
            bottomNavigation.itemIconTintList = null

            val drawerLayout = findViewById<DrawerLayout>(R.id.main_drawer_layout)
            val navView: NavigationView = drawerLayout.findViewById(R.id.main_drawer_navigation)
            navView.setupWithNavController(navController)
            updateDrawerMenuTitles()
            updateBottomMenuTitles()

            lifecycle.addObserver(mainViewModel)
            // On Android 13 and later, when notifications are off, the runtime permission is
            // requested through resultLauncher; otherwise the daily reminder is scheduled at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !NotificationManagerCompat.from(this).areNotificationsEnabled()
            ) {
                resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                AttentionReminderViewModel.scheduleDailyReminder(this)
            }
            NullChecks.getKoinViewModel(
                this,
                ReportGenerator::class.java,
                null,
                null,
            )

            // Each stream gets a MainActivityEffect built with a different number, 0, 1 or 2, one
            // per observed stream.
            ActivityUtils.observe(this, mainViewModel.result, MainActivityEffect(this, 0))
            ActivityUtils.observe(this, syncViewModel.successMessage, MainActivityEffect(this, 1))
            ActivityUtils.observe(this, syncViewModel.errorMessage, MainActivityEffect(this, 2))
        }
    }
}
