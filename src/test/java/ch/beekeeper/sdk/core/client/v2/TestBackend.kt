package ch.beekeeper.sdk.core.client.v2

import android.content.Context
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/**
 * The stand-in backend with a signed-in account, and the app's network stack pointed at it as the
 * core graph builds it: the session's tenant domain is the server's address, over plain HTTP.
 */
internal class TestBackend(val context: Context = RuntimeEnvironment.getApplication()) {
    val server = BackendServer.start()
    val account = server.state.addAccount(userId = "user-1", token = "token-1")
    val userSession = UserSession(BeekeeperConfig(context)).apply {
        onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
    }
    val retrofit = NetworkModule.provideRetrofit(APIAuthenticationInterceptor(context, userSession))
    val client = BeekeeperClient(retrofit)
    val apiManager = APIManager(NetworkModule.provideTokenManager(retrofit), userSession)

    fun stop() = server.stop()
}
