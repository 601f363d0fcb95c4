/*
 * Wraps the list of icon buttons to show, empty by default.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton

internal data class AccountIconButtons(
    val data: List<AccountIconButton> = emptyList(),
)
