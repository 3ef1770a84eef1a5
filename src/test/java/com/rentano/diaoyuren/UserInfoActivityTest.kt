/*
 * Robolectric tests for UserInfoActivity: the profile loaded from "app/my/getMyInfo", the sex and
 * area pickers, saving through "app/my/updateUser", and picture uploads. The rule starts with the
 * info reply, so every launch fills the form, and launch waits until the name field is filled.
 * Picking is simulated without the selector screen: pick calls the result listener the activity
 * just registered in SelectorProviders, so it must follow the click that opened the selector.
 * afterPause clears the selector's repeat-open guard before each open. turn moves a wheel through
 * NumberPicker's private setter so the activity's change listener runs.
 */
package com.rentano.diaoyuren

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import android.widget.NumberPicker
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rentano.diaoyuren.ui.activity.MyQrCodeActivity
import com.rentano.diaoyuren.ui.activity.UserInfoActivity
import kotlinx.android.synthetic.main.activity_user_info.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    /**
     * Profile reply; each field is asserted against the view it fills.
     */
    private val me = """{"headImage":"http://img.example/h.png","nickName":"老王","phone":"13800000000",
        "area":"山东省-潍坊市-奎文区","content":"周末去水库"}"""

    @get:Rule
    val server = AppServer(mutableMapOf("app/my/getMyInfo" to ok(me)))

    @Before
    fun setUp() = loggedIn("tok")

    private fun launch(): UserInfoActivity {
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitUntil { activity.et_con_name.text.isNotEmpty() }
        return activity
    }

    /** Answers the PictureSelector the app just opened as a user picking [files] would. */
    private fun pick(vararg files: File) {
        // Only the listener set by the latest open is called, so this answers that open and no
        // earlier one.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(files.map { LocalMedia().apply { realPath = it.path } }))
        // Runs what the result posted to the main looper before the test looks at the views.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** PictureSelector ignores an open within 600 ms of its last, kept across tests while the clock resets. */
    private fun afterPause() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }

    /** Turns a wheel to [value] as a user's scroll does, telling its listener. */
    private fun turn(wheel: NumberPicker, value: Int) = NumberPicker::class.java
        .getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .run { isAccessible = true; invoke(wheel, value, true) }

    @Test
    fun showsMyInfoAndOpensTheQrCode() {
        val activity = launch()
        // The info request sends the session token as a form field, not JSON.
        assertEquals("session_key=tok", server.body("app/my/getMyInfo"))
        assertEquals("老王", activity.et_con_name.text.toString())
        assertEquals("13800000000", activity.tv_phone.text.toString())
        assertEquals("山东省-潍坊市-奎文区", activity.tv_address.text.toString())
        assertEquals("周末去水库", activity.et_content.text.toString())
        // headImg keeps the avatar URL, which the QR-code screen and the save request both reuse.
        assertEquals("http://img.example/h.png", activity.headImg)

        activity.ll_rqcode.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MyQrCodeActivity::class.java.name, intent.component!!.className)
        assertEquals("老王", intent.getStringExtra("name"))
        assertEquals("http://img.example/h.png", intent.getStringExtra("headImg"))
    }

    @Test
    fun sexAndAreaPickers() {
        val activity = launch()
        activity.tv_sex.performClick()
        val sex = ShadowDialog.getLatestDialog()
        assertEquals(listOf("男", "女"), wheels(sex)[0].displayedValues.toList())
        // Index 1 of the two-value wheel is 女.
        wheels(sex)[0].value = 1
        submit(sex)
        assertEquals("女", activity.tv_sex.text.toString())

        // The three levels come from assets/areas.txt.
        activity.tv_address.performClick()
        val area = ShadowDialog.getLatestDialog()
        val (provinces, cities, districts) = wheels(area)
        // At first the wheels show the first province's cities and the first city's districts.
        assertEquals(listOf("山东省", "江苏省", "广东省"), provinces.displayedValues.toList())
        assertEquals(listOf("潍坊市", "济南市"), cities.displayedValues.toList())
        assertEquals(listOf("奎文区", "潍城区", "寒亭区"), districts.displayedValues.toList())
        // Index 2 of the district wheel is 寒亭区; the three wheel choices are joined with "-".
        districts.value = 2
        submit(area)
        assertEquals("山东省-潍坊市-寒亭区", activity.tv_address.text.toString())

        // A city without districts keeps the next city's districts in step.
        activity.tv_address.performClick()
        val (provinces2, cities2, districts2) = wheels(ShadowDialog.getLatestDialog())
        // Index 2 is 广东省; turning to it replaces the city wheel's values.
        turn(provinces2, 2)
        assertEquals(listOf("东莞市", "广州市"), cities2.displayedValues.toList())
        // Index 1 is 广州市; its districts replace the old ones and the selection lands on the first,
        // 天河区.
        turn(cities2, 1)
        assertEquals(listOf("天河区", "越秀区"), districts2.displayedValues.toList())
        submit(ShadowDialog.getLatestDialog())
        assertEquals("广东省-广州市-天河区", activity.tv_address.text.toString())
    }

    @Test
    fun saveSendsTheFormAndFinishes() {
        // The reply's msg is what the activity shows as its toast.
        server.replies["app/my/updateUser"] = ok(msg = "修改成功")
        val activity = launch()
        activity.et_con_name.setText("小李")
        activity.et_content.setText("周末夜钓")
        activity.btn_login.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val body = server.json("app/my/updateUser")
        // The avatar URL and area come back unchanged from the loaded profile.
        assertEquals("http://img.example/h.png", body.getString("headImage"))
        assertEquals("小李", body.getString("nickName"))
        assertEquals("山东省-潍坊市-奎文区", body.getString("area"))
        assertEquals("周末夜钓", body.getString("content"))
        // With no album pictures, imgs is empty and no upload is made.
        assertEquals("", body.getString("imgs"))
        assertTrue(server.paths().none { it.endsWith("/my/upload") })

        // With two album pictures, each is uploaded first and imgs carries the returned URLs.
        server.replies["app//my/upload"] = ok("""{"url":"http://img.example/a.png"}""")
        val again = launch()
        // Any small file will do; the test only checks that it is uploaded and previewed.
        val photo = File(again.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        afterPause()
        // With no pictures, position 0 of the grid is the cell that opens the selector.
        again.mGridView.performItemClick(null, 0, 0)
        // The same file picked twice still gives two uploads, one per picture.
        pick(photo, photo)
        again.btn_login.performClick()
        waitUntil { again.isFinishing }
        assertEquals(2, server.paths().count { it == "app//my/upload" })
        // imgs joins the returned URLs with commas, one per picture, in pick order.
        assertEquals("http://img.example/a.png,http://img.example/a.png",
            server.json("app/my/updateUser").getString("imgs"))
    }

    @Test
    fun avatarIsUploadedAndTheAlbumAddsPreviewsAndDeletes() {
        server.replies["app//my/upload"] = ok("""{"url":"http://img.example/new.png"}""")
        val activity = launch()
        val photo = File(activity.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        afterPause()
        // The avatar opens the PictureSelector screen; the pick below triggers the avatar upload.
        activity.head.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        pick(photo)
        waitUntil { activity.headImg == "http://img.example/new.png" }
        // The last upload is multipart, with the picture in a part named file under its own file
        // name.
        val upload = server.requests.last { it.path.endsWith("/my/upload") }
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val text = upload.body.clone().readUtf8()
        assertTrue(text, text.contains("name=\"file\"; filename=\"pick.jpg\""))

        // The last cell of the album grid opens the selector for up to nine pictures.
        val grid = activity.mGridView
        // Only the add cell exists before any picture is picked.
        assertEquals(1, grid.adapter.count)
        afterPause()
        grid.performItemClick(null, 0, 0)
        assertEquals(9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        pick(photo, photo)
        // Two pictures plus the add cell make 3 cells.
        assertEquals(3, grid.adapter.count)

        // A picture previews; its delete mark asks first.
        grid.performItemClick(null, 1, 1)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, preview.action)
        assertEquals(photo.path, preview.data!!.path)
        // Builds cell 0 anew to reach its delete mark.
        val cell = grid.adapter.getView(0, null, grid)
        cell.findViewById<ImageView>(R.id.iv_del).performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您确认删除吗？", shadowOf(ask).message.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the removal posted to the main looper before the count is read: 3 cells become 2.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, grid.adapter.count)
    }
}
