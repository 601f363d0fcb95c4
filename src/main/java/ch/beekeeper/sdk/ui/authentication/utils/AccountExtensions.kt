/*
 * Accepts an Android account only when its type equals the SDK account type for this context and
 * AccountName accepts its name.
 */
package ch.beekeeper.sdk.ui.authentication.utils

import android.accounts.Account
import android.content.Context
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication

fun Account.isValidBeekeeperAccount(context: Context): Boolean {
    return type == BeekeeperAuthentication.getAccountType(context) && AccountName.isValid(
        name
    )
}
