package com.rentano.diaoyuren

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lzy.okgo.OkGo
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's server on this machine: a MockWebServer answering each request path (e.g.
 * "app/home/getOpenAdvertising") with its reply, 404 otherwise. OkGo's client gets an interceptor
 * that sends every request to it (scheme, host and port rewritten); the URLs in the code stay.
 */
class AppServer(val replies: MutableMap<String, String> = HashMap()) {
    private val server = MockWebServer()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val reply = replies[pathOf(request)] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(reply)
            }
        }
        server.start()
        val base = server.url("/")
        val okGo = OkGo.getInstance()
        okGo.setOkHttpClient(okGo.okHttpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url().newBuilder().scheme("http").host(base.host()).port(base.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build())
    }

    /** The paths asked for so far, in order. */
    fun paths(): List<String> = requests.map { pathOf(it) }

    /** The body of the last request to [path], as text, or null when none came. */
    fun body(path: String): String? = requests.lastOrNull { pathOf(it) == path }?.body?.clone()?.readUtf8()

    fun url(path: String): String = server.url(path).toString()

    fun shutdown() = server.shutdown()

    private fun pathOf(request: RecordedRequest) = request.path.substringBefore('?').trimStart('/')
}

/** A reply in the server's envelope, with [data] as raw JSON. */
fun ok(data: String = "null", msg: String = "成功") = """{"code":200,"msg":"$msg","data":$data}"""

/** Runs the main looper until [done] holds: the app's replies come from okhttp's threads. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(10)
    }
}

/** The texts a user sees in [view]'s tree, in order. */
fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
}
