package app.base

import androidx.navigation.NavController

/** The activity that hosts the app's screens and their navigation (MainActivity, set up by BaseActivity). */
interface ScreenHost {
    var navController: NavController
}
