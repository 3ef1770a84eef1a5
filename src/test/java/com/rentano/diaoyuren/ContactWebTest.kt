/*
 * Drives the contact-service screen and WebActivity against AppServer. Its replies map fixes what
 * each request path answers, and its recorded requests show what the screens sent. WebActivity is
 * started through web() with string extras. A "title" extra makes the page fetch the protocol text
 * and render the reply, while a "url" extra alone loads that address directly. Every check waits
 * for the asynchronous reply by polling a view or the request count rather than assuming a delay.
 */
package com.rentano.diaoyuren

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.rentano.diaoyuren.ui.activity.ComplaintActivity
import com.rentano.diaoyuren.ui.activity.ContactServiceActivity
import com.rentano.diaoyuren.ui.activity.LoginActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.utils.AccountUtils
import kotlinx.android.synthetic.main.activity_contact_service.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactWebTest {
    /**
     * Every protocol-style page posts to this one path, and the pages differ only by the "type"
     * field in the body.
     */
    private val protocol = "app/my/protocol"

    @get:Rule
    val server = AppServer()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its request has already gone
     * out when this returns.
     */
    private fun web(vararg extras: Pair<String, String>): WebActivity {
        val intent = Intent(app, WebActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private fun webViewIn(view: View) = descendants(view).filterIsInstance<WebView>().first()

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tv_title).text.toString()

    /**
     * The loop in protocolPageRenderedFromTheReply relies on this reading the body of the newest
     * request to the protocol path.
     */
    private fun sentType() = server.json(protocol).getInt("type")

    @Test
    fun contactRowsShownDialledAndCopied() {
        // As the assertions below show, the type "1" row fills the phone field tv_kfdh and the
        // type "2" row fills tv_kfwx.
        server.replies["app/my/contactCustomerType"] =
            ok("""[{"type":"1","title":"400-123-4567"},{"type":"2","title":"fish_kf"}]""")
        val contact = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        // The reply lands asynchronously; waiting on the second row's field means both rows have
        // been bound.
        waitUntil { contact.tv_kfwx.text.toString() == "fish_kf" }
        assertEquals("400-123-4567", contact.tv_kfdh.text.toString())

        contact.tv_go_kf.performClick()
        // nextStartedActivity removes the intent it returns, so each later check sees only the
        // next start.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:400-123-4567"), dial.data)

        contact.tv_copy.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("fish_kf", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        contact.ll_wtfk.performClick()
        assertEquals(ComplaintActivity::class.java.name, shadowOf(contact).nextStartedActivity.component!!.className)
    }

    @Test
    fun protocolPageRenderedFromTheReply() {
        // The reply's title replaces the extra's title, so seeing it proves that the reply, not
        // the extra, filled the page.
        server.replies[protocol] = ok("""{"title":"用户服务协议","content":"<p>条款一</p>"}""")
        val page = web("title" to "用户协议")
        waitUntil { title(page) == "用户服务协议" }
        assertEquals(1, sentType())
        val loaded = shadowOf(webViewIn(page.findViewById(R.id.ll_1))).lastLoadDataWithBaseURL
        assertEquals("<p>条款一</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)
        // Only the account-cancel page shows this button; ordinary protocol pages hide it.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_login).visibility)

        // Each protocol title asks for its own type.
        for ((name, type) in listOf("隐私政策" to 2, "关于我们" to 3, "支付协议" to 5, "用户使用协议" to 1)) {
            // Counting first means the wait ends only once this page's own request has arrived,
            // not an earlier one.
            val count = server.requests.size
            web("title" to name)
            waitUntil { server.requests.size > count }
            assertEquals(type, sentType())
        }
    }

    @Test
    fun accountCancelNeedsTheBoxThenLogsOut() {
        // Gives AccountUtils a logged-in token so the cancel flow has an account to clear.
        loggedIn()
        server.replies[protocol] = ok("""{"title":"注销须知","content":"<p>注销</p>"}""")
        server.replies["app/my/logout"] = ok(msg = "注销成功")
        val page = web("title" to "注销账户")
        waitUntil { title(page) == "注销须知" }
        assertEquals(4, sentType())
        val button = page.findViewById<TextView>(R.id.btn_login)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_zx).visibility)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        assertEquals("请阅读并同意", ShadowToast.getTextOfLatestToast())
        // Gives any stray request time to arrive before checking that no logout call went out.
        pause()
        assertFalse(server.paths().contains("app/my/logout"))

        page.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        button.performClick()
        // A completed logout clears the token to empty text and reports not logged in; the call
        // itself must use https.
        waitUntil { !AccountUtils.isLogin() }
        assertEquals("", AccountUtils.getUserToken())
        assertEquals("https", server.sent.last { it.encodedPath() == "/app/my/logout" }.scheme())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Masking with the two flags checks that both are set and ignores any other flags the
        // screen adds.
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(flags, next.flags and flags)
    }

    @Test
    fun urlOnlyStartLoadsTheUrl() {
        val url = "https://ads.example/page.html"
        val page = web("url" to url)
        // With no title extra, the title bar stays empty and no request is sent at all.
        assertEquals("", title(page))
        assertEquals(url, shadowOf(webViewIn(page.findViewById(R.id.ll_web))).lastLoadedUrl)
        pause()
        assertTrue(server.requests.isEmpty())
    }
}
