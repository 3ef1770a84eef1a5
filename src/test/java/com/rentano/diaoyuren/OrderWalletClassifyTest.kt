/*
 * Exercises three list screens backed by the AppServer rule: the order centre in TabActivity, the
 * wallet's balance history in YuemingxActivity, and the two-level ClassifyFragment. Each test sets
 * a reply and launches. It waits for the request or adapter count, then reads attached rows
 * through rows(), which runs frames first so the children reflect the latest layout. The order
 * test maps status codes to labels and buttons. The history test covers sign, colour and paging.
 * The category test covers single selection and the nested child grid.
 */
package com.rentano.diaoyuren

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentano.diaoyuren.ui.activity.GoodsListActivity
import com.rentano.diaoyuren.ui.activity.OrderDetailsActivity
import com.rentano.diaoyuren.ui.activity.TabActivity
import com.rentano.diaoyuren.ui.activity.WalletActivity
import com.rentano.diaoyuren.ui.activity.YuemingxActivity
import com.rentano.diaoyuren.ui.fragment.ClassifyFragment
import com.rentano.diaoyuren.ui.fragment.OrderFragment
import kotlinx.android.synthetic.main.activity_tab.*
import kotlinx.android.synthetic.main.activity_wallet.ll_ye
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OrderWalletClassifyTest {
    @get:Rule
    val server = AppServer()

    /** Lets the looper run layout frames, then returns the row views [rv] shows. */
    private fun rows(rv: RecyclerView): List<View> {
        // frames() runs first so the child list reflects the latest data change.
        frames()
        // Only attached children are returned, so rows off screen are missing; the tall qualifier
        // on the order test keeps all six on screen.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough for all six orders
    fun orderCentreShowsSixTabsAndEachOrdersButtons() {
        // Six orders covering statuses -1 to 4; only o1 has a goods line.
        server.replies["app/order/index"] = ok(
            """{"rows":[{"id":"o1","time":"2024-05-01","status":0,"goods_list":[{"goods_img":"g.png",
            "goods_name":"鱼竿","gg_name":"3.6米","price":"99","number":2}]},
            {"id":"o2","time":"2024-05-02","status":2,"goods_list":[]},{"id":"o3","status":-1,"goods_list":[]},
            {"id":"o4","status":1,"goods_list":[]},{"id":"o5","status":3,"goods_list":[]},{"id":"o6","status":4,"goods_list":[]}]}"""
        )
        // type 1 selects the order centre and index 2 opens its third tab first.
        val intent = Intent().putExtra("type", 1).putExtra("index", 2)
        val activity = Robolectric.buildActivity(TabActivity::class.java, intent).setup().get()
        // Six requests means every tab's fragment loads at once, not only the visible one.
        waitUntil { server.bodies("app/order/index").size == 6 }

        assertEquals("订单中心", activity.tv_title.text.toString())
        val tabs = (0 until activity.tabLayout.tabCount).map { activity.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("全部", "待付款", "待发货", "待收货", "待自提", "已完成"), tabs)
        assertEquals(2, activity.mViewPage.currentItem)
        // 全部 sends no status, each other tab its status code
        assertEquals(setOf("page=1") + (0..4).map { "page=1&status=$it" }, server.bodies("app/order/index").toSet())

        // Each tab's fragment is found by its index; index 2 is the one on screen.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first { it.index == 2 }
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // Every tab got the same reply, so this tab lists all six orders whatever their status.
        waitUntil { rows(rv).size == 6 }
        // Rows keep reply order, so the labels trace the statuses: 0 待付款, 2 待收货, -1 已取消, 1 待发货, 3
        // 待自提, 4 已完成.
        assertEquals(listOf("待付款", "待收货", "已取消", "待发货", "待自提", "已完成"),
            rows(rv).map { it.findViewById<TextView>(R.id.tv_state).text.toString() })
        // Buttons are read across tv_pay's parent, so sibling buttons count too; each status shows
        // its own set, in row order.
        assertEquals(listOf(listOf("联系商家", "去支付"), listOf("申请退货", "确认收货"), listOf("查看详情"), listOf("联系商家"),
            listOf("确认收货"), listOf("查看详情")), rows(rv).map { visibleTexts(it.findViewById<View>(R.id.tv_pay).parent as View) })
        val first = rows(rv)[0]
        val goods = first.findViewById<RecyclerView>(R.id.recyclerview)
        // o1's nested goods list has exactly one line.
        val line = rows(goods).single()
        // The spec gets a prefix and the quantity an x, while the price shows as sent.
        assertEquals(listOf("鱼竿", "规格：3.6米", "99", "x2", "去评价"), visibleTexts(line))

        line.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("o1", started.getStringExtra("order_id"))
    }

    @Test
    fun balanceHistoryListsSignedRowsAndPages() {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.ll_ye.performClick()
        val opened = shadowOf(wallet).nextStartedActivity
        assertEquals(YuemingxActivity::class.java.name, opened.component!!.className)

        // Twenty rows, the first with subType 1 and the rest 2; days are unpadded, so row one
        // reads 2024-05-1.
        val page1 = (1..20).joinToString(",") {
            """{"title":"充值$it","createTime":"2024-05-$it","subType":${if (it == 1) 1 else 2},"price":"$it.00"}"""
        }
        server.replies["app/user/moneyRecord"] = ok("""{"rows":[$page1]}""")
        val activity = Robolectric.buildActivity(YuemingxActivity::class.java, opened).setup().get()
        assertEquals("余额明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh)
        // Waits on the adapter count rather than rows, since not all 20 rows need fit on screen.
        waitUntil { rv.adapter!!.itemCount == 20 }
        assertEquals(false, swipe.isRefreshing)
        val prices = rows(rv).take(2).map { it.findViewById<TextView>(R.id.tv_price) }
        // subType 1 gets + and subType 2 gets -, each in its own colour; the price text is
        // otherwise kept as sent.
        assertEquals(listOf("+1.00", "-2.00"), prices.map { it.text.toString() })
        assertEquals(listOf(0xFF00AFFF.toInt(), 0xFFFF3E3E.toInt()), prices.map { it.currentTextColor })
        assertEquals(listOf("充值1", "2024-05-1", "+1.00"), visibleTexts(rows(rv)[0]))

        // scrolling to the end asks for page 2, which is appended
        server.replies["app/user/moneyRecord"] = ok("""{"rows":[{"title":"提现","createTime":"t","subType":2,"price":"5"}]}""")
        // Reaching the last row asks for page 2, which is appended: 20 + 1 = 21 items.
        rv.scrollToPosition(19)
        waitUntil { rows(rv).isNotEmpty() && rv.adapter!!.itemCount == 21 }
        assertEquals("page=2", server.bodies("app/user/moneyRecord").last())

        // a pull to refresh goes back to page 1, which replaces the list
        server.replies["app/user/moneyRecord"] = ok("""{"rows":[{"title":"退款","createTime":"t","subType":1,"price":"8"}]}""")
        // The refresh listener is read from SwipeRefreshLayout's non-public field by reflection
        // and called directly, since no pull gesture is simulated.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Page 1 replaces the list, so 21 items drop to 1.
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("page=1", server.bodies("app/user/moneyRecord").last())
        // A price of 8 sent without decimals shows as +8.
        assertEquals(listOf("退款", "t", "+8"), visibleTexts(rows(rv)[0]))
    }

    @Test
    fun categoriesCheckOneAndShowItsChildren() {
        // Three top categories: the first has one child with two items, the second two empty
        // children, the third none.
        server.replies[""] = ok(
            """[{"child":[{"name":"路亚","child":[{"id":7,"pic":"a.png","name":"路亚竿"},{"id":8,"pic":"","name":"路亚轮"}]}]},
            {"child":[{"name":"台钓","child":[]},{"name":"海钓","child":[]}]},{"child":[]}]"""
        )
        // A plain FragmentActivity hosts the fragment alone; commitNow attaches it synchronously
        // so its views exist at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ClassifyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv1 = fragment.requireView().findViewById<RecyclerView>(R.id.rv_1)
        val rv2 = fragment.requireView().findViewById<RecyclerView>(R.id.rv_2)
        waitUntil { rows(rv1).size == 3 }
        assertTrue(server.body("")!!.contains("method="))
        // A row counts as checked when its tv_1 marker is visible.
        fun checked() = rows(rv1).map { it.findViewById<View>(R.id.tv_1).visibility == View.VISIBLE }
        // The first category is selected on load, and its text takes a different colour from the
        // others.
        assertEquals(listOf(true, false, false), checked())
        assertEquals(0xFFEF3F31.toInt(), rows(rv1)[0].findViewById<TextView>(R.id.tv_2).currentTextColor)
        assertEquals(0xFF333333.toInt(), rows(rv1)[1].findViewById<TextView>(R.id.tv_2).currentTextColor)

        val child = rows(rv2).single()
        assertEquals("路亚", child.findViewById<TextView>(R.id.tv_1).text.toString())
        val grid = child.findViewById<RecyclerView>(R.id.recycleView)
        // Grandchildren sit in a three-column grid.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val grandchildren = rows(grid)
        assertEquals(listOf("路亚竿", "路亚轮"), grandchildren.flatMap { visibleTexts(it) })
        // Clicking the second item passes its numeric id 8 as the string extra cate_id.
        grandchildren[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GoodsListActivity::class.java.name, started.component!!.className)
        assertEquals("8", started.getStringExtra("cate_id"))

        // Selection is single: picking another category clears the first and swaps the child list.
        rows(rv1)[1].performClick()
        assertEquals(listOf(false, true, false), checked())
        assertEquals(listOf("台钓", "海钓"), rows(rv2).map { it.findViewById<TextView>(R.id.tv_1).text.toString() })

        rows(rv1)[2].performClick()
        assertEquals(listOf(false, false, true), checked())
        // A category without children shows a single empty-state row.
        assertEquals(listOf("暂无数据"), rows(rv2).flatMap { visibleTexts(it) })
    }
}
