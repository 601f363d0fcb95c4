package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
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

@RunWith(RobolectricTestRunner::class)
class APIManagerTest {

    interface ProbeService {
        @GET("probe/{name}")
        fun probe(@Path("name") name: String): Call<Map<String, String?>>
    }

    private val backend = TestBackend()
    private val hits = AtomicInteger()

    @After
    fun stop() = backend.stop()

    private fun probe(name: String) = backend.client.getService(ProbeService::class.java).probe(name)

    @Test
    fun `requests go to the session's tenant with the app's headers, and none leave without a session`() {
        backend.server.on("GET", "probe/{name}") { request ->
            hits.incrementAndGet()
            Response.ok(mapOf("host" to request.header("Host"), "authorization" to request.header("Authorization"), "accept" to request.header("Accept")))
        }

        val headers = backend.apiManager.call(probe("headers")).blockingGet()

        assertEquals(mapOf("host" to backend.server.host, "authorization" to "Token token-1", "accept" to "application/json"), headers)

        val signedOut = UserSession(BeekeeperConfig(backend.context))
        val retrofit = NetworkModule.provideRetrofit(APIAuthenticationInterceptor(backend.context, signedOut))
        val response = retrofit.create(ProbeService::class.java).probe("headers").execute()
        assertEquals(403, response.code())
        assertEquals(1, hits.get())
    }

    @Test
    fun `a failed call is retried once while the token is valid, with the server's message`() {
        backend.server.on("GET", "probe/{name}") { request ->
            when {
                request.path("name") == "flaky" && hits.incrementAndGet() == 1 -> Response.error(403, "Denied")
                request.path("name") == "flaky" -> Response.ok(mapOf("ok" to "yes"))
                else -> hits.incrementAndGet().let { Response(500, mapOf("detail" to "Broken")) }
            }
        }

        assertEquals(mapOf("ok" to "yes"), backend.apiManager.call(probe("flaky")).blockingGet())

        hits.set(0)
        val error = backend.apiManager.call(probe("broken")).test().await().errors().single() as BeekeeperServiceException
        assertEquals(500 to "Broken", error.code to error.message)
        assertEquals(2, hits.get())
    }

    @Test
    fun `a call with a token the server no longer knows is not retried`() {
        backend.server.on("GET", "probe/{name}") { hits.incrementAndGet(); Response.ok() }
        backend.server.state.revoke("token-1")

        val error = backend.apiManager.call(probe("any")).test().await().errors().single() as BeekeeperServiceException

        assertEquals(401, error.code)
        assertEquals(0, hits.get())
    }
}
