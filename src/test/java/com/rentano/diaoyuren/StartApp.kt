package com.rentano.diaoyuren

import android.app.Activity
import com.rentano.diaoyuren.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README), not part of the test run: launches the manifest's launcher (SplashActivity)
 * and prints what each screen shows. With -Dreplies=DIR the server is a MockWebServer answering each
 * request path from DIR/<path>.json; without it the requests fail as they would offline.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The server is built only for its init, which redirects OkGo. It is not a rule, so
        // nothing shuts it down. Without the property no server starts.
        System.getProperty("replies")?.takeIf { it.isNotEmpty() }?.let { dir ->
            val root = File(dir)
            // Files map to paths: DIR/app/home/getBusinessList.json answers
            // "app/home/getBusinessList".
            AppServer(root.walk().filter { it.isFile && it.name.endsWith(".json") }
                .associate { it.relativeTo(root).path.removeSuffix(".json") to it.readText() }.toMutableMap())
        }
        val app = RuntimeEnvironment.getApplication()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        // Agrees to the first-launch dialog, when shown, as a user would.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.tv_data)?.let {
            println("> 同意")
            it.performClick()
        }
        // Follows at most five screens, so the run ends even if screens keep starting others.
        repeat(5) {
            // The timeout is swallowed. A screen that starts nothing within 3 s ends the run at
            // the next line.
            runCatching { waitUntil(3000) { shadowOf(app).peekNextStartedActivity() != null } }
            val next = shadowOf(app).nextStartedActivity ?: return
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // Built with the started intent so its extras reach the screen.
            activity = Robolectric.buildActivity(cls, next).setup().get()
            // Real time for the screen's requests to be answered before printing.
            pause(2000)
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            visibleTexts(dialog.window!!.decorView).forEach { println("  $it") }
        }
    }
}
