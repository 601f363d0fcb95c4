package ch.beekeeper.sdk.ui.domains.account.models

import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.utils.models.Identifiable

internal data class LoggedInAccount(
    val tenantName: String,
    val userName: String,
    val isSelected: Boolean,

    val accountName: AccountName,
) : Identifiable {
    /**
     * The id is the whole account name, so two accounts with the same userId but different
     * tenants get different ids.
     */
    override val id: String
        get() = accountName.toString()
}
