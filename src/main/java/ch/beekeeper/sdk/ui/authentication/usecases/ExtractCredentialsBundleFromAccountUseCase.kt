/*
 * Reads the encrypted auth token stored for an Android account, decrypts it with TokenEncrypter
 * and parses the resulting JSON into a CredentialsBundle.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.accounts.Account
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import javax.inject.Inject

class ExtractCredentialsBundleFromAccountUseCase @Inject constructor(
    private val tokenEncrypter: TokenEncrypter,
    private val accountManagerProvider: AccountManagerProvider,
) : ParamsUseCase<ExtractCredentialsBundleFromAccountUseCase.Params, CredentialsBundle>() {

    /**
     * Resolved on first use, so the provider is not called until buildUseCase runs.
     */
    private val accountManager by lazy { accountManagerProvider.provide() }

    override fun buildUseCase(params: Params): CredentialsBundle {
        // Passing false means AccountManager does not post a notification if the token cannot be
        // returned. The call blocks, so it must not run on the main thread.
        val encryptedCredentials = accountManager.blockingGetAuthToken(
            params.account,
            "ch.beekeeper.auth.token",
            false
        )
        // Decryption must come before parsing because the stored token is the encrypted JSON form
        // of the bundle.
        val decryptedCredentials = tokenEncrypter.decrypt(encryptedCredentials)
        return CredentialsBundle.fromJSON(decryptedCredentials)
    }

    data class Params(
        val account: Account
    )

}
