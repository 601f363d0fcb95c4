/*
 * Moves an account left by an older custom app build into the current account type when a
 * self-service app starts and the user has never logged out. It finds the old account and loads
 * its stored credentials into the user session. It then asks the server for a fresh credentials
 * bundle and stores a new account under the old domain name with the new token. Only after that
 * does it delete the old account. It does nothing when no such account exists or the self-service
 * app already holds its own account.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.content.Context

import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.extensions.isHttps
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class MigrateCustomAppAccountUseCase @Inject constructor(
    private val config: BeekeeperConfig,
    private val appPreferences: AppPreferences,
    private val accountManagerProvider: AccountManagerProvider,
    private val requestNewCredentialsUseCase: RequestNewCredentialsUseCase,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val storeAccountUseCase: StoreAccountUseCase,
    private val context: Context,
    private val beekeeperConfig: BeekeeperConfig,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit>(dispatcher) {

    /**
     * Resolved on first use, so the provider is not asked for an AccountManager until the use case
     * actually runs.
     */
    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase() {
        val account = getCustomAppAccount() ?: return
        logInfo(AuthTag, "Found old custom app account, requesting new token and migrating.")
        val name = AccountName.fromString(account.name)
        // Must come before the request below, so the new credentials are requested while the
        // session holds the old account's credentials.
        updateCredentialsForNewTokenRequest(account)
        val credentialsBundle = requestNewCredentialsUseCase()
        val customAppTenantUrl = beekeeperConfig.customAppTenantUrl
        val params = StoreAccountUseCase.Params(
            authentication = Authentication(name.domainName, credentialsBundle.token, credentialsBundle.publicId),
            isHttps = customAppTenantUrl == null || customAppTenantUrl.isHttps()
        )
        storeAccountUseCase(params)
        // Runs only after the new account is stored, so if storing throws, the old account stays
        // in place for a later run.
        accountManager.removeAccountExplicitly(account)
        logInfo(AuthTag, "Old custom app account migrated.")
    }

    private fun getCustomAppAccount(): Account? {
        // Migration is only considered for self-service apps whose user has never logged out; any
        // other state yields null and ends the run.
        return if (config.isSelfServiceApp && !appPreferences.loggedOutBefore) {
            accountManager
                .accounts
                .filter { it.type.endsWith(".BeekeeperAccountType") }
                .let { list ->
                    if (!isLoggedInInSelfServiceApp(list)) {
                        list.firstOrNull()
                    } else null
                }
        } else null
    }

    /**
     * Checks if the self service app was already logged in with a self service account.
     *
     * @return true if already logged in with a self service account, false if not
     */
    private fun isLoggedInInSelfServiceApp(accounts: List<Account>): Boolean {
        // Exact type match, unlike the suffix match the caller uses to build the list.
        val selfServiceAccountType = BeekeeperAuthentication.getAccountType(context)
        return accounts.any { it.type == selfServiceAccountType }
    }

    private fun updateCredentialsForNewTokenRequest(account: Account) {
        val name: AccountName = AccountName.fromString(account.name)
        val extractCredentialsBundleParams = ExtractCredentialsBundleFromAccountUseCase.Params(account)
        val credentialsBundle: CredentialsBundle = extractCredentialsBundleFromAccountUseCase(extractCredentialsBundleParams)
        userSession.onApiCredentialsUpdated(credentialsBundle, name)
    }

}
