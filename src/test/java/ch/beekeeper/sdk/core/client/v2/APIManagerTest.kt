/*
 * Tests the core graph's Retrofit client and APIManager against the backend server of SignedInApp.
 * It checks which host and headers a request carries, and how APIManager.call handles a 401, a 500
 * and a revoked token. ProbeService is a route the test defines itself, so the server's handler
 * can echo request headers or answer with chosen codes. hits counts only the requests that reached
 * that handler.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import standin.backend.BackendServer.Response
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's API client and API manager, from its core graph, against the stand-in backend: before sign-in, then
 * signed in on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class APIManagerTest {

    /**
     * The GET path matches the "probe/{name}" pattern that each test registers on the server.
     */
    interface ProbeService {
        @GET("probe/{name}")
        fun probe(@Path("name") name: String): Call<Map<String, String?>>
    }

    /**
     * With nothing spread in, the app has no account until a test calls app.addAccount.
     */
    private val app = SignedInApp(*emptyArray())
    private val server = app.server
    private val core = CoreComponentProvider.get(app.application)
    /**
     * Atomic, since the server's handler runs off the test thread.
     */
    private val hits = AtomicInteger()

    @After
    fun stop() = app.stop()

    /**
     * Builds a new Call for each use, because a Retrofit Call can be executed only once.
     */
    private fun probe(name: String) = core.beekeeperClient().getService(ProbeService::class.java).probe(name)

    @Test
    fun `requests go to the session's tenant with the app's headers, and none leave without a session`() {
        server.on("GET", "probe/{name}") { request ->
            hits.incrementAndGet()
            Response.ok(mapOf("host" to request.header("Host"), "authorization" to request.header("Authorization"), "accept" to request.header("Accept")))
        }

        // Before sign-in the request gets a 403 and the handler never runs, as hits stays 0.
        assertEquals(403, probe("headers").execute().code())
        assertEquals(0, hits.get())

        app.addAccount("user-1")
        val headers = core.apiManager().call(probe("headers")).blockingGet()

        // The handler's echo shows the session's host, authorization as "Token " followed by the
        // account token, and a JSON Accept header.
        assertEquals(mapOf("host" to server.host, "authorization" to "Token ${app.account.token}", "accept" to "application/json"), headers)
        assertEquals(1, hits.get())
    }

    @Test
    fun `a call refused as unauthenticated is retried once while the token is valid, and a server error is not`() {
        app.addAccount("user-1")
        server.on("GET", "probe/{name}") { request ->
            when {
                // The first flaky request gets a 401 and every later one succeeds, so the ok
                // result shows the call was made once more. Any other name counts a hit and gets a
                // 500.
                request.path("name") == "flaky" && hits.incrementAndGet() == 1 -> Response.error(401, "Denied")
                request.path("name") == "flaky" -> Response.ok(mapOf("ok" to "yes"))
                else -> hits.incrementAndGet().let { Response(500, mapOf("detail" to "Broken")) }
            }
        }

        assertEquals(mapOf("ok" to "yes"), core.apiManager().call(probe("flaky")).blockingGet())

        // Resets the count so it reflects only the broken call: 1 hit means the 500 was not
        // retried.
        hits.set(0)
        val error = core.apiManager().call(probe("broken")).test().await().errors().single() as BeekeeperServiceException
        // The exception carries the status as code and the body's detail as message.
        assertEquals(500 to "Broken", error.code to error.message)
        assertEquals(1, hits.get())
    }

    @Test
    fun `a call with a token the server no longer knows is not retried`() {
        app.addAccount("user-1")
        server.on("GET", "probe/{name}") { hits.incrementAndGet(); Response.ok() }
        // The server forgets the token, so the call ends in a 401 before the handler is ever
        // reached.
        server.state.revoke(app.account.token)

        val error = core.apiManager().call(probe("any")).test().await().errors().single() as BeekeeperServiceException

        assertEquals(401, error.code)
        assertEquals(0, hits.get())
    }
}
