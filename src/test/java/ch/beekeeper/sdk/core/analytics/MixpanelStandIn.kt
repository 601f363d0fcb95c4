package ch.beekeeper.sdk.core.analytics

import android.app.Application
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.AppUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Mixpanel's servers on this machine: the app's tracker sends its batches of events here.
 */
internal class MixpanelStandIn(private val application: Application) {

    private val batches = LinkedBlockingQueue<String>()
    private val events = mutableListOf<JsonObject>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            // Mixpanel posts its batch as the form field data, in Base64.
            val data = URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8").substringAfter("data=").substringBefore('&')
            batches += Base64.getDecoder().decode(data).decodeToString()
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('1'.code) }
        }
        start()
    }

    /** The app's tracker, as its graph built it for this build type, sending to this server. */
    val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
        application,
        if (AppUtil.isDebugApp(application)) "MIXPANEL_DEVELOP_TOKEN_PLACEHOLDER" else "MIXPANEL_PRODUCTION_TOKEN_PLACEHOLDER",
        false,
    ).apply { setServerURL("http://127.0.0.1:${server.address.port}") }

    /**
     * The properties of the first event [name] that reached this server with properties that match [matching], once the
     * app's analytics have flushed; null when none came within 20 seconds of the last batch.
     */
    fun awaitEvent(name: String, matching: (JsonObject) -> Boolean = { true }): JsonObject? {
        CoreComponentProvider.get(application).analytics().flush()
        while (true) {
            events.firstOrNull { it["event"]?.asString == name && matching(it.getAsJsonObject("properties")) }?.let { return it.getAsJsonObject("properties") }
            val batch = batches.poll(20, TimeUnit.SECONDS) ?: return null
            JsonParser.parseString(batch).asJsonArray.mapTo(events) { it.asJsonObject }
        }
    }

    fun stop() = server.stop(0)
}
