/*
 * Robolectric tests for the saved-places list and the map picker. Server replies are staged per
 * path, and the geocoder's shadow returns prepared places. Each test builds an activity, waits for
 * its rows, clicks views and checks rows, toasts, results and the request bodies sent. A path's
 * reply can be replaced mid-test, so the reload after a change shows the new list.
 */
package com.rentano.diaoyuren

import android.app.Activity
import android.location.Address
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.rentano.diaoyuren.adapter.SelectAddressAdapter
import com.rentano.diaoyuren.bean.MapAddressBean
import com.rentano.diaoyuren.ui.activity.AddAddressActivity2
import com.rentano.diaoyuren.ui.activity.AddressSelectActivity
import com.rentano.diaoyuren.utils.AccountUtils
import kotlinx.android.synthetic.main.activity_add_address2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * The path that fills the saved-places rows.
     */
    private val list = "app/home/getCommonLocationsList"
    /**
     * Two saved places, with ids 7 and 8.
     */
    private val rows = ok("""[{"latitude":"36.8","longitude":"119.2","address":"白浪河水库","id":"7"},
        {"latitude":"36.9","longitude":"119.3","address":"峡山湖","id":"8"}]""")

    /**
     * Starts with only the list path answered.
     */
    @get:Rule
    val server = AppServer(mutableMapOf(list to rows))

    /**
     * featureName holds the short name and the first address line the full one, so a place shows
     * as e.g. "奎文区" and "潍坊市奎文区".
     */
    private fun place(name: String, lat: Double, lng: Double) = Address(Locale.CHINA).apply {
        featureName = name
        setAddressLine(0, "潍坊市$name")
        locality = "潍坊市"
        latitude = lat
        longitude = lng
    }

    /**
     * Geocoder lookups after this call return these places.
     */
    private fun places(vararg found: Address) =
        shadowOf(SDKInitializer.getGeocoder(RuntimeEnvironment.getApplication())).setFromLocation(found.toList())

    @Before
    fun setUp() {
        // Stored before any activity is built.
        AccountUtils.setLogin(true)
        // The current fix is 36.7, 119.1, with two nearby places; the first of them becomes the
        // current-position row.
        locateAt(36.7, 119.1, place("奎文区", 36.7, 119.1), place("人民公园", 36.71, 119.12))
    }

    private fun addresses(): AddAddressActivity2 {
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(AddAddressActivity2::class.java).setup().get()
        // Three rows: the current position plus the two server rows.
        waitUntil { activity.rv.childCount == 3 }
        return activity
    }

    /**
     * Reads titles from the adapter data, not from the views.
     */
    private fun titles(activity: AddAddressActivity2) = activity.adapter.data.map { it.address }

    /**
     * i counts laid-out children, so only rows on screen can be reached.
     */
    private fun RecyclerView.row(i: Int): View = getChildAt(i)

    /** Where the map's one marker stands. */
    private fun markedAt(select: AddressSelectActivity) =
        (select.mapPresenter.mAMap.overlays.single() as Marker).position.let { listOf(it.latitude, it.longitude) }

    @Test
    fun listsTheCurrentPositionFirstAndDeletesServerRows() {
        val activity = addresses()
        assertEquals(listOf("潍坊市奎文区", "白浪河水库", "峡山湖"), titles(activity))
        // Only the first row carries the 当前位置 label before its address.
        assertEquals(listOf("当前位置", "潍坊市奎文区"), visibleTexts(activity.rv.row(0)))
        assertEquals(listOf("白浪河水库"), visibleTexts(activity.rv.row(1)))

        // Deleting the current-position row is refused with a toast.
        activity.rv.row(0).findViewById<View>(R.id.iv_1).performClick()
        assertEquals("当前位置i不允许删除", ShadowToast.getTextOfLatestToast())

        // Staged before the click, so the delete and the reload after it both find their replies.
        server.replies["app/home/delCommonLocations"] = ok(msg = "删除成功")
        server.replies[list] = ok("""[{"latitude":"36.9","longitude":"119.3","address":"峡山湖","id":"8"}]""")
        activity.rv.row(1).findViewById<View>(R.id.iv_1).performClick()
        waitUntil { titles(activity) == listOf("潍坊市奎文区", "峡山湖") }
        // The delete sends the row's id: 7 for 白浪河水库.
        assertEquals("7", server.json("app/home/delCommonLocations").getString("id"))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTappedRowGoesBackToTheCaller() {
        val activity = addresses()
        // Tapping a saved row returns it as "bean" and finishes the screen.
        activity.rv.row(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val bean = shadowOf(activity).resultIntent.getSerializableExtra("bean") as MapAddressBean
        assertEquals("白浪河水库", bean.title)
        // The coordinates stay strings, as the server sent them.
        assertEquals("36.8", bean.latitude)
        assertEquals("119.2", bean.longitude)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addPicksAPlaceOnTheMapAndSavesIt() {
        val activity = addresses()
        // Adding opens the map picker for result with request code 30.
        activity.ll_address.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(30, started.requestCode)

        // The map screen: the first fix is marked and its nearby places listed, none selected.
        val select = Robolectric.buildActivity(AddressSelectActivity::class.java, started.intent).setup().get()
        val rv = select.findViewById<RecyclerView>(R.id.rv)
        // The two nearby places prepared in setUp.
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf(36.7, 119.1), markedAt(select))
        assertEquals(listOf("奎文区", "潍坊市奎文区"), visibleTexts(rv.row(0)))
        // Confirming with nothing selected does not close the picker.
        select.findViewById<View>(R.id.tv_ok).performClick()
        assertFalse(select.isFinishing)

        // Selecting the second place moves the check mark and the marker to it.
        rv.row(1).performClick()
        waitUntil { rv.row(1).findViewById<View>(R.id.iv_check).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, rv.row(0).findViewById<View>(R.id.iv_check).visibility)
        assertEquals(listOf(36.71, 119.12), markedAt(select))
        select.findViewById<View>(R.id.tv_ok).performClick()
        val result = shadowOf(select)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Staged before the result arrives, since receiving it saves and then reloads.
        server.replies["app/home/setCommonLocations"] = ok(msg = "添加成功")
        server.replies[list] = ok("""[{"latitude":"36.71","longitude":"119.12","address":"人民公园","id":"9"}]""")
        // Hands the picker's result back to the list screen.
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitUntil { titles(activity) == listOf("潍坊市奎文区", "人民公园") }
        // The save sends the picked coordinates as strings and the place name as the address.
        val sent = server.json("app/home/setCommonLocations")
        assertEquals("36.71", sent.getString("latitude"))
        assertEquals("119.12", sent.getString("longitude"))
        assertEquals("人民公园", sent.getString("address"))
    }

    @Test
    fun mapTapAndSearchRefillTheList() {
        // Built without an intent, as a standalone picker.
        val select = Robolectric.buildActivity(AddressSelectActivity::class.java).setup().get()
        val rv = select.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.childCount == 2 }

        places(place("富华游乐园", 36.69, 119.15))
        // A map tap geocodes the tapped point: the list becomes that one place and the marker
        // moves there.
        select.mapPresenter.mAMap.performMapClick(LatLng(36.69, 119.15))
        waitUntil { rv.childCount == 1 }
        assertEquals(listOf("富华游乐园", "潍坊市富华游乐园"), visibleTexts(rv.row(0)))
        assertEquals(listOf(36.69, 119.15), markedAt(select))

        places(place("白浪河大桥", 36.72, 119.1), place("白浪河湿地", 36.73, 119.11), place("白浪河公园", 36.74, 119.1))
        val search = select.findViewById<android.widget.EditText>(R.id.et_search)
        search.setText("白浪河")
        // A search by text through the IME action lists three matches with none selected, shown by
        // -1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("白浪河大桥", "白浪河湿地", "白浪河公园"), (rv.adapter as SelectAddressAdapter).data.map { it.name })
        assertEquals(-1, (rv.adapter as SelectAddressAdapter).selectPosition)
    }
}
