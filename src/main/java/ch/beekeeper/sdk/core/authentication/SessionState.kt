/*
 * Lists the states a session can be in, from before initialization through loading, error, logged
 * out, expired and authenticated. The interface defaults userCredentials and user to null.
 * FullyAuthenticated overrides both, and AuthenticatedForApi overrides only the credentials.
 */
package ch.beekeeper.sdk.core.authentication

import ch.beekeeper.sdk.core.domains.config.models.User

sealed interface SessionState {

    object NotInitialized : SessionState

    object Loading : SessionState

    data class Error(val error: Throwable) : SessionState

    data class NotAuthenticated(val accountExitReason: AccountExitReason) : SessionState {
        /**
         * True for every exit reason except NoLoggedInAccounts.
         */
        val isTransitionState = accountExitReason !is AccountExitReason.NoLoggedInAccounts
    }

    data class SessionExpired(val userName: String?, val tenantName: String?) : SessionState

    data class FullyAuthenticated(override val userCredentials: UserCredentials, override val user: User) : SessionState

    data class AuthenticatedForApi(override val userCredentials: UserCredentials) : SessionState

    val userCredentials: UserCredentials? get() = null

    val user: User? get() = null
}
