package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
import android.content.Intent

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.SecureAuthentication
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase

/**
 * Decides where an intent goes while nobody is signed in: the login page's authentication link
 * with the tenant and token (single sign-on finished in the browser) is stored as the account, and
 * so is the login in the encrypted token of the app's own secure login link (the browser's return
 * from a secure token exchange); a web link of a tenant opens that tenant's login; anything else
 * opens the default login. Content shared into the app is counted as a share that needs a login
 * first.
 */
class NotAuthenticatedIntentHandler(
    private val context: Context,
    private val storeAccountUseCase: StoreAccountUseCase,
    private val sharingAnalytics: SharingAnalytics,
) {

    sealed class HandlerResult {
        data class LoginWithCustomUrl(val url: String) : HandlerResult()
        data object SSOLoginCredentialsSaved : HandlerResult()
        data object Login : HandlerResult()
    }

    suspend fun handleIntent(intent: Intent): Result<HandlerResult> = suspendRunCatching {
        val uri = intent.data
        when {
            intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE -> {
                sharingAnalytics.trackSharingExtensionNotAuthenticated()
                HandlerResult.Login
            }

            uri == null -> HandlerResult.Login

            BeekeeperUrls.isAuthenticationUri(uri) && BeekeeperAuthentication.extractAuthentication(uri).isValid -> {
                val authentication = BeekeeperAuthentication.extractAuthentication(uri)
                storeAccountUseCase(StoreAccountUseCase.Params(authentication, isHttps = uri.scheme != HTTP))
                HandlerResult.SSOLoginCredentialsSaved
            }

            SecureAuthentication.isBpkrSecureLoginToken(context, uri) -> {
                val authentication = SecureAuthentication.extractAuthenticationFromUrl(uri)
                storeAccountUseCase(StoreAccountUseCase.Params(authentication, isHttps = uri.scheme != HTTP))
                HandlerResult.SSOLoginCredentialsSaved
            }

            (uri.scheme == HTTP || uri.scheme == HTTPS) && !uri.host.isNullOrEmpty() -> HandlerResult.LoginWithCustomUrl(uri.toString())

            else -> HandlerResult.Login
        }
    }

    private companion object {
        const val HTTP = "http"
        const val HTTPS = "https"
    }
}
