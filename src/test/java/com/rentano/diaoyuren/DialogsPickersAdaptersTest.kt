/*
 * Calls the app's dialog, popup, picker, payment and list-adapter helpers directly on a bare
 * AppCompatActivity. Each callback appends what it receives to got. Each test ends by comparing
 * that whole list, so both the values and their order are checked. Dialogs are read through
 * ShadowDialog.getLatestDialog() and popups through the application's latest popup window.
 * frames() runs after every click, so posted dismissals and list layouts have happened before the
 * next assertion.
 */
package com.rentano.diaoyuren

import android.Manifest
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.*
import com.chad.library.adapter.base.*
import com.rentano.diaoyuren.adapter.*
import com.rentano.diaoyuren.bean.*
import com.rentano.diaoyuren.utils.*
import com.rentano.diaoyuren.utils.payali.PayUtils
import com.rentano.diaoyuren.widget.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** The dialogs, pickers, payment and adapters no screen calls yet, called from a test's own activity. */
@RunWith(RobolectricTestRunner::class)
class DialogsPickersAdaptersTest {
    // JUnit makes a new instance for each test method, so each test starts with a fresh activity
    // and an empty got.
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val got = mutableListOf<Any>()

    private fun showing() = ShadowDialog.getLatestDialog().isShowing
    // Always reads the most recent dialog, so after a new show each call sees that dialog and not
    // an earlier one.
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView.also { frames() }
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { frames() }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps row [pos] of the list [id]. */
    private fun View.tap(id: Int, pos: Int) {
        // A holder exists only once the list is laid out; the !! fails when the row at pos has not
        // been laid out.
        frames()
        findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        frames()
    }

