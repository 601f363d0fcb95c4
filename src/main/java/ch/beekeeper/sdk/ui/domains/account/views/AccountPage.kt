/*
 * Builds the account screen as one scrolling list: a white top block with the active account and a
 * set of icon buttons, a section title, one selectable row per logged-in account, and a closing
 * button for adding another account. AccountPage owns the LazyColumn and hands the top block to
 * AccountPageTopPart and the account rows to the loggedInAccountList extension. Each click
 * callback is passed down unchanged. All callbacks default to no-ops, so callers supply only the
 * ones they handle.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.customviews.composable.IconButton
import ch.beekeeper.sdk.ui.customviews.composable.SelectableItem
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

/**
 * The account may be null; it goes to ActiveAccount unchanged.
 */
@Composable
internal fun AccountPage(
    buttons: AccountIconButtons,
    account: Account?,
    loggedInAccounts: LoggedInAccounts,
    modifier: Modifier = Modifier,
    onAccountIconButtonClicked: (AccountIconButton) -> Unit = {},
    onActiveAccountClicked: () -> Unit = {},
    onLoggedInAccountClicked: (LoggedInAccount) -> Unit = {},
    onAddNewAccountClicked: () -> Unit = {},
) {
    // The caller's modifier comes first, then the test tag, full size and the almost-white
    // background behind every item.
    LazyColumn(
        modifier = modifier
            .testTag(tag = "accountPageLazyColumn")
            .fillMaxSize()
            .background(color = LocalAppColors.current.backgroundAlmostWhite)
    ) {
        item {
            AccountPageTopPart(
                buttons = buttons,
                account = account,
                onAccountIconButtonClicked = onAccountIconButtonClicked,
                onActiveAccountClicked = onActiveAccountClicked
            )
        }
        // Separates the LoggedInAccount list from the top part
        item(content = SwitchAccountsSectionTitle)
        // Emits the account rows straight into this LazyColumn rather than as a nested list, so
        // they scroll together with the top block and the add button.
        loggedInAccountList(
            loggedInAccounts,
            onLoggedInAccountClicked = onLoggedInAccountClicked
        )
        // Always the last item. It still shows when there are no logged-in accounts.
        item {
            IconButton(
                label = stringResource(R.string.btn_add_another_account),
                iconRes = R.drawable.ic_plus_circle,
                modifier = Modifier.testTag(tag = "accountPageAddNew"),
                onClick = onAddNewAccountClicked
            )
        }
    }
}

@Composable
private fun AccountPageTopPart(
    buttons: AccountIconButtons,
    account: Account?,
    modifier: Modifier = Modifier,
    onAccountIconButtonClicked: (AccountIconButton) -> Unit = {},
    onActiveAccountClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LocalAppColors.current.backgroundWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a standard16 gap between the top of the white block and the active account.
        Spacer(modifier = Modifier.height(height = MaterialDimensions.standard16))
        ActiveAccount(
            account,
            onClick = onActiveAccountClicked,
            modifier = Modifier.testTag(tag = "accountPageActive")
        )
        // Adds one IconButton per entry, in list order. Each label is localized with the current
        // Context. Every button carries the same test tag, so they can only be told apart by
        // position.
        buttons.data.forEach { item ->
            IconButton(
                label = item.label.localize(LocalContext.current).toString(),
                iconRes = item.iconRes,
                modifier = Modifier.testTag(tag = "accountPageIconButton"),
                onClick = remember(item) {
                    {
                        onAccountIconButtonClicked.invoke(item)
                    }
                }
            )
        }
    }
}

/**
 * The same modifier is applied to every row.
 */
private fun LazyListScope.loggedInAccountList(
    loggedInAccounts: LoggedInAccounts,
    modifier: Modifier = Modifier,
    onLoggedInAccountClicked: (LoggedInAccount) -> Unit = {},
) {
    // Keys each row by account id, so a row's state follows its account when the list changes. Ids
    // must be unique, because LazyColumn rejects duplicate keys.
    items(
        count = loggedInAccounts.data.size,
        key = {
            loggedInAccounts.data[it].id
        },
    ) { index ->
        val account = loggedInAccounts.data[index]

        // The tag ends with the row index; for example, the third row is tagged
        // "accountPageLoggedInAccountItem2".
        SelectableItem(
            title = account.tenantName,
            subtitle = account.userName,
            modifier = modifier.testTag(tag = "accountPageLoggedInAccountItem$index"),
            isSelected = account.isSelected,
            onClick = remember(account) {
                {
                    onLoggedInAccountClicked
                        .invoke(account)
                }
            }
        )
    }
}

@Preview
@Composable
fun AccountPagePreview() {
    // Hosts the preview content on the theme's background colour.
    Surface(color = MaterialTheme.colors.background) {
        AccountPagePreviewContent()
    }
}
