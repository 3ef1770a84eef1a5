/*
 * Robolectric tests for VIPMemberActivity: price cards from "app/my/getVipPrice", member info from
 * "app/my/getMyInfo", the choice of card and pay method, and the order sent to "app/wxPay/appPay".
 * The rule starts with both replies, and launch waits until both card rows are laid out and the
 * name is filled. The selected card is kept as isCheck on the adapter's items, with the first card
 * checked at start. Paying needs the agreement box checked. The pay reply in these tests ends in a
 * 支付失败 toast, and the activity stays open.
 */
package com.rentano.diaoyuren

import android.widget.TextView
import com.rentano.diaoyuren.ui.activity.VIPMemberActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import kotlinx.android.synthetic.main.activity_vipmember.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VIPMemberActivityTest {
    private val pay = "app/wxPay/appPay"

    @get:Rule
    val server = AppServer(mutableMapOf(
        "app/my/getVipPrice" to ok("""[{"title":"月卡","price":"30"},{"title":"年卡","price":"298"}]"""),
        "app/my/getMyInfo" to ok("""{"headImage":"","nickName":"老王","vipTime":"2025-12-31"}""")))

    @Before
    fun setUp() = loggedIn("tok")

    private fun launch(): VIPMemberActivity {
        val activity = Robolectric.buildActivity(VIPMemberActivity::class.java).setup().get()
        // Two child rows mean both cards are bound before any test reads them.
        waitUntil { activity.rv.childCount == 2 && activity.et_con_name.text.isNotEmpty() }
        return activity
    }

    private fun checked(activity: VIPMemberActivity) = activity.adapter.data.map { it.isCheck }

    @Test
    fun showsTheCardsAndMyInfo() {
        val activity = launch()
        assertEquals("session_key=tok", server.body("app/my/getMyInfo"))
        val month = activity.rv.getChildAt(0)
        val year = activity.rv.getChildAt(1)
        assertEquals(listOf("会员", "月卡", "30"), visibleTexts(month))
        // Only the second card shows a savings line.
        assertEquals(listOf("会员", "年卡", "298", "省11元"), visibleTexts(year))
        assertEquals(listOf(true, false), checked(activity))

        year.performClick()
        // The selected card's tv_img turns white (0xFFFFFFFF as an Int), which shows the rows were
        // rebound.
        waitUntil { activity.rv.getChildAt(1).findViewById<TextView>(R.id.tv_img).currentTextColor == 0xFFFFFFFF.toInt() }
        assertEquals(listOf(false, true), checked(activity))

        assertEquals("老王", activity.et_con_name.text.toString())
        assertEquals("有效期:2025-12-31", activity.tv_hy.text.toString())
        assertEquals("立即续费", activity.btn_login.text.toString())
    }

    @Test
    fun payNeedsTheAgreement() {
        server.replies["app/my/getMyInfo"] = ok("""{"headImage":"","nickName":"老王"}""")
        val activity = launch()
        assertEquals("成为会员，尊享会员特权", activity.tv_hy.text.toString())
        assertEquals("立即开通", activity.btn_login.text.toString())

        // The two pay rows act as one choice: checking one clears the other.
        activity.ll_alipay.performClick()
        assertTrue(activity.cb_alipay.isChecked)
        assertFalse(activity.cb_Wechat.isChecked)
        activity.ll_Wechat.performClick()
        assertTrue(activity.cb_Wechat.isChecked)
        assertFalse(activity.cb_alipay.isChecked)

        // With the agreement box cb unchecked, paying is refused with a toast and nothing is sent.
        activity.btn_login.performClick()
        assertEquals("请阅读并同意支付协议", ShadowToast.getTextOfLatestToast())
        activity.tv_zfxy.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("支付协议", web.getStringExtra("title"))
    }

    @Test
    fun payTypeFollowsTheCardAndWeChatAnswersUnpaid() {
        server.replies[pay] = ok("""{"appid":"wx1","partnerid":"p1","prepayid":"wx20","package":"Sign=WXPay",
            "noncestr":"n1","timestamp":"1700000000","sign":"s1"}""")
        val activity = launch()
        activity.cb.isChecked = true
        activity.btn_login.performClick()
        // Waits for the first toast; the order for the default card is sent with type 1.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.json(pay).getInt("type"))

        // Selecting the second card makes the next order carry type 2.
        activity.rv.getChildAt(1).performClick()
        activity.btn_login.performClick()
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(2, server.json(pay).getInt("type"))
        // Nothing is bought: my info is not asked for again.
        assertEquals(1, server.paths().count { it == "app/my/getMyInfo" })
        assertFalse(activity.isFinishing)
    }
}
