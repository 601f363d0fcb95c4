package ch.beekeeper.sdk.core.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val received = LinkedBlockingQueue<String>()
    // Mixpanel's servers stand in on this machine.
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            // Mixpanel posts its batch as the form field data, in Base64.
            val data = URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8").substringAfter("data=").substringBefore('&')
            received += Base64.getDecoder().decode(data).decodeToString()
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('1'.code) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `tenant properties are set on every event, and events reach Mixpanel`() {
        val analytics = Analytics(MixpanelTracker(context, TOKEN))
        val mixpanel = MixpanelAPI.getInstance(context, TOKEN, false)
        mixpanel.setServerURL("http://127.0.0.1:${server.address.port}")

        analytics.setTenantDomain("acme.example.com")
        analytics.trackLegacyEvent("Screen Opened", mapOf("Screen" to "Home"))
        analytics.flush()

        assertEquals("acme", mixpanel.superProperties.getString("Subdomain"))
        val events = generateSequence { received.poll(10, TimeUnit.SECONDS) }.first { "Screen Opened" in it }
        assertTrue(events, "\"Screen\":\"Home\"" in events && "\"Domain\":\"acme.example.com\"" in events)
    }

    private companion object {
        const val TOKEN = "analytics-test-token"
    }
}
