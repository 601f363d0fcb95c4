/*
 * Reads the current session's API and user credentials and packs them with the PIN code state into
 * a credentials bundle. It then serializes the bundle to JSON, encrypts it and stores it as the
 * auth token of the Android account for this user. The account name combines the domain name and
 * the user id, and the account type comes from BeekeeperAuthentication. Nothing is written until
 * the session reports full authentication.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.ApiCredentials
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.PinCodeProperties
import ch.beekeeper.sdk.core.authentication.UserCredentials
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.obfuscateIfNotDebug
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Updates the credentials for the current user/tenant.
 */
class UpdateAccountCredentialsUseCase @Inject constructor(
    private val userSession: UserSession,
    private val accountManagerProvider: AccountManagerProvider,
    private val tokenEncrypter: TokenEncrypter,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Unit>(dispatcher) {

    /**
     * Resolved on first use, so the provider is only called once an update gets past the
     * authentication check.
     */
    private val accountManager: AccountManager by lazy { accountManagerProvider.provide() }

    /**
     * These getters read the session on every access, so the bundle reflects the session at call
     * time, not at construction.
     */
    private val userCredentials: UserCredentials
        get() = userSession.userCredentials

    private val apiCredentials: ApiCredentials
        get() = userSession.apiCredentials

    private val pinCodeProperties: PinCodeProperties?
        get() = userCredentials.pinCodeProperties

    override suspend fun buildUseCase() {
        // The early return raises no error, so callers get Unit whether or not anything was
        // stored.
        if (!userSession.isFullyAuthenticated()) {
            logInfo(AuthTag, "Skipping credentials update - user not fully authenticated yet.")
            return
        }

        // The same domain and user id always give the same account name, so repeated updates
        // overwrite one account's token instead of adding new ones.
        val name = with(userCredentials) {
            AccountName(apiCredentials.domainName, userId)
        }

        val encryptedCredentialsBundle = run {
            val bundle = with(userCredentials) {
                // When there are no PIN properties, the hash and salt stay null, invalid tries
                // become 0 and biometric auth becomes false.
                CredentialsBundle(
                    token = apiCredentials.token,
                    https = apiCredentials.https,
                    userDisplayName = userDisplayName,
                    tenantName = tenantName,
                    lastLoggedInTimestamp = lastLoggedInTimestamp,
                    publicId = apiCredentials.tokenPublicId,
                    pinCodeHash = pinCodeProperties?.hash,
                    pinCodeHashSalt = pinCodeProperties?.salt,
                    pinCodeInvalidTries = pinCodeProperties?.invalidTries ?: 0,
                    isPinCodeBiometricAuthEnabled = pinCodeProperties?.isBiometricAuthEnabled ?: false,
                )
            }
            // Only the encrypted JSON string reaches the account manager.
            CredentialsBundle.toJSON(bundle)
                .let { tokenEncrypter.encrypt(it) }
        }

        val authAccount = Account(
            name.toString(),
            BeekeeperAuthentication.getAccountType(context)
        )

        // Uses the same token type string as the login timestamp use case, so both read and
        // replace the same stored bundle.
        accountManager.setAuthToken(
            authAccount,
            "ch.beekeeper.auth.token",
            encryptedCredentialsBundle
        )

        logInfo(AuthTag, "Updated credentials for account: ${name.toString().obfuscateIfNotDebug()}")
    }
}
