/*
 * Loads the signed-in user's session from the stored account, with concurrent callers run one at a
 * time. It runs migration, reads the session details, clears local data when the stored user id
 * disagrees with the account, stores fetched config, then resolves the tenant FQDN and current
 * user before marking the shared UserSession authenticated. On success it registers the push
 * token, sets up analytics, tags logs with the domain and tracks the load. On failure it branches
 * on a missing account, an authentication error or anything else.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.authentication.exceptions.AccountNotFoundException
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

@UIScope
class LoadUserSessionUseCase @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getTenantFQDNUseCase: GetTenantFQDNUseCase,
    private val migrateCustomAccountUseCase: MigrateCustomAppAccountUseCase,
    private val storeClientConfigUseCase: StoreClientConfigUseCase,
    private val getAccountSessionDetailsUseCase: GetAccountSessionDetailsUseCase,
    private val accountExitCleanUpUseCase: AccountExitCleanUpUseCase,
    private val trackMultiLoginAppLoadedUseCase: TrackMultiLoginAppLoadedUseCase,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val pushNotificationTokenManager: PushNotificationTokenManager,
    private val userPreferences: UserPreferences,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Unit>(dispatcher) {

    private val lock = Mutex()

    override suspend fun buildUseCase() {
        // A second caller waits here, then finds the session already fully authenticated and
        // returns early instead of loading twice.
        lock.withLock {
            loadUserSession()
        }
    }

    private suspend fun loadUserSession() {
        if (userSession.isFullyAuthenticated()) {
            logInfo(AuthTag, "User session already initialized, skipping fetching credentials from the account manager.")
            return
        }
        suspendRunCatching {
            logInfo(AuthTag, "Loading user session from account manager.")

            // The session is marked as loading before any step that can throw; afterwards only the
            // authentication-error branch leaves it without a failure or not-authenticated report.
            userSession.onStartLoading()
            migrateCustomAccountUseCase()

            // getOrThrow turns a failed result into an exception so it reaches onFailure below,
            // where AccountNotFoundException gets its own handling.
            val details = getAccountSessionDetailsUseCase(GetAccountSessionDetailsUseCase.Params()).getOrThrow()

            val account = details.account
            val accountName = AccountName.fromString(account.name)

            // Runs before config, user and session are stored, so data left by a different user is
            // cleared first.
            ensureDataConsistency(accountName)

            val configDetails = details.configDetails
            if (configDetails.wasFetchedFromApi) {
                storeClientConfigUseCase(StoreClientConfigUseCase.Params(configDetails.config))
            }
            val fqdn = getTenantFQDNUseCase().await().value
            val currentUser = getCurrentUserUseCase().await()

            userSession.onUserAuthenticated(
                credentialsBundle = details.credentialsBundle,
                domain = accountName.domainName,
                user = currentUser,
                tenantFQDN = fqdn,
            )
        }.onSuccess {
            // Runs only after onUserAuthenticated returned. A push token failure is caught inside
            // registerPushToken, so the later steps still run.
            registerPushToken()
            initAnalyticsUseCase(InitAnalyticsUseCase.Params())
            Logging.setTenantDomain(userSession.userCredentials.domainName)
            trackMultiLoginAppLoadedUseCase()
            logInfo(AuthTag, "User session loaded successfully.")
        }.onFailure { error: Throwable ->
            when (error) {
                is AccountNotFoundException -> {
                    onAccountNotFound()
                }
                is BeekeeperServiceException if error.isAuthenticationError() -> {
                    logError(AuthTag, "Session expiration detected when loading user session.")
                    logException(error)
                }
                else -> {
                    logError(AuthTag, "Failed to load user session: ${error.message}")
                    logException(error)
                    userSession.onCredentialsLoadingFailed(error)
                }
            }
        }
    }

    /**
     * Compares the preferences user id with the account's. For example, "42" against an account
     * userId of "7" differs, so account data is cleaned up. A null account maps to "", so any
     * stored id triggers cleanup.
     */
    private suspend fun ensureDataConsistency(lastLoggedInAccount: AccountName?) {
        val currentUserPreferencesUserId = userPreferences.userId
        // An empty stored id leaves nothing to compare, so nothing is cleared.
        if (currentUserPreferencesUserId.isEmpty()) {
            return
        }

        if (currentUserPreferencesUserId != lastLoggedInAccount?.userId.orEmpty()) {
            logWarn(AuthTag, "User id from app preferences doesn't match the last logged in account, clearing data...")
            // A cleanup failure is thrown, which lands in the onFailure of whichever caller
            // wrapped it.
            accountExitCleanUpUseCase().getOrThrow()
        }
    }

    /**
     * Clears any leftover user data before marking the session not authenticated. If that cleanup
     * fails, the session is marked as failed instead.
     */
    private suspend fun onAccountNotFound() {
        suspendRunCatching {
            ensureDataConsistency(null)
        }.onFailure { error ->
            logError(AuthTag, "Failed to check data consistency: ${error.message}")
            logException(error)
            userSession.onCredentialsLoadingFailed(error)
        }.onSuccess {
            userSession.onUserNotAuthenticated(AccountExitReason.NoLoggedInAccounts)
        }
    }

    /**
     * Errors are logged and not rethrown, so a push registration failure does not fail the session
     * load.
     */
    private suspend fun registerPushToken() {
        suspendRunCatching {
            pushNotificationTokenManager.fetchAndRegisterPushToken().await()
        }.onFailure { error ->
            logError(AuthTag, "Failed to register push token: ${error.message}")
        }
    }
}
