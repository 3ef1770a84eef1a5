/*
 * Robolectric tests for the fishing-spot and tackle-shop lists on MainActivity's 平台 tab, with an
 * AppServer rule answering "app/home/getBusinessList". Each test puts a reply in the server's map
 * before the action that sends a request. It then runs the main looper through waitUntil until the
 * adapter holds the rows it expects, and reads back the JSON body the fragment sent. setUp signs
 * in and stores a position, which every list request must echo. Helpers find a tab fragment by its
 * "index" argument, read a row's visible texts and scroll to the last row so the list asks for the
 * next page.
 */
package com.rentano.diaoyuren

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.tabs.TabLayout
import com.rentano.diaoyuren.ui.activity.FishSpotDetailsActivity
import com.rentano.diaoyuren.ui.activity.MainActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rentano.diaoyuren.ui.fragment.FishShopFragment
import com.rentano.diaoyuren.ui.fragment.FishingSpotFragment
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.rentano.diaoyuren.utils.eventBus.MessageEvent
import kotlinx.android.synthetic.main.fragment_fishing_spot.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopsFragmentTest {
    /**
     * Request path used both as the reply key and to read back what the fragment sent.
     */
    private val list = "app/home/getBusinessList"
    @get:Rule
    val server = AppServer()
    /**
     * Set only by openShops; tearDown checks isInitialized because the back-stack test never
     * builds MainActivity.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        loggedIn()
        PreferenceUtils.putString("latitude", "35.1")
        PreferenceUtils.putString("longitude", "118.4")
    }

    @After
    fun tearDown() {
        // unregisters the tabs from EventBus, which outlives the test
        if (::main.isInitialized) main.destroy()
    }

    /**
     * One list row: the id fills title, address and distance, so id 2 gives "店2", "地址2" and "1.2",
     * which the row shows as 距您1.2km. Charge 1 shows 收费 and 0 shows 免费.
     */
    private fun row(id: Int, type: String, charge: Int = 0) =
        """{"id":$id,"type":"$type","longitude":118.5,"latitude":35.2,"address":"地址$id","title":"店$id","distance":"1.$id","isCharge":$charge}"""

    /**
     * Wraps the rows in {"rows":[...]} inside the ok envelope; an empty list gives "rows":[] for
     * the empty-view case.
     */
    private fun page(rows: List<String>) = ok("""{"rows":[${rows.joinToString(",")}]}""")

    /**
     * Counts every request to the list path so far, whichever tab sent it.
     */
    private fun requests() = server.bodies(list).size

    /** Opens the 平台 tab; the first FishingSpotFragment loads page 1. */
    private fun openShops(): FishingSpotFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = main.get()
        // The bottom-navigation item that opens the tab page.
        activity.findViewById<View>(R.id.navigation_pingtai).performClick()
        // Exactly one request means only the first tab has loaded its page 1 so far.
        waitUntil { requests() == 1 }
        return tab(0)
    }

    /**
     * Polls because the tab fragments may only attach once the looper runs; a view is required so
     * rv can be read.
     */
    private fun tab(index: Int): FishingSpotFragment {
        var tab: FishingSpotFragment? = null
        waitUntil {
            tab = activity.supportFragmentManager.fragments.filterIsInstance<FishingSpotFragment>()
                .firstOrNull { it.arguments?.getInt("index") == index && it.view != null }
            tab != null
        }
        // Not null here, because waitUntil returns only after the lambda set it and otherwise
        // throws.
        return tab!!
    }

    private fun rowTexts(f: FishingSpotFragment, position: Int): List<String> {
        // A holder exists only once its row is laid out and bound, so the test waits for it before
        // reading texts.
        waitUntil { f.rv.findViewHolderForAdapterPosition(position) != null }
        return visibleTexts(f.rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun scrollToEnd(f: FishingSpotFragment) {
        f.rv.scrollToPosition(f.adapter.itemCount - 1)
        // Binding the last row is what makes the adapter ask for the next page.
        waitUntil { f.rv.findViewHolderForAdapterPosition(f.adapter.itemCount - 1) != null }
    }

    @Test
    fun eachTabListsItsTypeAndLoadsMore() {
        // Twenty rows equal pageSize, so the page counts as full; it % 2 makes odd ids paid (店1 is
        // 收费) and even ids free.
        server.replies[list] = page((1..20).map { row(it, "1", it % 2) })
        val spots = openShops()
        waitUntil { spots.adapter.data.size == 20 }
        val sent = server.json(list)
        assertEquals(1, sent.getInt("pageNum"))
        assertEquals(20, sent.getInt("pageSize"))
        assertEquals("35.1", sent.getString("latitude"))
        assertEquals("118.4", sent.getString("longitude"))
        // With no search typed, the text is sent as an empty string.
        assertEquals("", sent.getString("searchValue"))
        assertEquals(1, sent.getInt("type"))
        assertEquals(listOf("店1", "收费", "地址1", "距您1.1km"), rowTexts(spots, 0))
        assertEquals(listOf("店2", "免费", "地址2", "距您1.2km"), rowTexts(spots, 1))

        // the last row of a full page asks for the next one, which is appended
        server.replies[list] = page((21..23).map { row(it, "1") })
        scrollToEnd(spots)
        waitUntil { spots.adapter.data.size == 23 }
        // server.json reads the latest request, here the one the scroll triggered.
        assertEquals(2, server.json(list).getInt("pageNum"))
        // Page 2 is appended, not swapped in: row 0 is still 店1.
        assertEquals("店1", spots.adapter.data[0].title)
        // a short page was the last: no more requests
        scrollToEnd(spots)
        // Runs the main looper once more before counting, which stays at 2 after the three-row
        // page.
        waitUntil { true }
        assertEquals(2, requests())

        server.replies[list] = page(listOf(row(7, "2")))
        // Selecting the second tab creates the fragment whose argument index is 1; it loads page 1
        // with type 2.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val shops = tab(1)
        waitUntil { shops.adapter.data.size == 1 }
        assertEquals(2, server.json(list).getInt("type"))
        assertEquals(1, server.json(list).getInt("pageNum"))
        // no paid/free tag for tackle shops
        assertEquals(listOf("店7", "地址7", "距您1.7km"), rowTexts(shops, 0))
    }

    @Test
    fun searchSendsTheTextWithPageOneAndTheEventReloads() {
        // Two full pages are loaded first, so the search below has to replace 40 rows rather than
        // add to them.
        server.replies[list] = page((1..20).map { row(it, "1") })
        val spots = openShops()
        waitUntil { spots.adapter.data.size == 20 }
        server.replies[list] = page((21..40).map { row(it, "1") })
        scrollToEnd(spots)
        waitUntil { spots.adapter.data.size == 40 }

        server.replies[list] = page(listOf(row(3, "1")))
        spots.et_search.setText("湖")
        // The search runs from the keyboard's search action, not from a button.
        spots.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A single row left shows the search result replaced the list and reset paging.
        waitUntil { spots.adapter.data.size == 1 }
        assertEquals("湖", server.json(list).getString("searchValue"))
        assertEquals(1, server.json(list).getInt("pageNum"))

        // a new position posts "钓点刷新": page 1 again, with the stored search text; an empty page shows the empty view
        server.replies[list] = page(listOf())
        // Changed before the event, so the reload is expected to read the stored position at that
        // moment.
        PreferenceUtils.putString("latitude", "36.0")
        // Requests before this point are skipped when the event's request is looked up.
        val before = requests()
        EventBus.getDefault().post(MessageEvent().apply { mesage = "钓点刷新" })
        waitUntil { spots.adapter.data.isEmpty() }
        // single fails if none, or more than one, of the later requests carries the stored search
        // text.
        val sent = server.bodies(list).drop(before).map { JSONObject(it) }.single { it.getString("searchValue") == "湖" }
        assertEquals(1, sent.getInt("pageNum"))
        assertEquals("36.0", sent.getString("latitude"))
        waitUntil { visibleTexts(spots.rv).contains("暂无数据") }
    }

    @Test
    fun tabRebuiltFromTheBackStackStillReloadsAndTheShopListShowsItsRows() {
        // Hosts FishingSpotFragment alone in a plain FragmentActivity, with only the index
        // argument MainActivity's tabs carry.
        server.replies[list] = page(listOf(row(1, "1")))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fm = host.get().supportFragmentManager
        val spots = FishingSpotFragment().apply { arguments = bundleOf("index" to 0) }
        fm.beginTransaction().add(android.R.id.content, spots).commitNow()
        waitUntil { spots.adapter.data.size == 1 }
        // Replacing it and popping back destroys and rebuilds the fragment's view; the event below
        // must still reach it and reload.
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        server.replies[list] = page(listOf(row(1, "1"), row(4, "1")))
        EventBus.getDefault().post(MessageEvent().apply { mesage = "钓点刷新" })
        waitUntil { spots.adapter.data.size == 2 }

        // FishShopFragment reads "app/order/index", not the business list path.
        server.replies["app/order/index"] = page(listOf(row(2, "2"), row(3, "2")))
        val shops = FishShopFragment()
        fm.beginTransaction().replace(android.R.id.content, shops).commitNow()
        waitUntil { shops.adapter.data.size == 2 }
        assertEquals("店3", shops.adapter.data[1].title)
        // Destroyed here because tearDown only destroys the MainActivity controller.
        host.destroy()
    }

    @Test
    fun rowOpensDetailsAndNavigationUsesAnInstalledMap() {
        server.replies[list] = page(listOf(row(5, "1")))
        val spots = openShops()
        waitUntil { spots.adapter.data.size == 1 }
        val item = spots.rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The shadow records the activities started from this activity, taken in order by
        // nextStartedActivity.
        val shadow = shadowOf(activity)

        // A row tap opens the details screen with the row id as a Long extra and its type as a
        // String extra.
        item.performClick()
        val details = shadow.nextStartedActivity
        assertEquals(FishSpotDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(5L, details.getLongExtra("id", 0))
        assertEquals("1", details.getStringExtra("type"))

        // The navigation icon inside the same row.
        val navigate = item.findViewById<View>(R.id.iv_dh)
        navigate.performClick()
        // With no map package installed, the tap only shows a toast and starts nothing.
        assertEquals("请安装第三方地图方可导航", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadow.nextStartedActivity)

        val pm = shadowOf(activity.packageManager)
        // With one map package installed, the intent targets it and carries the row's latitude,
        // then longitude (35.2,118.5).
        pm.installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        navigate.performClick()
        val baidu = shadow.nextStartedActivity
        assertEquals("com.baidu.BaiduMap", baidu.`package`)
        assertEquals(Intent.ACTION_VIEW, baidu.action)
        assertTrue(baidu.dataString, baidu.dataString!!.startsWith("baidumap://map/direction?destination=latlng:35.2,118.5"))

        // With both packages installed, the intent targets the one installed second, so it is
        // preferred over the first.
        pm.installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        navigate.performClick()
        val amap = shadow.nextStartedActivity
        assertEquals("com.autonavi.minimap", amap.`package`)
        assertTrue(amap.dataString, amap.dataString!!.startsWith("amapuri://route/plan/?dlat=35.2&dlon=118.5&dname="))
    }
}
