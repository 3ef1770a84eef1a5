/*
 * Drives the login and register screens under Robolectric against the AppServer rule, which
 * answers each request by its path. Each test checks what a screen sends, what it stores through
 * AccountUtils, which screen it opens next and which toast it shows for bad input. Replies are set
 * before launching. The test types into synthetic view properties, clicks, then uses waitUntil for
 * the reply's effect. Login and register post to the same path, and the register body also carries
 * type "1". The bad-input tests check an empty request list after pause() to show nothing was
 * sent.
 */
package com.rentano.diaoyuren

import android.app.Activity
import android.os.Looper
import com.rentano.diaoyuren.ui.activity.LoginActivity
import com.rentano.diaoyuren.ui.activity.MainActivity
import com.rentano.diaoyuren.ui.activity.RegisterActivity
import com.rentano.diaoyuren.ui.activity.UserInfoActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.utils.AccountUtils
import kotlinx.android.synthetic.main.activity_register.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlinx.android.synthetic.main.activity_login.et_password as loginPassword
import kotlinx.android.synthetic.main.activity_login.et_phone as loginPhone
import kotlinx.android.synthetic.main.activity_login.btn_login as loginButton
import kotlinx.android.synthetic.main.activity_login.tv_register as registerLink

@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {
    /**
     * Login and registration both post here, so the register test reads its body at this same
     * path.
     */
    private val loginPath = "app/login/appLoginOrRegister"
    @get:Rule
    val server = AppServer()

    /**
     * setup() takes the activity through create, start, resume and visible, so views exist and
     * listeners are attached before the test types into them.
     */
    private fun <T : Activity> launch(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * Consumes the next recorded launch intent, so a second call sees a later launch; null when
     * nothing was started.
     */
    private fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun loginStoresTokenAndOpensMain() {
        // The reply must be in place before the click, since the request goes out as soon as the
        // fields pass.
        server.replies[loginPath] = ok("""{"token":"tok1"}""")
        val login = launch(LoginActivity::class.java)
        login.loginPhone.setText("13812345678")
        // Padded on purpose: the body check below expects the password trimmed to "secret".
        login.loginPassword.setText(" secret ")
        login.loginButton.performClick()
        // The reply is handled after the click returns, so the test waits for finish() before
        // asserting the next screen.
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, started(login))
        val body = server.json(loginPath)
        assertEquals("13812345678", body.getString("phone"))
        assertEquals("secret", body.getString("password"))
        assertTrue(AccountUtils.isLogin())
        assertEquals("tok1", AccountUtils.getUserToken())
    }

    @Test
    fun loginRejectsBadFieldsAndLinksToRegister() {
        val login = launch(LoginActivity::class.java)
        // A number beginning 12 fails the phone check while the password is fine, so only the
        // phone toast appears.
        login.loginPhone.setText("12812345678")
        login.loginPassword.setText("secret")
        login.loginButton.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.loginPhone.setText("13812345678")
        // A whitespace-only password is rejected like an empty one.
        login.loginPassword.setText("  ")
        login.loginButton.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // The empty request list only shows that neither bad attempt was sent once pause() has
        // run.
        pause()
        assertTrue(server.requests.isEmpty())
        assertFalse(AccountUtils.isLogin())

        login.registerLink.performClick()
        assertEquals(RegisterActivity::class.java.name, started(login))
    }

    @Test
    fun sendCodeCountsDown() {
        // The reply's msg is what the screen toasts on success, and the wait below keys on it.
        server.replies["app/login/sendCode"] = ok(msg = "验证码已发送")
        val register = launch(RegisterActivity::class.java)
        // Ten digits, one short, so the code request is refused before anything is sent.
        register.et_phone.setText("1381234567")
        register.tv_code.performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        pause()
        assertTrue(server.requests.isEmpty())

        register.et_phone.setText("13812345678")
        register.tv_code.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertEquals("13812345678", server.json("app/login/sendCode").getString("phone"))
        // Once sending succeeds, the view stops being clickable, so it can't be tapped during the
        // countdown.
        assertFalse(register.tv_code.isClickable)
        // Advancing the main looper by 1s moves the label from 60 to 59s; 60s more passes the end,
        // after which the label resets and the view is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59s", register.tv_code.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", register.tv_code.text.toString())
        assertTrue(register.tv_code.isClickable)
    }

    @Test
    fun registerStoresTokenAndOpensUserInfo() {
        server.replies[loginPath] = ok("""{"token":"tok2"}""")
        val register = launch(RegisterActivity::class.java)
        // Both agreement links open WebActivity and differ only in the title extra; each pass
        // consumes its launch, so the second pass sees the second link's intent.
        for ((link, title) in listOf(register.tv_1 to "用户协议", register.tv_2 to "隐私政策")) {
            link.performClick()
            val web = shadowOf(register).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
        }
        register.et_phone.setText("13812345678")
        register.et_verification.setText("1234")
        register.et_password.setText("secret")
        register.et_password2.setText("secret")
        // The invite code is sent trimmed, as the body check expects INV7.
        register.et_invite_code.setText(" INV7 ")
        // Without the box ticked, registration stops at the agreement check.
        register.checkbox.isChecked = true
        register.btn_login.performClick()
        waitUntil { register.isFinishing }
        assertEquals(UserInfoActivity::class.java.name, started(register))
        val body = server.json(loginPath)
        // type "1" marks the body as a registration on the shared login path.
        assertEquals(listOf("13812345678", "1234", "secret", "1", "INV7"),
            listOf("phone", "code", "password", "type", "invite_code").map { body.getString(it) })
        assertEquals("tok2", AccountUtils.getUserToken())
    }

    @Test
    fun registerChecksFieldsInOrder() {
        val register = launch(RegisterActivity::class.java)
        // Applies one edit, taps register, then compares the newest toast, so each step shows
        // which check now fails first.
        fun tap(expected: String, edit: () -> Unit) {
            edit()
            register.btn_login.performClick()
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        // Every field wrong: the agreement is asked first, then each field in turn as it is mended.
        register.et_phone.setText("1381234567")
        // The phone stays ten digits throughout, so its toast only appears once every other check
        // passes: the phone is validated last.
        tap("请阅读并同意用用户协议") {}
        tap("验证码不能为空") { register.checkbox.isChecked = true }
        tap("请输入密码") { register.et_verification.setText("1234") }
        // Trimmed, this is 12345, five characters, which the length rule rejects; the padding
        // shows length is measured after trimming.
        tap("密码长度不能少于6位") { register.et_password.setText("  12345 ") }
        // Six characters now, but the second password is still empty, so the mismatch check fires.
        tap("两次密码不一致") { register.et_password.setText("123456") }
        tap("请输入正确的手机号") { register.et_password2.setText("123456") }
        pause()
        assertTrue(server.requests.isEmpty())
        assertFalse(register.isFinishing)
    }
}
