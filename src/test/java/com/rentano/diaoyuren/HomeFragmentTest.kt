/*
 * Runs MainActivity and its Home tab against AppServer, whose rule starts with replies for the
 * user, home page, fish information, 24-hour rows and banner-click paths. The tests check how
 * location, replies and taps drive the fragment. launch() builds the activity, and settle() waits
 * until OkHttp has no call running or queued, so views can be read straight after. A test changes
 * a reply or the location before launching, and a second launch builds a new activity whose
 * requests get the changed replies. Fish information is unlocked through a server count, a reward
 * ad, or a recent look_time kept in preferences.
 */
package com.rentano.diaoyuren

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Address
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.baidu.mapapi.map.Marker
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lzy.okgo.OkGo
import com.rentano.diaoyuren.bean.MapAddressBean
import com.rentano.diaoyuren.config.Config
import com.rentano.diaoyuren.ui.activity.*
import com.google.gson.Gson
import com.rentano.diaoyuren.bean.HomeData
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.ui.fragment.HomeFragment
import com.rentano.diaoyuren.ui.fragment.HomeFragmentDataCallback
import com.rentano.diaoyuren.ui.fragment.HomeFragmentLookYuqingCallback
import com.rentano.diaoyuren.ui.fragment.UserDYu
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.rentano.diaoyuren.utils.eventBus.MessageEvent
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Default replies; a test replaces or removes an entry before launch to change what that path
     * answers.
     */
    @get:Rule
    val server = AppServer(mutableMapOf("app/my/getMyInfo" to ok(USER), "app/home/getHomePage" to ok(HOME),
        "app/home/getHomeFishInformation" to ok(fish()), "app/home/getTwentyFourFish" to ok(HOURS),
        "app/home/clickCarouselRecord" to ok()))
    private lateinit var activity: MainActivity
    private lateinit var main: ActivityController<MainActivity>
    /**
     * The texts of every MessageEvent posted on the default EventBus while the test runs.
     */
    private val events = mutableListOf<String?>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events += event.mesage
    }

    @Before
    fun setUp() {
        loggedIn()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregistering keeps later tests' events out of this instance. Resetting the ad fill
        // stops a filled reward ad from carrying over.
        EventBus.getDefault().unregister(this)
        TTAdSdk.setFill(false)
    }

    /** MainActivity as the app opens it; returns its Home tab once the home data has come. */
    private fun launch(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = main.get()
        // The Home tab is found by its type among the activity's fragments.
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        settle()
        return home
    }

    /** Runs the main looper until no request is in flight and every reply has been handled. */
    private fun settle() {
        val calls = OkGo.getInstance().okHttpClient.dispatcher()
        val idle = { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        // idle is checked both before and after running frames, because handling one reply can
        // start another request. The wait ends only when a full pass leaves nothing in flight.
        waitUntil { idle() && frames().let { idle() } }
    }

    /**
     * A fix at 35.1, 118.3 in 临沂市. It is set before launch so the fragment finds it on start.
     */
    private fun locate() = locateAt(35.1, 118.3, Address(Locale.CHINA).apply { locality = "临沂市" })

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    private val TextView.s get() = text.toString()

    /**
     * Coordinates go out as quoted strings, so the check matches the exact JSON text of both
     * fields.
     */
    private fun sentAt(path: String, lat: String, lng: String) =
        server.body(path)!!.let { it.contains("\"latitude\":\"$lat\"") && it.contains("\"longitude\":\"$lng\"") }

    /** The rating cells of the laid-out 24-hour rows. */
    private fun ratings(home: HomeFragment): List<TextView> {
        // Expands the 24-hour section when it is hidden, so its rows are laid out before their
        // cells are read.
        if (home.ll_yuqing6.visibility != View.VISIBLE) home.ll_look_6.performClick()
        frames()
        return (0 until home.rv.childCount).map { home.rv.getChildAt(it).findViewById(R.id.tv_yuqing) }
    }

    @Test
    fun locationFillsCityCoordinatesAndLoadsThere() {
        locate()
        val home = launch()
        assertEquals("临沂市", home.tv_weizhi.s)
        assertEquals("35.1", PreferenceUtils.getString("latitude"))
        assertEquals("118.3", PreferenceUtils.getString("longitude"))
        // Exactly one refresh event is posted for the new location.
        assertEquals(listOf<String?>("钓点刷新"), events)
        for (path in listOf("getHomePage", "getHomeFishInformation", "getTwentyFourFish")) {
            assertTrue(sentAt("app/home/$path", "35.1", "118.3"))
        }
        // Shop markers carry a title, so the one without a title marks the device's position.
        val here = home.mapPresenter.mAMap.overlays.filterIsInstance<Marker>().filter { it.title == null }
        assertEquals(35.1, here.first().position.latitude, 0.0)
    }

    @Test
    fun withoutPermissionLookAsksForTheLocation() {
        server.replies["app/home/getHomeFishInformation"] = ok(fish("null"))
        val home = launch()
        // Without the location permission, the requests carry the point 35.023698, 118.426596.
        assertFalse(home.isLocation)
        assertTrue(sentAt("app/home/getHomePage", "35.023698", "118.426596"))
        // No popup ad in the reply and none cached: none shows, and the fish information stays.
        assertEquals("晴", home.tianqi.s)
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.riv) != null })
        // Tapping the rating asks for fine location first and never asks the server for the view
        // count.
        home.tv_yq.performClick()
        frames()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertFalse(server.paths().contains("app/home/selNumber"))
    }

    @Test
    fun homeDataMyInfoBannerTextsRowsAndButtons() {
        val home = launch()
        // Both replies are cached in preferences as JSON.
        assertTrue(PreferenceUtils.getString("userinfo").contains("roleType") && PreferenceUtils.getString("home").isNotEmpty())
        // From USER: isEnableEnglish sets Config.isEnglish, the realName status 2 becomes
        // isAttestation, and dYu fills UserDYu.
        assertTrue(Config.isEnglish && Config.isAttestation == 2 && UserDYu.isVip && UserDYu.remark == "r")
        // Clicks every banner page. Only the first carousel entry has a url, so one WebActivity
        // start is queued and the next read finds none.
        val pager = home.mCb!!.getChildAt(0) as ViewPager
        (0 until pager.childCount).forEach { pager.getChildAt(it).performClick() }
        assertEquals("http://web.example/a", started()!!.getStringExtra("url"))
        assertNull(started())
        waitUntil { server.body("app/home/clickCarouselRecord") != null }
        // The click is recorded with the entry's id 7.
        assertTrue(server.body("app/home/clickCarouselRecord")!!.contains("\"id\":7"))
        assertEquals("查看", home.tv_yq.s)
        // uniNo is shown after the "贵钓号：" label.
        assertEquals("贵钓号：A100", home.tv_address2.s)
        assertEquals("新消息", home.tv_msg.s)
        assertEquals("2", home.tv_msg_num.s)
        // propagandaList has three entries but the flipper holds two views; the first view shows
        // the member tag, the title and the weight.
        assertEquals(2, home.ViewFlipper2.childCount)
        assertEquals(listOf("会员", "鲤鱼", "3斤"), visibleTexts(home.ViewFlipper2.getChildAt(0)))
        // The temperature 23.6 is rounded to "24°", and the pressure 1013.456 is cut to two
        // places, 1013.46.
        assertEquals("24°", home.tv_wd.s)
        assertEquals("1013.46", home.tv_sd.s)
        assertEquals("东", home.tv_fx.s)
        // Before unlocking, every row reads "查看", and the toggle of the expanded section reads
        // "收起".
        assertEquals(listOf("查看", "查看"), ratings(home).map { it.s })
        assertEquals("收起", home.tv_look_6.s)
        home.ll_look_6.performClick()
        assertEquals(View.GONE, home.ll_yuqing6.visibility)
        home.ll_gc.performClick()
        // The home page's breedUnit is passed on to BenchmarkActivity.
        assertEquals("斤", started()!!.apply { assertEquals(BenchmarkActivity::class.java.name, component!!.className) }.getStringExtra("breedUnit"))
        for ((view, screen) in listOf(home.tv_vip to VIPMemberActivity::class, home.iv_mrrw to DayTaskActivity::class,
                home.ll_gonggao to AnnouncementActivity::class)) {
            view.performClick()
            assertEquals(screen.java.name, started()!!.component!!.className)
        }
    }

    @Test
    fun fishInformationMarkersAndPopupAd() {
        val home = launch()
        assertEquals("晴", home.tianqi.s)
        assertEquals("鲫鱼", home.yuli.s)
        assertEquals(View.VISIBLE, home.mPlayer.visibility)
        assertEquals("3人路过", home.passerby.s)
        assertEquals(listOf("公告一"), visibleTexts(home.ViewFlipper))
        val shops = home.mapPresenter.mAMap.overlays.filterIsInstance<Marker>().filter { it.title != null }
        // Each shop marker's title is "type,id", taken from its shangJiaList entry.
        assertEquals(listOf("1,11", "2,12"), shops.map { it.title })
        home.mapPresenter.mAMap.performMarkerClick(shops[1])
        // The marker's id is passed as a Long and its type as text.
        started()!!.run { assertEquals(listOf(FishSpotDetailsActivity::class.java.name, 12L, "2"),
            listOf(component!!.className, getLongExtra("id", 0), getStringExtra("type"))) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The shown popup ad is cached under "home2", so a later reply without one can still show
        // it.
        assertTrue(PreferenceUtils.getString("home2").contains("http://web.example/p"))
        dialog.findViewById<View>(R.id.riv).performClick()
        assertEquals(WebActivity::class.java.name, started()!!.component!!.className)
        assertFalse(dialog.isShowing)

        // A later start whose reply has no popup ad shows the cached one.
        server.replies["app/home/getHomeFishInformation"] = ok(fish("null").replace("{\"title\":\"公告一\"}", ""))
        // Passing "null" drops the ad from the reply, and removing the only news entry leaves
        // "暂无公告".
        assertEquals(listOf("暂无公告"), visibleTexts(launch().ViewFlipper))
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== dialog && again.isShowing)

        // Leaving the screen closes the popup; replies that come after it change no view.
        val left = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Destroying the activity dismisses the popup and clears the fragment's view.
        main.destroy()
        assertFalse(again.isShowing)
        assertNull(left.view)
        // Callbacks that arrive after that still set the fragment's fields without touching views:
        // yuqing becomes "85" and every row is marked selected.
        HomeFragmentDataCallback(left, activity).onSuccess(BaseResponse(data = Gson().fromJson(HOURS, Array<HomeData>::class.java).toList()))
        HomeFragmentLookYuqingCallback(left, activity).onSuccess(BaseResponse(msg = "ok"))
        assertEquals("85", left.yuqing)
        assertTrue(left.adapter.data.all { it.isSelect })
    }

    @Test
    fun unlockThroughViewFishInformation() {
        locate()
        // selNumber "1" makes the tap call viewFishInformation with the first row's time. Its
        // reply text then replaces "查看" in green.
        server.replies["app/home/selNumber"] = ok("1")
        server.replies["app/home/viewFishInformation"] = ok("\"有口\"")
        val home = launch()
        home.tv_yq.performClick()
        waitUntil { home.tv_yq.s == "有口" }
        assertTrue(server.body("app/home/viewFishInformation")!!.contains("2024-05-01 10:00:00"))
        assertEquals(Color.parseColor("#2EB410"), home.tv_yq.currentTextColor)
        // The unlock time is stored so that another look within 30 minutes needs no server call.
        assertTrue(PreferenceUtils.getLong("look_time") > 0)
        assertEquals(listOf("85%", "40%"), ratings(home).map { it.s })
    }

    @Test
    fun unlockThroughRewardAd() {
        locate()
        // selNumber "0" sends the tap to a reward ad. With no ad filled, nothing unlocks and
        // selAdvertisementEnd is never called.
        server.replies["app/home/selNumber"] = ok("0")
        server.replies["app/home/selAdvertisementEnd"] = ok()
        val home = launch()
        home.tv_yq.performClick()
        settle()
        assertFalse(server.paths().contains("app/home/selAdvertisementEnd"))
        assertEquals("查看", home.tv_yq.s)

        // With an ad filled, finishing it calls selAdvertisementEnd over https and unlocks every
        // row, and tv_yq then shows the first row's rating.
        TTAdSdk.setFill(true)
        home.tv_yq.performClick()
        waitUntil { home.adapter.data.all { it.isSelect } }
        assertEquals("85%", home.tv_yq.s)
        assertEquals(Color.parseColor("#2EB410"), home.tv_yq.currentTextColor)
        assertEquals("https", server.sent.last { it.encodedPath() == "/app/home/selAdvertisementEnd" }.scheme())
        assertEquals(listOf("85%", "40%"), ratings(home).map { it.s })
    }

    @Test
    fun thirtyMinuteWindow() {
        locate()
        server.replies["app/home/selNumber"] = ok("1")
        server.replies["app/home/viewFishInformation"] = ok("\"一般\"")
        // 31 minutes since the last look is outside the window, so tapping row 1 asks the server
        // with that row's time.
        PreferenceUtils.putLong("look_time", System.currentTimeMillis() - 31 * 60 * 1000)
        var home = launch()
        ratings(home)[1].performClick()
        waitUntil { home.tv_yq.s == "一般" }
        assertTrue(server.body("app/home/viewFishInformation")!!.contains("2024-05-01 11:00:00"))

        // Seen less than 30 minutes ago: the figures show without asking the server.
        PreferenceUtils.putLong("look_time", System.currentTimeMillis() - 29 * 60 * 1000)
        // Clearing the requests makes the selNumber check below cover only the second launch.
        server.requests.clear()
        home = launch()
        ratings(home)[1].performClick()
        // Within 29 minutes the ratings show at once, with no selNumber request.
        assertEquals("85%", home.tv_yq.s)
        assertEquals(Color.parseColor("#2EB410"), home.tv_yq.currentTextColor)
        assertEquals(listOf("85%", "40%"), ratings(home).map { it.s })
        assertFalse(server.paths().contains("app/home/selNumber"))
    }

    @Test
    fun addressResultReloadsThere() {
        val home = launch()
        home.ll_1.performClick()
        // The address screen is opened for a result rather than a plain start.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddAddressActivity2::class.java.name, request.intent.component!!.className)
        server.replies["app/home/getHomeFishInformation"] = ok(fish().replace("晴", "雨"))
        // Only the name and the two coordinates matter here: they become the city text, the stored
        // latitude and the coordinates of the reload.
        val bean = MapAddressBean("", "", "", "", "湖边", "36.5", "117.5")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("bean", bean))
        assertEquals("湖边", home.tv_weizhi.s)
        assertEquals("36.5", PreferenceUtils.getString("latitude"))
        assertEquals(listOf<String?>("钓点刷新"), events)
        settle()
        // The reload uses the changed reply, so the weather reads "雨".
        assertEquals("雨", home.tianqi.s)
        assertTrue(sentAt("app/home/getHomePage", "36.5", "117.5") && sentAt("app/home/getHomeFishInformation", "36.5", "117.5"))
        // The popup ad shows once, not again on the reload.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.riv) != null })
    }

    @Test
    fun errorAndEmptyReplies() {
        // An empty messageInfo together with num 0 gives "暂无消息！" and hides the count.
        server.replies["app/home/getHomePage"] = ok(HOME.replace("新消息", "").replace("\"num\":2", "\"num\":0"))
        // A code 500 reply shows its msg in a toast. Weather, introduction and road information
        // stay "未公布", and the video is hidden.
        server.replies["app/home/getHomeFishInformation"] = """{"code":500,"msg":"暂无数据"}"""
        var home = launch()
        assertEquals(listOf("暂无数据"), visibleTexts(ShadowToast.getLatestToast().view))
        assertEquals("暂无消息！", home.tv_msg.s)
        assertEquals(View.GONE, home.tv_msg_num.visibility)
        assertEquals(listOf("未公布", "未公布", "未公布"), listOf(home.tianqi, home.yuli, home.luqi).map { it.s })
        assertEquals(View.GONE, home.mPlayer.visibility)

        // With no reply set for this path, the same placeholders show.
        server.replies.remove("app/home/getHomeFishInformation")
        home = launch()
        assertEquals("未公布", home.luqi.s)
        assertEquals(View.GONE, home.mPlayer.visibility)

        // No fish information for the place: the shops and the notice line still show.
        server.replies["app/home/getHomeFishInformation"] = ok(org.json.JSONObject(fish()).apply { remove("fishInfor") }.toString())
        // Only fishInfor is dropped; shangJiaList and the ad stay in the reply.
        home = launch()
        assertEquals(View.GONE, home.mPlayer.visibility)
        assertEquals(listOf("暂无公告"), visibleTexts(home.ViewFlipper))
        assertEquals(2, home.mapPresenter.mAMap.overlays.filterIsInstance<Marker>().count { it.title != null })
    }

    companion object {
        /**
         * The user, real-name and dYu blocks that the fragment reads at startup.
         */
        const val USER = """{"userInfo":{"isEnableEnglish":true,"roleType":7},"realName":{"status":2},
            "dYu":{"isVip":true,"remark":"r"},"bfAppPopupadsVo":{"id":5}}"""
        /**
         * Two carousel entries, of which only the first has a url, and three propaganda entries,
         * of which only the first has a weight and member data.
         */
        const val HOME = """{"carousel":[{"imageUrl":"a.png","url":"http://web.example/a","id":7},{"imageUrl":"b.png","id":8}],
            "twentyfourFish":"有口","isVip":false,"propagandaPictures":"","uniNo":"A100","breedUnit":"斤","propagandaList":[{"title":"鲤鱼",
            "weight":"3斤","memberArchives":{}},{"title":"草鱼"},{"title":"鲢鱼"}],"message":{"num":2,"messageInfo":"新消息"}}"""
        const val AD = """{"id":5,"image":"p.png","type":1,"url":"http://web.example/p"}"""
        /**
         * Builds the fish-information reply with ad as its popup-ad JSON; passing "null" means no
         * ad.
         */
        fun fish(ad: String = AD) = """{"fishInfor":{"weatherInformation":"晴","introduce":"鲫鱼","roadInformation":"通畅",
            "videoUrl":"http://video.example/a.mp4","newsList":[{"title":"公告一"}],"passBreedingByTime":"3人路过"},
            "shangJiaList":[{"latitude":35.2,"longitude":118.4,"type":1,"id":11},{"latitude":35.3,"longitude":118.5,"type":2,"id":12}],
            "bfAppPopupadsVo":$ad}"""
        /**
         * Two 24-hour rows. Only the first has weather fields, and their times are what the unlock
         * requests send.
         */
        const val HOURS = """[{"pressure":"1013.456","skyconTitle":"晴","temperature":"23.6","windDirectionTitle":"东",
            "time":"2024-05-01 10:00:00","yuqing":"85%"},{"time":"2024-05-01 11:00:00","yuqing":"40%"}]"""
    }
}
