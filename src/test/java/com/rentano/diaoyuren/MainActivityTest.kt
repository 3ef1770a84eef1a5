/*
 * Checks the main screen's bottom tabs, the double-back exit, the tab switch driven by a new
 * intent, and the app update flow, with a logged-in account set before each test. Update checks
 * read a CheckSoftModel placed on PgyerSDKManager by newVersion. The update dialog is found by its
 * title text. Its OK button downloads the file through the AppServer rule and, on success, starts
 * an install intent for the saved file. tearDown destroys every launched controller and clears the
 * update model so no state crosses into the next test.
 */
package com.rentano.diaoyuren

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.model.CheckSoftModel
import com.rentano.diaoyuren.ui.activity.MainActivity
import com.rentano.diaoyuren.ui.fragment.HomeFragment
import com.rentano.diaoyuren.ui.fragment.MeFragment
import com.rentano.diaoyuren.ui.fragment.ShopsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = AppServer()
    /**
     * Filled by launch() and emptied by destruction in tearDown; tests that launch twice leave
     * both controllers here.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() = loggedIn()

    @After
    fun tearDown() {
        // Cleared so a later test that never calls newVersion sees no pending update.
        PgyerSDKManager.setCheckSoftModel(null)
        launched.forEach { it.destroy() }
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { launched.add(it) }

    private fun MainActivity.tab(id: Int) {
        findViewById<View>(id).performClick()
        // A tab click commits a fragment transaction; flushing pending ones inside the wait lets
        // shown() see the result.
        waitUntil { supportFragmentManager.executePendingTransactions(); true }
    }

    /** The fragment of [type] the activity added, and whether it is shown. */
    private fun MainActivity.shown(type: Class<*>): Boolean? =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.let { !it.isHidden }

    /**
     * The update dialog is picked out from other dialogs by et_count text starting with the
     * new-version prefix; the last such dialog still showing is returned.
     */
    private fun updateDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.et_count)?.text?.startsWith("发现新版本") == true
    }

    @Test
    fun tabsShowTheirFragmentAndBackTwiceExits() {
        val activity = launch().get()
        // An always-true wait, used only to let pending main-thread work run before the first
        // checks.
        waitUntil { true }
        assertEquals(true, activity.shown(HomeFragment::class.java))
        // null, not false: the shops fragment has not been created before its tab is opened.
        assertNull(activity.shown(ShopsFragment::class.java))

        activity.tab(R.id.navigation_pingtai)
        assertEquals(false, activity.shown(HomeFragment::class.java))
        assertEquals(true, activity.shown(ShopsFragment::class.java))
        activity.tab(R.id.navigation_me)
        assertEquals(false, activity.shown(ShopsFragment::class.java))
        assertEquals(true, activity.shown(MeFragment::class.java))
        activity.tab(R.id.navigation_home)
        assertEquals(true, activity.shown(HomeFragment::class.java))
        assertEquals(false, activity.shown(MeFragment::class.java))
        // Exactly three tab fragments after visiting each, so returning to a tab reuses its
        // fragment instead of adding another.
        assertEquals(3, activity.supportFragmentManager.fragments.count { it is HomeFragment || it is ShopsFragment || it is MeFragment })
        // the stand-in's default: no new version, so no update dialog
        assertNull(updateDialog())

        // The first back press only toasts; the second one finishes the activity.
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newIntentTypeOneShowsMe() {
        val controller = launch()
        // A type extra of the string "1" switches to the third tab, in both the fragment shown and
        // the bottom menu's checked item.
        controller.newIntent(Intent().putExtra("type", "1"))
        val activity = controller.get()
        waitUntil { activity.supportFragmentManager.executePendingTransactions(); true }
        assertEquals(false, activity.shown(HomeFragment::class.java))
        assertEquals(true, activity.shown(MeFragment::class.java))
        val menu = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        assertTrue(menu.getItem(2).isChecked)
        assertFalse(menu.getItem(0).isChecked)
    }

    /**
     * Sets the model the update check reads: version 2.0 with a description the dialog shows.
     */
    private fun newVersion(url: String) = PgyerSDKManager.setCheckSoftModel(CheckSoftModel().apply {
        buildVersion = "2.0"
        buildUpdateDescription = "修复问题"
        downloadURL = url
    })

    @Test
    fun updateDownloadsAndInstallsTheFile() {
        newVersion("https://dl.example/download/app-2.0.apk")
        // With READ_MEDIA_IMAGES granted up front, the permission request is skipped and the
        // update dialog appears directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A failed download closes the progress and installs nothing.
        val failed = launch().get()
        waitUntil { updateDialog() != null }
        updateDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(failed.progressDialog2!!.isShowing)
        waitUntil { !failed.progressDialog2!!.isShowing }
        assertNull(shadowOf(failed).nextStartedActivity)

        // The server is keyed by the URL's path after the host, so this reply answers the download
        // of app-2.0.apk.
        server.replies["download/app-2.0.apk"] = "APK-BYTES-0123456789"
        val activity = launch().get()
        waitUntil { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("发现新版本 V2.0", dialog.findViewById<TextView>(R.id.et_count).text.toString())
        assertEquals("修复问题", dialog.findViewById<TextView>(R.id.tv1).text.toString())

        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.progressDialog2!!.isShowing)
        // Downloading and saving finish off the main thread, so the wait polls until an install
        // intent is recorded.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent's data points at the saved file, whose content must equal the served
        // bytes.
        assertEquals("APK-BYTES-0123456789", File(install.data!!.path!!).readText())
        // Progress reaches 100 before the progress dialog is dismissed.
        assertEquals(100, activity.progressDialog2!!.progress)
        assertFalse(activity.progressDialog2!!.isShowing)
        assertTrue(server.paths().contains("download/app-2.0.apk"))
    }

    /** Without the permission: the description overlay shows and the permission is asked for. */
    private fun askForUpdate(grant: Boolean): MainActivity {
        newVersion("https://dl.example/download/app-2.0.apk")
        val activity = launch().get()
        val decor = activity.window.decorView
        // Without the grant, launch requests the permission; the wait ends once Robolectric
        // records that request.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        // A view tagged permission_description sits in the decor while the request is open and is
        // gone after the result arrives.
        assertNotNull(decor.findViewWithTag<TextView>("permission_description"))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric does not answer permission requests, so the result is fed back with the
        // recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        waitUntil { decor.findViewWithTag<TextView>("permission_description") == null }
        return activity
    }

    @Test
    fun updateAsksForThePermissionFirst() {
        // Denied: a dialog with the failure text shows and the update dialog never appears.
        askForUpdate(grant = false)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("权限获取失败，请打开储存全新更新版本"))
        assertNull(updateDialog())

        // Granted on a fresh launch, the update dialog follows.
        askForUpdate(grant = true)
        waitUntil { updateDialog() != null }
    }
}
