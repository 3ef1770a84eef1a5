/*
 * Checks under Robolectric that starting the application sets up OkGo's shared client with a
 * cookie jar, 60000 ms read, write and connect timeouts, and three retries.
 */
package com.rentano.diaoyuren

import com.lzy.okgo.OkGo
import com.lzy.okgo.cookie.CookieJarImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startBuildsTheHttpClient() {
        // Robolectric creates the manifest's application before the test body, so the client read
        // below is the one App's startup built.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val client = OkGo.getInstance().okHttpClient
        assertTrue(client.cookieJar() is CookieJarImpl)
        assertEquals(60000, client.readTimeoutMillis())
        assertEquals(60000, client.writeTimeoutMillis())
        assertEquals(60000, client.connectTimeoutMillis())
        assertEquals(3, OkGo.getInstance().retryCount)
    }
}
