/*
 * Registers a newly authenticated user as an account in Android's AccountManager. buildUseCase
 * first fetches the client config under the new credentials, then names the account from the
 * domain and user id. It packs the session data into a CredentialsBundle and stores it, encrypted,
 * as the account's auth token. The config fetch briefly switches the shared UserSession to the new
 * credentials and always puts the earlier state back, even when the fetch fails.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.obfuscateIfNotDebug
import ch.beekeeper.sdk.core.utils.logs.AuthTag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class StoreAccountUseCase @Inject constructor(
    private val fetchClientConfigUseCase: FetchClientConfigUseCase,
    private val tokenEncrypter: TokenEncrypter,
    private val accountManagerProvider: AccountManagerProvider,
    private val clock: Clock,
    private val context: Context,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<StoreAccountUseCase.Params, Unit>(dispatcher) {

    /**
     * Lazy, so the provider is only asked for the manager the first time an account is stored.
     */
    private val accountManager: AccountManager by lazy { accountManagerProvider.provide() }

    override suspend fun buildUseCase(params: Params) {
        logInfo(AuthTag, "Storing credentials in account manager...")

        val config = fetchConfigForNewAccount(params.authentication, params.isHttps)

        // A config without a user throws here, before any account is added.
        val user = config.user!!
        val tenantName = config.tenantName
        // The account name combines the login domain and the user id, so the same user on two
        // domains gives two distinct accounts.
        val accountName = AccountName(params.authentication.domainName, user.id)

        val account = Account(
            /* name = */ accountName.toString(),
            /* type = */ BeekeeperAuthentication.getAccountType(context)
        )

        // Falls back to the domain name when the config has no tenant name, and turns a null
        // public id into an empty string.
        val credentials = CredentialsBundle(
            /* sessionToken = */ params.authentication.token,
            /* isHttps = */ params.isHttps,
            /* userName = */ user.displayName,
            /* tenantName = */ tenantName ?: accountName.domainName,
            /* lastLogin = */ clock.time(),
            /* userPublicId = */ params.authentication.publicId.orEmpty(),
            isPinCodeBiometricAuthEnabled = params.isPinCodeBiometricAuthEnabled
        )

        // No password or user data is set; everything the session needs lives in the auth token
        // set next.
        accountManager.addAccountExplicitly(
            /* account = */ account,
            /* password = */ null,
            /* userdata = */ null
        )

        // The bundle is serialized to JSON and encrypted before it reaches AccountManager.
        accountManager.setAuthToken(
            /* account = */ account,
            /* tokenType = */ "ch.beekeeper.auth.token",
            /* authToken = */ tokenEncrypter.encrypt(CredentialsBundle.toJSON(credentials))
        )

        logInfo(AuthTag, "New account ${accountName.toString().obfuscateIfNotDebug()} stored in AccountManager.")
    }

    // Temporarily switches the session to the new credentials to fetch their config, then restores the previous state.
    private suspend fun fetchConfigForNewAccount(authentication: Authentication, isHttps: Boolean): ClientConfig {
        // Captured before the switch so the finally block can restore it.
        val prevState = userSession.currentState

        try {
            userSession.onApiCredentialsUpdated(authentication, isHttps)

            // getOrThrow rethrows a failed fetch, and the finally block still restores the session
            // first.
            return fetchClientConfigUseCase(
                FetchClientConfigUseCase.Params(performCacheValidationCheck = false)
            ).getOrThrow()
        } finally {
            userSession.restoreState(prevState)
        }
    }

    data class Params(
        val authentication: Authentication,
        val isHttps: Boolean,
        val isPinCodeBiometricAuthEnabled: Boolean = false,
    )
}
