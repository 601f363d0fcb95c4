/*
 * Finds the device account that passes isValidBeekeeperAccount and whose name equals the given
 * AccountName. It reads that account's stored credentials bundle through the extract use case and
 * replaces only the last login timestamp with the clock's current time. It then serializes,
 * encrypts and writes the bundle back as the account's auth token. All other bundle fields are
 * stored exactly as they were read.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.obfuscateIfNotDebug
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.authentication.utils.isValidBeekeeperAccount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Updates [Account]'s last log in timestamp value.
 */
class UpdateAccountLoginTimestampUseCase @Inject constructor(
    private val accountManagerProvider: AccountManagerProvider,
    private val tokenEncrypter: TokenEncrypter,
    private val extractCredentialsBundleFromAccountUseCase: ExtractCredentialsBundleFromAccountUseCase,
    private val clock: Clock,
    private val context: Context,
    dispatcher: CoroutineDispatcher
) : SuspendParamsUseCase<UpdateAccountLoginTimestampUseCase.Params, Unit>(dispatcher) {

    private val accountManager: AccountManager by lazy { accountManagerProvider.provide() }

    override suspend fun buildUseCase(params: Params) {
        // This array can include accounts of other types, so the filter below checks validity as
        // well as the name.
        val allAccounts = accountManager.accounts

        // first throws NoSuchElementException when nothing matches, so the use case fails instead
        // of creating an account.
        val account = allAccounts.first { account ->
            account.isValidBeekeeperAccount(context) && account.name == params.accountName.toString()
        }

        // copy keeps every other field, such as the token and the PIN invalid tries, unchanged.
        val encryptedBundle = extractCredentialsBundleFromAccountUseCase.invoke(
            ExtractCredentialsBundleFromAccountUseCase.Params(account)
        )
            .copy(lastLoggedInTimestamp = clock.time())
            .let { CredentialsBundle.toJSON(it) }
            .let { tokenEncrypter.encrypt(it) }

        // Rebuilt from the matched name and the Beekeeper account type.
        val authAccount = Account(account.name, BeekeeperAuthentication.getAccountType(context))

        // Uses the same token type string as UpdateAccountCredentialsUseCase, so this overwrites
        // the bundle that use case stores.
        accountManager.setAuthToken(
            authAccount,
            "ch.beekeeper.auth.token",
            encryptedBundle
        )

        logInfo(
            AuthTag,
            "Updated last login timestamp for account ${params.accountName.toString().obfuscateIfNotDebug()}"
        )
    }

    /**
     * accountName is compared with Account.name through its toString().
     */
    data class Params(val accountName: AccountName)
}
