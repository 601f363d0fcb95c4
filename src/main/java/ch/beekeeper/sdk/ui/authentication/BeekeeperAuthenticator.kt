/*
 * Plugs the app into the Android AccountManager as an account authenticator. Adding an account and
 * requesting an auth token both return a bundle holding an intent for AuthenticatorActivity rather
 * than a result of their own. That intent carries the caller's response object and any URL passed
 * in the options, so the activity carries the flow on. Account removal is always allowed, and the
 * other callbacks return null.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

internal open class BeekeeperAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle {
        // The KEY_INTENT entry tells AccountManager to launch the activity instead of reading a
        // result here. Options may be null, and then the URL extra is null.
        val resultBundle = Bundle()
        val intent = Intent(context, AuthenticatorActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            .putExtra(
                AuthenticatorActivity.EXTRA_URL,
                options?.getString(AuthenticatorActivity.EXTRA_URL)
            )

        resultBundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return resultBundle
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle? {
        val bundle = Bundle()
        // Unlike in addAccount, options here is non-null, so the URL is read directly; a missing
        // key still gives a null extra.
        val intent = Intent(context, AuthenticatorActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .putExtra(AuthenticatorActivity.EXTRA_URL, options.getString(AuthenticatorActivity.EXTRA_URL))

        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account): Bundle {
        val result = Bundle()
        // Returning true lets AccountManager remove any account of this type without further
        // checks.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return result
    }

    // region Unimplemented methods

    override fun getAuthTokenLabel(authTokenType: String): Nothing? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Nothing? {
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Nothing? {
        return null
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Nothing? {
        return null
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Nothing? {
        return null
    }

    // endregion
}
