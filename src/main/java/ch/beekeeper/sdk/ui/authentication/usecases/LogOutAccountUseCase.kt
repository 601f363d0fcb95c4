package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.ApiCredentials
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Logs the current user out.
 *
 * The flow of calls is:
 *
 * 1. The logged-out-before flag is stored in [AppPreferences].
 * 2. If a token is cached, [authServiceProvider.logout] is called.
 * 3. The current account is deleted and the logout is tracked.
 * 4. The account exit clean up runs.
 * 5. If other accounts exist, the last logged in one is switched to.
 * 6. [userSession.onUserNotAuthenticated] is always called at the end, even on failure.
 *
 * Failures are logged and returned as a failed [Result].
 */
class LogOutAccountUseCase @Inject constructor(
    private val userSessionAnalytics: UserSessionAnalytics,
    private val appPreferences: AppPreferences,
    private val deleteCurrentAccountUseCase: DeleteCurrentAccountUseCase,
    private val accountExitCleanUpUseCase: AccountExitCleanUpUseCase,
    private val lastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val loadAllAccountsUseCase: LoadAllAccountsUseCase,
    private val authServiceProvider: AuthServiceProvider,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<LogOutAccountUseCase.Params, Result<Unit>>(dispatcher) {

    /**
     * Read from userSession on every access rather than cached, so it reflects the current
     * session.
     */
    private val apiCredentials: ApiCredentials
        get() = userSession.apiCredentials

    override suspend fun buildUseCase(params: Params) = suspendRunCatching {
        // Stored before the API call, so the flag is kept even if the API logout later fails.
        appPreferences.setLoggedOutBefore(hasLoggedOutBefore = true)
        logoutFromAPI()
        finalizeLogout(sessionExpired = params.sessionExpired)
    }.onFailure {
        // onFailure only logs; the failed Result is still returned to the caller.
        logError(tag = AuthTag, message = "Error while logging out: ${it.message}")
        logException(it)
    }

    private suspend fun logoutFromAPI() {
        if (!apiCredentials.hasToken) {
            logInfo(tag = AuthTag, message = "No token is cached, no need to logout from API.")
            return
        }

        logInfo(tag = AuthTag, message = "Logging out from API...")
        // A failed logout is logged only, so finalizeLogout still runs locally.
        suspendRunCatching { authServiceProvider.logout().await() }
            .onFailure {
                logError(tag = AuthTag, message = "Error while logging out from API: ${it.message}")
                logException(it)
            }
    }

    private suspend fun finalizeLogout(sessionExpired: Boolean) {
        try {
            // the account name is captured before the account is deleted so it can be
            // passed on when switching to the previous account
            val loggedOutAccount = AccountName(
                domainName = userSession.apiCredentials.domainName,
                userId = userSession.userCredentials.userId
            )

            // getOrThrow turns a failed Result into an exception, so tracking, clean up and
            // switching are skipped.
            deleteCurrentAccountUseCase().getOrThrow()
            userSessionAnalytics.trackUserLoggedOut(sessionExpired)

            accountExitCleanUpUseCase().getOrThrow()
            switchToPreviousAccountIfItExists(loggedOutAccount)
        } finally {
            // Runs even when delete, clean up or switch throws, so the session is always marked
            // unauthenticated once finalizing starts; the exception still reaches
            // suspendRunCatching.
            userSession.onUserNotAuthenticated(AccountExitReason.Logout)
        }
    }

    private suspend fun switchToPreviousAccountIfItExists(loggedOutAccount: AccountName) {
        // Accounts are loaded after the current one was deleted, so an empty list means it was the
        // only account.
        if (loadAllAccountsUseCase().isEmpty()) {
            return
        }

        val lastLoggedInAccount = lastLoggedInAccountUseCase().name.run(AccountName::fromString)

        switchAccountUseCase(
            SwitchAccountUseCase.Params(
                accountExitReason = AccountExitReason.Logout,
                switchAccountName = lastLoggedInAccount,
                previousAccountName = loggedOutAccount,
            )
        )
    }

    /**
     * @param sessionExpired indicates whether the session expired rather than the user
     * actively logging out
     */
    data class Params(
        val sessionExpired: Boolean,
    )
}
