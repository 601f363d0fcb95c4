package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import io.reactivex.Single
import retrofit2.Call
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Adds a 20-second delay before failing when credentials are missing, and retries once after an
 * auth error (or a 400, as a transport failure comes) if the token is still valid; an invalid token
 * ends the session as expired.
 */
@CoreScope
class APIManager @Inject constructor(
    private val tokenManager: TokenManager,
    val userSession: UserSession
) {

    fun <T> call(call: Call<T>, retries: Int = 0, handleAuthErrors: Boolean = true): Single<T> =
        callWithResponse(call, retries, handleAuthErrors).map { it.body }

    fun <T> callWithResponse(call: Call<T>, retries: Int = 0, handleAuthErrors: Boolean = true): Single<APIResponse<T>> =
        if (userSession.isAuthenticatedForApi()) {
            // Error responses arrive as BeekeeperServiceException, transport failures too: the
            // authentication interceptor answers those with a local 400.
            BeekeeperServices.enqueue(call, retries).onErrorResumeNext { error: Throwable ->
                // Authentication failures are checked against the token status first, and so is a
                // 400, which may be a transport failure; other errors (404, 5xx) fail at once, so
                // a write is not sent twice.
                if (handleAuthErrors && error is BeekeeperServiceException && (error.isAuthenticationError() || error.isBadRequest)) {
                    handleAuthenticationError(call, error)
                } else {
                    Single.error<APIResponse<T>>(error)
                }
            }
        } else {
            // Wait before reporting the error.
            logWarn("Ignoring API request, token or domain name not ready")
            // delayError is true, so even this error waits 20 s and callers don't spin on
            // immediate failures.
            Single.error<APIResponse<T>>(IllegalStateException("Cannot make API call before credentials are ready"))
                .delay(MISSING_CREDENTIALS_ERROR_DELAY, TimeUnit.SECONDS, true)
        }

    internal fun <T> handleAuthenticationError(call: Call<T>, error: BeekeeperServiceException): Single<APIResponse<T>> =
        tokenManager.isInvalid().flatMap { isInvalid ->
            if (isInvalid) {
                // The server no longer knows the token: the session has expired.
                userSession.onSessionExpired()
                Single.error<APIResponse<T>>(error)
            } else {
                // The call is cloned because a used Call can't run again; the auth check is off so
                // a second failure surfaces instead of looping.
                callWithResponse(call.clone(), handleAuthErrors = false)
            }
        }

    companion object {
        private const val MISSING_CREDENTIALS_ERROR_DELAY = 20L // seconds
    }

}
