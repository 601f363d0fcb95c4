/*
 * Returns the system AccountManager for the injected context on each provide() call.
 */
package ch.beekeeper.sdk.core.utils

import android.accounts.AccountManager
import android.content.Context
import javax.inject.Inject

class AccountManagerProvider @Inject constructor(private val context: Context) {
    fun provide(): AccountManager = AccountManager.get(context)
}
