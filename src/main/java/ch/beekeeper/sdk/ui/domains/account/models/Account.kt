/*
 * Immutable display data for one account; avatarUrl defaults to null and lastLoggedInTimeStamp to
 * 0 when not passed.
 */
package ch.beekeeper.sdk.ui.domains.account.models

import ch.beekeeper.sdk.core.authentication.AccountName

data class Account(
    val displayName: String,
    val tenantName: String,

    val accountName: AccountName,
    val avatarUrl: String? = null,

    val lastLoggedInTimeStamp: Long = 0,
)
