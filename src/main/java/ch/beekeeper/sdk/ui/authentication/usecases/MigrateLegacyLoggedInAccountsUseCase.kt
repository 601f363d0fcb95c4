/*
 * Rewrites one legacy account of the app's own account type into the current format. An account
 * counts as legacy when its stored credentials lack a last-logged-in timestamp and its name is not
 * a valid AccountName. The first such account is stored again under its unchanged name, with its
 * existing token, HTTPS flag and the saved PIN/biometric preference, and is then removed. Nothing
 * happens without a match or without a token.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.content.Context

import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class MigrateLegacyLoggedInAccountsUseCase @Inject constructor(
    private val storeAccountUseCase: StoreAccountUseCase,
    private val accountManagerProvider: AccountManagerProvider,
    private val appPreferences: AppPreferences,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Unit>(dispatcher) {

    private val accountManager by lazy {
        accountManagerProvider.provide()
    }

    override suspend fun buildUseCase() {
        // Assigned inside the search lambda as each account is checked, so when firstOrNull stops
        // at a match it holds that account's bundle. With no match it keeps the last checked
        // bundle, but the null account then skips migration.
        var credentialsBundle: CredentialsBundle? = null
        val legacyAccount = accountManager.accounts
            .filter { it.type == BeekeeperAuthentication.getAccountType(context) }
            .firstOrNull { account ->
                credentialsBundle = extractCredentialsBundleFromAccount(account)
                credentialsBundle?.lastLoggedInTimestamp == null && !AccountName.isValid(account.name)
            }
        // Copied to a val so the null checks below can smart-cast, which a var captured and
        // changed by a lambda does not allow.
        val bundle = credentialsBundle
        val token = bundle?.token
        if (legacyAccount != null && bundle != null && token != null) {
            logInfo(AuthTag, "Found old account in account manager, migrating to support new format")
            val params = StoreAccountUseCase.Params(
                authentication = Authentication(legacyAccount.name, token, bundle.publicId),
                isHttps = bundle.https,
                isPinCodeBiometricAuthEnabled = appPreferences.pinCodeBiometricAuthEnabled
            )
            storeAccountUseCase(params)
            // Deleted only after the new record has been stored.
            accountManager.removeAccountExplicitly(legacyAccount)
        }
    }

    private fun extractCredentialsBundleFromAccount(account: Account): CredentialsBundle {
        val params = ExtractCredentialsBundleFromAccountUseCase.Params(account)
        return extractCredentialsBundleFromAccountUseCase(params)
    }

}
