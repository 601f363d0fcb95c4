package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.ui.home.SignedInApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ly.iterative.itly.ChatInfoWindowOpened
import ly.iterative.itly.Itly
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app = SignedInApp()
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
    fun stop() {
        server.stop(0)
        app.stop()
    }

    @Test
    fun `the tenant's properties go with every event, and the plan's and the legacy events reach Mixpanel`() {
        val analytics = CoreComponentProvider.get(app.application).analytics()
        // The app's tracker, as its graph built it for this build type.
        val token = if (AppUtil.isDebugApp(app.application)) "MIXPANEL_DEVELOP_TOKEN_PLACEHOLDER" else "MIXPANEL_PRODUCTION_TOKEN_PLACEHOLDER"
        val mixpanel = MixpanelAPI.getInstance(app.application, token, false)
        mixpanel.setServerURL("http://127.0.0.1:${server.address.port}")

        Itly.chatInfoWindowOpened(
            admin = true,
            chatVersion = ChatInfoWindowOpened.ChatVersion.REPLATFORMED,
            openedFrom = ChatInfoWindowOpened.OpenedFrom.DROPDOWN_INFO_ICON,
        )
        analytics.trackLegacyEvent("Screen Opened", mapOf("Screen" to "Home"))
        analytics.flush()

        // The session's load set the tenant's domain.
        assertEquals(app.server.host, mixpanel.superProperties.getString("Domain"))
        val events = StringBuilder()
        generateSequence { received.poll(20, TimeUnit.SECONDS) }.firstOrNull { events.append(it); "Screen Opened" in events && "Chat Info Window Opened" in events }
        assertTrue(events.toString(), "Screen Opened" in events && "Chat Info Window Opened" in events)
        assertTrue(events.toString(), "\"Admin\":true" in events && "\"Screen\":\"Home\"" in events)
        assertTrue(events.toString(), "\"Domain\":\"${app.server.host}\"" in events)
    }
}
