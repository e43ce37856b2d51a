/*
 * Launches the app the way a device would. Before the test runs, the class starts both servers
 * once and publishes their addresses as system properties. The test then runs the startup content
 * provider, starts the manifest's launcher activity and drains the main looper. Next it reads the
 * nav host's current destination, walks the decor view for texts that are on screen and draws the
 * window into a PNG. main runs the same class through JUnitCore outside a test runner, and the
 * servers are stopped after the class finishes.
 */
package ralleno.cear.my10

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.adventist.cear.my10.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reportserver.ReportServer
import translationserver.TranslationServer
import java.io.File
import java.nio.file.Files
import kotlin.system.exitProcess

/**
 * The start: runs the app as its host does. Robolectric creates the manifest's application (App), then the
 * launcher activity is launched, with the stand-in translation and report servers running on 127.0.0.1 and
 * the app's settings pointing at them. Prints the destination shown and its visible texts, and writes a PNG
 * of the screen to target/app-start.png. Run with: mvn -q test-compile exec:exec@run-host
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: " + context.javaClass.name)
        // The platform's content-provider start-up (WorkManager, process lifecycle), which Robolectric leaves to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, context.packageName + ".androidx-startup")
        // The launcher activity is looked up from the package manager rather than named here, so
        // it follows the manifest; the !! fails the run if the manifest declares no launcher.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Runs the tasks posted during setup, such as the first navigation, so that
        // currentDestination below reflects the settled screen.
        shadowOf(Looper.getMainLooper()).idle()

        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val destination = host.navController.currentDestination!!
        println("Activity: " + activity.javaClass.name)
        println("Destination: " + activity.resources.getResourceEntryName(destination.id) + " (" + destination.displayName + ")")
        val root = activity.window.decorView
        println("Visible texts:")
        visibleTexts(root).forEach { println("  $it") }

        // Bitmap.createBitmap rejects a zero width or height, so a window that has not been laid
        // out still yields a 1×1 image instead of throwing.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the file lands under target/ of the working directory; mkdirs
        // creates that folder when it is missing.
        val png = File("target/app-start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + png.absolutePath)
    }

    /**
     * Collects texts depth first, in child order. A view hidden by itself or through an ancestor
     * contributes nothing, and neither does any of its subtree.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Only what lies on the screen (a pager's other pages are laid out beside it).
        view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        private lateinit var translations: TranslationServer
        private lateinit var reports: ReportServer

        @JvmStatic
        @BeforeClass
        fun startServers() {
            val folder = Files.createTempDirectory("my10-host").toFile()
            val translationFolder = File(folder, "translations").apply { mkdirs() }
            // copyTo throws if the target already exists, which the freshly created temporary
            // folder rules out.
            File("src/main/res/raw/default_translations.json").copyTo(File(translationFolder, "translations.json"))
            // Port 0 is passed, and the address each server ends up on is read back through
            // baseUrl(), so the properties set below carry the real address.
            translations = TranslationServer.start(0, translationFolder)
            reports = ReportServer.start(0, File(folder, "reports"))
            System.setProperty("translation.base.url", translations.baseUrl())
            System.setProperty("report.base.url", reports.baseUrl())
            println("Translation server: " + translations.baseUrl() + ", report server: " + reports.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            translations.stop()
            reports.stop()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Prints each failure's trace and exits with 1 if any test failed, so a shell caller
            // sees the outcome in the exit code.
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
