/*
 * Tests the 我的 tab and the settings screen for a logged-in account. It covers the info request
 * sent on each resume, and how the reply's VIP and partner flags change labels, visibility and
 * which screen each entry opens. It also covers the logout confirmation. openMe launches
 * MainActivity, switches to the tab and waits for the nickname; reload swaps the reply, then
 * pauses and resumes the controller so the fragment asks again. main is lateinit and only openMe
 * sets it, so tearDown checks isInitialized before destroying it.
 */
package com.rentano.diaoyuren

import android.content.Intent
import android.view.View
import com.rentano.diaoyuren.ui.activity.ContactServiceActivity
import com.rentano.diaoyuren.ui.activity.DayTaskActivity
import com.rentano.diaoyuren.ui.activity.InviteFriendsActivity
import com.rentano.diaoyuren.ui.activity.JoinLeagueActivity
import com.rentano.diaoyuren.ui.activity.LoginActivity
import com.rentano.diaoyuren.ui.activity.MainActivity
import com.rentano.diaoyuren.ui.activity.SettingActivity
import com.rentano.diaoyuren.ui.activity.UserInfoActivity
import com.rentano.diaoyuren.ui.activity.VIPMemberActivity
import com.rentano.diaoyuren.ui.activity.WalletActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.ui.fragment.MeFragment
import com.rentano.diaoyuren.utils.AccountUtils
import kotlinx.android.synthetic.main.fragment_me.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val info = "app/my/getMyInfo"
    @get:Rule
    val server = AppServer()
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() = loggedIn()

    @After
    fun tearDown() {
        // The logout test never calls openMe, so main may be unset here.
        if (::main.isInitialized) main.destroy()
    }

    /**
     * Builds the info reply; vip and partner are 0 or 1 and drive the labels and gates checked
     * below.
     */
    private fun me(vip: Int, partner: Int) = ok(
        """{"nickName":"钓友","phone":"13800000000","headImage":"","isVip":$vip,"vipTime":"2027-01-31","isPartner":$partner}"""
    )

    /** Opens the 我的 tab; its resume asks for my info. */
    private fun openMe(): MeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.navigation_me).performClick()
        var me: MeFragment? = null
        // The fragment is looked up inside the wait because it is added after the tab click; the
        // wait ends once the reply's nickname is shown.
        waitUntil {
            me = main.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()
            me?.tv_username?.text?.toString() == "钓友"
        }
        return me!!
    }

    /** Leaves and comes back: the resume asks again. */
    private fun MeFragment.reload(reply: String, done: MeFragment.() -> Boolean) {
        server.replies[info] = reply
        // Pause then resume re-runs the fragment's resume, which fetches info again and gets the
        // new reply.
        main.pause().resume()
        waitUntil { done() }
    }

    /**
     * Returns the intent the click started, or null when the click only toasted.
     */
    private fun opens(view: View): Intent? {
        view.performClick()
        return shadowOf(main.get()).nextStartedActivity
    }

    @Test
    fun myInfoShownAndEntriesOpenTheirScreens() {
        server.replies[info] = me(vip = 1, partner = 0)
        val me = openMe()
        // Checked as a substring because the body carries more than the session key.
        assertTrue(server.bodies(info).contains("session_key=t"))
        assertEquals("13800000000", me.tv_phone.text.toString())
        // vip 1: the expiry date is shown with a prefix and the button offers renewal.
        assertEquals("有效期:2027-01-31", me.tv_vip.text.toString())
        assertEquals("立即续费", me.tv_xf.text.toString())

        // vip 0: the wait ends when the label switches, and the button text changes with it.
        me.reload(me(vip = 0, partner = 0)) { tv_vip.text.toString() == "您还不是vip" }
        assertEquals("立即开通", me.tv_xf.text.toString())

        val entries = listOf(
            me.ll_user to UserInfoActivity::class.java, me.tv_setting to SettingActivity::class.java,
            me.tv_wdbm to ContactServiceActivity::class.java, me.tv_mrrw to DayTaskActivity::class.java,
            me.tv_xf to VIPMemberActivity::class.java, me.ll_lxpt to WebActivity::class.java
        )
        // opens() consumes each launch, so every entry is matched against its own intent.
        for ((view, screen) in entries) assertEquals(screen.name, opens(view)!!.component!!.className)
        // Clicked again to read the title extra, since the loop above only checked the class.
        me.ll_lxpt.performClick()
        assertEquals("关于我们", shadowOf(main.get()).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun partnerGates() {
        server.replies[info] = me(vip = 0, partner = 0)
        val me = openMe()
        // partner 0 hides the wallet and invite entries, yet performClick still reaches their
        // handlers, which toast instead of opening a screen.
        assertEquals(View.GONE, me.tv_qianbao.visibility)
        assertEquals(View.GONE, me.tv_xfmx.visibility)
        for (view in listOf(me.tv_qianbao, me.tv_xfmx)) {
            assertNull(opens(view))
            assertEquals("情先成为合伙人", ShadowToast.getTextOfLatestToast())
        }
        // Non-partners can open the join screen from tv_yszc.
        assertEquals(JoinLeagueActivity::class.java.name, opens(me.tv_yszc)!!.component!!.className)

        // partner 1 reverses the gates: the join entry only toasts and the other two open their
        // screens.
        me.reload(me(vip = 0, partner = 1)) { tv_qianbao.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, me.tv_xfmx.visibility)
        assertNull(opens(me.tv_yszc))
        assertEquals("您已经是合伙人了", ShadowToast.getTextOfLatestToast())
        assertEquals(InviteFriendsActivity::class.java.name, opens(me.tv_xfmx)!!.component!!.className)
        assertEquals(WalletActivity::class.java.name, opens(me.tv_qianbao)!!.component!!.className)
    }

    @Test
    fun logoutFromSettingsClearsTheLogin() {
        // Settings is launched on its own, so main stays unset for tearDown.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val shadow = shadowOf(settings)
        settings.findViewById<View>(R.id.tv_zxzh).performClick()
        // The cancel-account entry opens a web page whose title comes from the extra.
        val cancel = shadow.nextStartedActivity
        assertEquals(WebActivity::class.java.name, cancel.component!!.className)
        assertEquals("注销账户", cancel.getStringExtra("title"))

        // 取消 keeps the login
        settings.findViewById<View>(R.id.tv_logout).performClick()
        // The newest dialog is the confirmation; btn_no closes it and leaves the login as it was.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        assertTrue(AccountUtils.isLogin())
        assertNull(shadow.nextStartedActivity)

        settings.findViewById<View>(R.id.tv_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(dialog.window!!.decorView).contains("确定要退出登录吗？"))
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(AccountUtils.isLogin())
        // After logout the token reads as an empty string, not null.
        assertEquals("", AccountUtils.getUserToken())
        val login = shadow.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Equality checks that exactly these two flags are set: login starts a fresh task and the
        // old stack is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
    }
}
