/*
 * Loads an Android account's session details: the account itself, its credentials and a client
 * config for its user. The account is the named one, or the last logged-in one when no name is
 * given. The config comes from the cache when the cached user matches the account; otherwise it is
 * fetched from the API after temporarily pointing the shared user session at that account's
 * credentials. Any failure is returned as a failed Result instead of being thrown.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAccountSessionDetailsUseCase @Inject constructor(
    private val getClientConfigFromCacheUseCase: GetClientConfigFromCacheUseCase,
    private val loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase,
    private val getAccountByNameUseCase: GetAccountByNameUseCase,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val fetchClientConfigUseCase: FetchClientConfigUseCase,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<GetAccountSessionDetailsUseCase.Params, Result<GetAccountSessionDetailsUseCase.AccountSessionDetails>>(dispatcher) {

    override suspend fun buildUseCase(params: Params) = suspendRunCatching {
        // A lookup failure for a given name throws through getOrThrow, and suspendRunCatching
        // turns it into a failed Result.
        val account = params.accountName?.let {
            getAccountByNameUseCase(GetAccountByNameUseCase.Params(params.accountName))
                .getOrThrow()
        } ?: loadLastLoggedInAccountUseCase()
        val accountName = AccountName.fromString(account.name)
        val credentialsBundle = extractCredentialsBundleFromAccountUseCase(
            ExtractCredentialsBundleFromAccountUseCase.Params(account),
        )
        // A null name means the caller wants the active account; this flag goes to the fetch and
        // also decides whether session state is restored.
        val isFetchingForCurrentAccount = params.accountName == null
        val configDetails = getConfig(credentialsBundle, accountName, isFetchingForCurrentAccount)
        AccountSessionDetails(account, configDetails, credentialsBundle)
    }.onSuccess { logInfo(AuthTag, "Account session details loaded successfully.") }

    private suspend fun getConfig(
        credentialsBundle: CredentialsBundle,
        accountName: AccountName,
        isFetchingForCurrentAccount: Boolean,
    ): ConfigDetails {
        val configResult = suspendRunCatching { getClientConfigFromCacheUseCase() }
        // A failed cache read and a user id mismatch both lead to an API fetch; for example, a
        // cached user id of 7 against an account user id of 9 triggers a refetch.
        return if (configResult.isSuccess && configResult.getOrNull()?.user?.id == accountName.userId) {
            logInfo(AuthTag, "User already cached, skipping config fetch.")
            ConfigDetails(configResult.getOrThrow(), false)
        } else {
            val freshConfig = fetchConfigForNewAccount(
                credentialsBundle,
                accountName,
                isFetchingForCurrentAccount,
            )
            ConfigDetails(freshConfig, true)
        }
    }

    private suspend fun fetchConfigForNewAccount(
        credentialsBundle: CredentialsBundle,
        accountName: AccountName,
        isFetchingForCurrentAccount: Boolean,
    ): ClientConfig {
        // The state is captured before the credentials are switched, so the finally block can put
        // it back whether the fetch succeeds or throws.
        val state = userSession.currentState
        try {
            userSession.onApiCredentialsUpdated(credentialsBundle, accountName)
            return fetchClientConfigUseCase(
                FetchClientConfigUseCase.Params(isFetchingForCurrentAccount),
            ).getOrThrow()
        } finally {
            // The prior state is restored for any other account. For the current account, an
            // expired session produced by the fetch is kept, so the expiry is not overwritten.
            val shouldRestoreState = !isFetchingForCurrentAccount ||
                    userSession.currentState !is SessionState.SessionExpired
            if (shouldRestoreState) {
                userSession.restoreState(state)
            }
        }
    }

    data class Params(val accountName: AccountName? = null)

    data class AccountSessionDetails(
        val account: Account,
        val configDetails: ConfigDetails,
        val credentialsBundle: CredentialsBundle,
    )

    data class ConfigDetails(
        val config: ClientConfig,
        val wasFetchedFromApi: Boolean,
    )
}
