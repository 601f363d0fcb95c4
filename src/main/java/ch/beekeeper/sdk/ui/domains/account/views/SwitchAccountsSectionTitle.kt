/*
 * Shows the heading from the string resource section_title_switch_accounts as a lazy-list item,
 * tagged for UI tests.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.composable.SectionTitle
import ch.beekeeper.sdk.ui.domains.account.views.AccountPageTestTags.Companion.ACCOUNT_PAGE_LIST_SECTION_TITLE

/**
 * The LazyItemScope receiver means it can only be called inside a lazy list item block; tests find
 * it by ACCOUNT_PAGE_LIST_SECTION_TITLE.
 */
internal val SwitchAccountsSectionTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
        title = stringResource(R.string.section_title_switch_accounts),
        modifier = Modifier.testTag(ACCOUNT_PAGE_LIST_SECTION_TITLE)
    )
}
