/*
 * Robolectric tests for SplashActivity's first-run agreement dialog and where the splash leads
 * afterwards. While isFirst is unset the dialog shows and no request goes out; agreeing stores
 * isFirst as false, asks "app/home/getOpenAdvertising" and moves on. Cancelling finishes the
 * splash and stores nothing. The ad reply's data decides whether an ad is loaded through TTAdSdk,
 * whose fill is switched per test by setFill. onward waits for the splash to finish and returns
 * the class of the screen it started: LoginActivity, or MainActivity when logged in.
 */
package com.rentano.diaoyuren

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.rentano.diaoyuren.ui.activity.LoginActivity
import com.rentano.diaoyuren.ui.activity.MainActivity
import com.rentano.diaoyuren.ui.activity.SplashActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val ad = "app/home/getOpenAdvertising"
    @get:Rule
    val server = AppServer()
    /**
     * Read directly, so the cancel test can check that the key is absent rather than getting a
     * getter's default.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    @After
    fun tearDown() = TTAdSdk.setFill(false)

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Waits for the splash to move on, then gives the screen it started. */
    private fun onward(splash: Activity): Class<*> {
        waitUntil { splash.isFinishing }
        // nextStartedActivity consumes the intent, so each splash's onward screen can be read only
        // once.
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLaunchAgreeGoesToLogin() {
        // A data value of "0" lets the splash go straight on, with no ad.
        server.replies[ad] = ok("\"0\"")
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.content)
        val text = content.text as Spanned
        // Sorted by span start so the links compare in the order they appear in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        for ((link, title) in links.zip(listOf("用户协议", "隐私政策"))) {
            link.onClick(content)
            val web = shadowOf(splash).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
        }
        // Nothing is requested while the dialog waits for an answer.
        assertTrue(server.requests.isEmpty())

        // The agree button; the ad request and the move to the next screen follow it.
        dialog.findViewById<TextView>(R.id.tv_data).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(PreferenceUtils.getBoolean("isFirst", true))
        assertEquals(LoginActivity::class.java, onward(splash))
        assertEquals(listOf(ad), server.paths())
    }

    @Test
    fun cancelFinishesAndStoresNothing() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(prefs.contains("isFirst"))
        assertNull(shadowOf(splash).nextStartedActivity)
        // Gives any request that might have gone out time to arrive before asserting that none
        // did.
        pause(500)
        assertTrue(server.requests.isEmpty())
        // The next launch asks again.
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun laterLaunchLoggedInGoesToMainWithoutDialog() {
        PreferenceUtils.putBoolean("isFirst", false)
        AccountUtils.setLogin(true)
        server.replies[ad] = ok("\"0\"")
        val splash = launch()
        // getLatestDialog can be null when no dialog was ever shown, hence the comparison with
        // true.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(MainActivity::class.java, onward(splash))
    }

    @Test
    fun adReplyShowsTheAdThenGoesOnAndNullDataGoesOnToo() {
        PreferenceUtils.putBoolean("isFirst", false)
        // A data value of "1" makes the splash load an ad; not logged in, the first launch ends at
        // LoginActivity.
        server.replies[ad] = ok("\"1\"")
        // No fill: the load fails, straight onward.
        assertEquals(LoginActivity::class.java, onward(launch()))
        // A fill: the ad shows in the container and, closed, leads onward too.
        TTAdSdk.setFill(true)
        AccountUtils.setLogin(true)
        assertEquals(MainActivity::class.java, onward(launch()))

        // ok() sends null data, and the splash still moves on.
        server.replies[ad] = ok()
        assertEquals(MainActivity::class.java, onward(launch()))
    }
}
