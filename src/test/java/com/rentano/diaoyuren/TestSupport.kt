package com.rentano.diaoyuren

import android.Manifest
import android.app.Dialog
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.baidu.mapapi.SDKInitializer
import com.lzy.okgo.OkGo
import com.rentano.diaoyuren.utils.AccountUtils
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's server on this machine: a MockWebServer answering each request path (e.g.
 * "app/home/getOpenAdvertising") with its reply, 404 otherwise. OkGo's client gets an interceptor
 * that sends every request to it (scheme, host and port rewritten); the URLs in the code stay.
 * As a test's rule it shuts down after the test (and its @After).
 */
class AppServer(val replies: MutableMap<String, String> = HashMap()) : ExternalResource() {
    private val server = MockWebServer()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** The URLs as the app sent them, before the rewrite. */
    val sent = CopyOnWriteArrayList<HttpUrl>()

    /**
     * Starts at construction, not in before(), so it already serves when used outside a rule.
     */
    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Requests are recorded before the lookup, so unknown paths still show up in
                // paths() and bodies().
                val reply = replies[pathOf(request)] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(reply)
            }
        }
        server.start()
        val base = server.url("/")
        val okGo = OkGo.getInstance()
        // OkGo's client is shared. Interceptors added by earlier servers stay in the chain, but
        // the one added last rewrites last, so requests reach the newest server.
        okGo.setOkHttpClient(okGo.okHttpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            sent.add(request.url())
            // Only scheme, host and port change; the path and query stay the app's own.
            val url = request.url().newBuilder().scheme("http").host(base.host()).port(base.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build())
    }

    /** The paths asked for so far, in order. */
    fun paths(): List<String> = requests.map { pathOf(it) }

    /** The bodies of the requests to [path] so far, as text, in order. */
    fun bodies(path: String): List<String> = requests.filter { pathOf(it) == path }.map { it.body.clone().readUtf8() }

    /** The body of the last request to [path], as text, or null when none came. */
    fun body(path: String): String? = bodies(path).lastOrNull()

    /** The body of the last request to [path], as JSON. */
    fun json(path: String) = JSONObject(body(path)!!)

    override fun after() = server.shutdown()

    /**
     * Drops the query and leading slashes: "/app/home/x?a=1" gives "app/home/x". Inner double
     * slashes, as in "app//my/upload", stay.
     */
    private fun pathOf(request: RecordedRequest) = request.path.substringBefore('?').trimStart('/')
}

/** A reply in the server's envelope, with [data] as raw JSON. */
fun ok(data: String = "null", msg: String = "成功") = """{"code":200,"msg":"$msg","data":$data}"""

/** Signs in as the login screen does. */
fun loggedIn(token: String = "t") {
    AccountUtils.setLogin(true)
    AccountUtils.setUserToken(token)
}

/** Grants the location permission, puts the device at [lat],[lng] and has the geocoder find [found]. */
fun locateAt(lat: Double, lng: Double, vararg found: Address) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 }
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    // The shadowed geocoder is the one SDKInitializer hands out, so the app's lookups get these
    // addresses.
    shadowOf(SDKInitializer.getGeocoder(app)).setFromLocation(found.toList())
}

/** Runs the main looper until [done] holds: the app's replies come from okhttp's threads. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs tasks posted to the main thread, including callbacks from okhttp's threads.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // done is checked before the deadline, so a condition met on the last pass still counts.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        // A real sleep lets the server and client threads make progress.
        Thread.sleep(10)
    }
}

/** Runs the main looper for [ms] of real time: lets requests that may have gone out arrive. */
fun pause(ms: Long = 300) = runCatching { waitUntil(ms) { false } }

/** Lets the main looper's clock run [ms] so layout passes and posted frames happen. */
fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** [v] and every view under it. */
fun descendants(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

/** The wheels of a picker dialog, one per level. */
fun wheels(dialog: Dialog) = descendants(dialog.window!!.decorView).filterIsInstance<NumberPicker>()

/** Taps a picker dialog's 确定. */
fun submit(dialog: Dialog) = descendants(dialog.window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()

/** The texts a user sees in [view]'s tree, in order. */
fun visibleTexts(view: View): List<String> {
    // A hidden subtree contributes nothing, even if its children are visible.
    if (view.visibility != View.VISIBLE) return emptyList()
    // A TextView's text ends the descent, and blank texts are dropped.
    if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
}