    @Test
    fun dialogsReportTheirChoices() {
        activity.showMyDialog("t", "m", "ok") { got.add("my") }
        assertEquals(listOf("t", "m", "取消", "ok"), visibleTexts(dialog()))
        // tv_left dismisses without calling back, which is why "my" never reaches got.
        dialog().click(R.id.tv_left)
        assertFalse(showing())
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "f").commitNow() }
        // The fragment form needs an attached fragment, hence the commitNow just above.
        fragment.showMyDialog(message = "m") { got.add("fragment$it") }
        dialog().click(R.id.tv_yes)
        // Pressing OK with an empty entry toasts "请输入二级密码" and keeps the dialog open. The entry "
        // abc " is reported trimmed to "abc" and closes the dialog.
        activity.showEditCount { got.add(it) }
        dialog().click(R.id.btn_ok)
        assertEquals("请输入二级密码", ShadowToast.getTextOfLatestToast())
        assertTrue(showing())
        dialog().findViewById<EditText>(R.id.et_count).setText("  abc ")
        dialog().click(R.id.btn_ok)
        assertFalse(showing())
        activity.showOutlogin { got.add("out") }
        // Closing through iv_close calls nothing, so only the second showOutlogin adds "out".
        dialog().click(R.id.iv_close)
        activity.showOutlogin { got.add("out") }
        dialog().click(R.id.btn_ok)
        activity.showLogout { got.add("logout") }
        // showLogout cannot be cancelled; only btn_ok closes it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        dialog().click(R.id.btn_ok)
        // The text is rendered as HTML, so the bold tags are dropped from what txt shows.
        activity.showDuanWei("<b>黄金</b>段位")
        assertEquals("黄金段位", dialog().text(R.id.txt))
        assertEquals(listOf<Any>("fragment", "abc", "out", "logout"), got)

        got.clear()
        // Row 0 means no payment row is tapped, and the dialog then reports "weixin". The two rows
        // switch the report to "alipay" and "yue".
        for (row in listOf(0, R.id.ll_zhifubaozhifu, R.id.ll_yuezhifu)) {
            showYuYueKaiTai(activity, "9.9", "开台") { got.add(it) }
            if (row != 0) dialog().click(row)
            dialog().click(R.id.btn_ok)
        }
        // With "0" the button reads "看广告" and tv_qd reports "1". With "3" the VIP tip shows and
        // ll_ktvip reports "0". Both the extension form and the plain-function form are used.
        activity.showChaKan("0") { got.add(it) }
        assertEquals("看广告", dialog().text(R.id.tv_qd))
        dialog().click(R.id.tv_qd)
        showChaKan(activity, "3") { got.add(it) }
        assertEquals(listOf("开通VIP可无限次查看", "确定"), listOf(dialog().text(R.id.tv_tip), dialog().text(R.id.tv_qd)))
        dialog().click(R.id.ll_ktvip)
        assertEquals(listOf<Any>("weixin", "alipay", "yue", "1", "0"), got)

        // the area drop-down: a second-level leaf, a third-level pick, then reset
        got.clear()
        // a has the children a1 (with the leaves a11 and a12) and a2; b is a leaf. Each entry of
        // picks is the row tapped at the next level.
        val areas = AreaListBean(listOf(AreaBean("a", childrens = listOf(
            AreaBean("a1", childrens = listOf(AreaBean("a11"), AreaBean("a12"))), AreaBean("a2"))), AreaBean("b")))
        val lists = listOf(R.id.rv_1, R.id.rv_2, R.id.rv_3)
        // Tapping a then a2 confirms "a2", since a2 has no children. Tapping a, a1 and a12
        // confirms "a12". Tapping nothing and pressing reset reports empty text.
        for (picks in listOf(listOf(0, 1), listOf(0, 0, 1), listOf())) {
            activity.showPopWindow(activity.window.decorView, areas) { got.add(it) }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            picks.forEachIndexed { level, pos -> popup.contentView.tap(lists[level], pos) }
            popup.contentView.click(if (picks.isEmpty()) R.id.tv_reset else R.id.tv_confirm)
            assertFalse(popup.isShowing)
        }
        assertEquals(listOf<Any>("a2", "a12", ""), got)
        // a new show starts with nothing picked below the first level: confirm reports nothing
        activity.showPopWindow(activity.window.decorView, areas) { got.add(it) }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.run { tap(R.id.rv_1, 0); click(R.id.tv_confirm) }
        assertEquals(listOf<Any>("a2", "a12", ""), got)

        // the address sheet: a second-level leaf, then a third-level pick
        got.clear()
        // One province whose first city has no districts and whose second city has two.
        val cities = listOf(AddressBean(child = listOf(AddressBean.ChildBean(),
            AddressBean.ChildBean(child = listOf(AddressBean.ChildBean.ChildBean2(), AddressBean.ChildBean.ChildBean2())))))
        // Picking a leaf closes the sheet without any confirm. The childless first city reports
        // [0, 0, -1], with -1 for no district, and district 1 of city 1 reports [0, 1, 1].
        for (picks in listOf(listOf(0, 0), listOf(0, 1, 1))) {
            activity.showAddressDialog(cities) { got.add(it) }
            picks.forEachIndexed { level, pos -> dialog().tap(lists[level], pos) }
            assertFalse(showing())
        }
        assertEquals(listOf<Any>(listOf(0, 0, -1), listOf(0, 1, 1)), got)
    }

    // first throws when no text matches, so calling label also asserts that the text is shown.
    private fun label(text: String) = descendants(dialog()).first { it is TextView && it.text == text } as TextView
    private fun picker() = wheels(ShadowDialog.getLatestDialog())[0]

    @Test
    fun pickersReportTheChosenOption() {
        // Each ProvinceBean's three texts come back as name, description and others, followed by
        // the chosen index.
        val options = listOf(ProvinceBean(1, "a", "a1", "a2"), ProvinceBean(2, "b", "b1", "b2"), ProvinceBean(3, "c", "c1", "c2"))
        val callBack = object : SelectCallBack {
            override fun onSuccess(name: String?, description: String?, others: String?, options1: Int) {
                got.add(listOf(name, description, others, options1))
            }
        }
        // Index 1 is preselected, so the wheel starts on "b"; after it is moved to 2, submitting
        // reports "c" with index 2.
        OptionsPickerUtils.pickerUtils(activity, "t", options, 1, callBack)
        assertEquals(listOf("a", "b", "c"), picker().displayedValues.toList())
        assertEquals(1, picker().value)
        assertEquals(0xFF00AFFF.toInt(), label("确定").currentTextColor)
        picker().value = 2
        submit(ShadowDialog.getLatestDialog())
        assertFalse(showing())

        // getType shows its title "u" and starts at index 0, so an unmoved submit reports the
        // first option.
        SelectData(activity).getType("u", callBack, options, 0)
        label("u")
        assertEquals(0, picker().value)
        submit(ShadowDialog.getLatestDialog())
        assertEquals(listOf<Any>(listOf("c", "c1", "c2", 2), listOf("a", "a1", "a2", 0)), got)
    }

    @Test
    fun alipayResultReachesTheListener() {
        val pay = PayUtils()
        pay.setOnPayListener(object : PayUtils.OnPayListener {
            override fun onSucceed() { got.add("succeed") }
            override fun onError() { got.add("error") }
        })
        // The SDK's answer comes back later through the handler, hence the long wait. Without the
        // Alipay app installed, that answer is a failure.
        pay.pay(activity, "app_id=1&biz_content=%7B%7D&method=alipay.trade.app.pay&sign=x")
        // Alipay is not installed: the SDK answers with a failure status
        waitUntil(20000) { got.isNotEmpty() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"))

        // the answers Alipay gives once installed, as the SDK hands them back
        val handler = PayUtils::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(pay) as Handler
        for (status in listOf("9000", "8000", "4000", "6001")) {
            handler.obtainMessage(1, "resultStatus={$status};memo={};result={}").sendToTarget()
        }
        // Runs the posted messages so their callbacks and toasts happen before the checks.
        frames()
        // The first "error" is the real SDK failure. After it, status 9000 gives succeed, and
        // 8000, 4000 and 6001 each give error, with the four toasts below in the same order.
        assertEquals(listOf<Any>("error", "succeed", "error", "error", "error"), got)
        assertTrue(listOf("支付成功", "支付结果确认中", "支付失败：请安装支付宝", "支付取消").all { ShadowToast.showedToast(it) })
    }

    /** Binds one row per item, as a list does. */
    private fun <T> BaseQuickAdapter<T, BaseViewHolder>.rows(vararg items: T): List<View> {
        // The data must be set before view types are read and rows are bound, since both go by
        // position in it.
        setNewData(items.toMutableList())
        // Gives the rows a RecyclerView parent with a layout manager, as a real list would.
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Each item gets its own holder, bound at its index, and the row views come back in item
        // order.
        return items.indices.map { i -> createViewHolder(parent, getItemViewType(i)).also { bindViewHolder(it, i) }.itemView }
    }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.checked(id: Int) = findViewById<CompoundButton>(id).isChecked
    // Takes an ImageView's drawable, otherwise the view's background, and returns the resource id
    // it was created from.
    private fun View.res(id: Int) = shadowOf(findViewById<View>(id).let { (it as? ImageView)?.drawable ?: it.background }).createdFromResId
    /** The address the image loader got for the view [id]. */
    private fun View.image(id: Int) = findViewById<View>(id).getTag(R.id.glide_custom_view_target_tag)
        ?.toString()?.substringAfter("[model=")?.substringBefore(",")

    @Test
    fun unusedAdaptersBindTheirRows() {
        // These rows are bound from empty beans only to show that binding does not throw.
        OrderAffirmAdapter().rows(OrderAffirmBean.GoodsBean())
        OrderDetailsAdapter().rows(OrderDetailsBean.GoodsListBean())
        assertEquals("2024-05-01", MessageAdapter().rows(MessageBean.RowsBean("t", "c", "2024-05-01")).single().text(R.id.tv_time))
        LoginAdapter().rows(LogingBean())
        BankCardListAdapter().rows(BankCardBean())
        HomeChildAdapter().rows(HomeOrderBean())
        LogistispAdapter().rows(HomeOrderBean())

        val goods = ShopingChildAdapter().rows(ShopingMallBean.RowsBean("c.png", "n", "9")).single()
        assertEquals(listOf("n", "9"), visibleTexts(goods))
        // The relative image name is bound with a base address put in front of it.
        assertEquals("http://media.example/c.png", goods.image(R.id.iv_1))

        val cart = CartAdapter().rows(ShopingCarBean.GoodsBean(number = 4, isCheck = true), ShopingCarBean.GoodsBean())
        assertEquals("4", cart[0].text(R.id.tv_count))
        assertEquals(listOf(true, false), cart.map { it.checked(R.id.rb) })
        // type is read when a row is bound: the default 0 hides ll_check and 1 shows it, so it
        // must be set before rebinding.
        val foot = FootPrintAdapter()
        assertFalse(foot.rows(HomeChildGoodsBean.DataBean()).single().shown(R.id.ll_check))
        foot.type = 1
        assertTrue(foot.rows(HomeChildGoodsBean.DataBean()).single().shown(R.id.ll_check))

        // Counts the five star images that show xing_huang; stars 0 to 5 light 0 to 5 of them.
        fun View.lit() = listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5).count { res(it) == R.mipmap.xing_huang }
        val evaluate = EvaluateAdapter().rows(*(0..5).map { GoodsDetailsBean.CommentList(star = it) }.toTypedArray())
        assertEquals((0..5).toList(), evaluate.map { it.lit() })
        // Without a head address no image load is made, while a full address is passed on
        // unchanged.
        assertNull(evaluate[0].image(R.id.iv_head))
        val comments = MoreCommentAdapter().rows(*(0..5).map { MoreCommentBean.DataBean("http://cdn.example/h.png", star = "$it") }.toTypedArray())
        assertEquals((0..5).toList(), comments.map { it.lit() })
        assertEquals("http://cdn.example/h.png", comments[0].image(R.id.iv_head))

        // The VIP mark shows only when vipTime is set.
        assertEquals(listOf(false, true), InviteFriendsAdapter().rows(MyBallPalyBean.RowsBean(), MyBallPalyBean.RowsBean(vipTime = "2025"))
            .map { it.shown(R.id.iv_vip) })
        // A reply is shown with "回复：" in front of it, and tv_nr is hidden when there is none.
        val complaints = ComplaintListAdapter().rows(ComplaintListBean.DataBean(), ComplaintListBean.DataBean(replay = "r"))
        assertEquals(listOf(false, true), complaints.map { it.shown(R.id.tv_nr) })
        assertEquals("回复：r", complaints[1].text(R.id.tv_nr))
        // The unread warning shows only for rows whose is_read is false.
        assertEquals(listOf(false, true), ChuziAdapter().rows(ChuziBean.DataBean(is_read = true), ChuziBean.DataBean())
            .map { it.shown(R.id.tv_message_waring) })

        // Selected or checked items get bg_home_6, and the others get bg_home_7.
        assertEquals(listOf(R.drawable.bg_home_6, R.drawable.bg_home_7),
            PpAdapter().rows(HomeChildGoodsBean.DataBean(true), HomeChildGoodsBean.DataBean()).map { it.res(R.id.tv_address) })
        assertEquals(listOf(R.drawable.bg_home_6, R.drawable.bg_home_7),
            SpecAdapter().rows(GoodsDetails2Bean.GuigeBean(isCheck = true), GoodsDetails2Bean.GuigeBean()).map { it.res(R.id.tv_img) })
        // The selected amount shows "￥100" and "送￥10" on bg_home_32; an unselected amount gets
        // bg_home_31.
        val wallet = Wallet2Adapter().rows(WalletBean.RechargeList("100", "10", true), WalletBean.RechargeList())
        assertEquals(listOf("￥100", "送￥10"), visibleTexts(wallet[0]))
        assertEquals(listOf(R.drawable.bg_home_32, R.drawable.bg_home_31), wallet.map { it.res(R.id.cl_bg) })
        // Name and phone are joined with a space, and isDefault 1 ticks the default box.
        val address = AddressMyAdapter().rows(AddressBean2.ListBean("n", "139", "a", 1), AddressBean2.ListBean())
        assertEquals("n 139", address[0].text(R.id.tv_name))
        assertEquals(listOf(true, false), address.map { it.checked(R.id.cb_isDefault) })
        // The image width and height become the "750:1000" dimension ratio, so the row keeps the
        // picture's shape.
        val img = GoodsImgAdapter().rows(GoodsDetails2Bean.ContentBean("a.jpg", 750, 1000)).single()
        assertEquals("750:1000", (img.findViewById<View>(R.id.iv).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }

    @Test
    fun pagerTitleAndPermissionNote() {
        val pager = ViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any = View(activity).also { container.addView(it) }
        }
        activity.setContentView(pager)
        // Builds the title for position 2 of three names and binds its click to the pager.
        val title = MyPagerTitleView(activity).getSimplePagerTitleView(mutableListOf("a", "b", "c"), pager, 2)
        assertEquals("c", title.text.toString())
        // Clicking a title moves the pager to that title's position.
        title.performClick()
        assertEquals(2, pager.currentItem)
        // A deselected title is grey at 0.8 scale; a selected one is darker at full scale.
        title.onDeselected(2, 3)
        assertEquals(listOf(0xFF666666.toInt(), 0.8f), listOf(title.currentTextColor, title.scaleX))
        title.onSelected(2, 3)
        assertEquals(listOf(0xFF333333.toInt(), 1f), listOf(title.currentTextColor, title.scaleX))

        // On its own, empty_layout shows only "暂无数据", which is the text left after onDismiss.
        val fragment = Fragment(R.layout.empty_layout)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val listener = MeOnPermissionDescriptionListener()
        // The note for a media-read permission is added to the fragment's view as its last text.
        listener.onPermissionDescription(fragment, arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        assertTrue(visibleTexts(fragment.requireView()).last().startsWith("存储权限使用说明"))
        listener.onDismiss(fragment)
        assertEquals(listOf("暂无数据"), visibleTexts(fragment.requireView()))
    }
}
