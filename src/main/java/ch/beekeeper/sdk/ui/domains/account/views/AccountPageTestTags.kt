/*
 * Collects the Compose test tag strings for the account page, each built by appending a suffix to
 * one shared prefix.
 */
package ch.beekeeper.sdk.ui.domains.account.views

internal class AccountPageTestTags {
    companion object {
        /**
         * Each tag starts with this prefix, so ACCOUNT_PAGE_ADD_NEW becomes accountPageAddNew.
         */
        private const val PREFIX = "accountPage"

        const val ACCOUNT_PAGE_LAZY_COLUMN = "${PREFIX}LazyColumn"
        const val ACCOUNT_PAGE_ICON_BUTTON = "${PREFIX}IconButton"

        // account list
        const val ACCOUNT_PAGE_LIST_SECTION_TITLE = "${PREFIX}ListSectionTitle"

        // active account
        const val ACCOUNT_PAGE_ACTIVE_ACCOUNT = "${PREFIX}Active"

        // existing accounts
        const val ACCOUNT_PAGE_ADD_NEW = "${PREFIX}AddNew"
        const val ACCOUNT_PAGE_LOGGED_IN_ACCOUNT_ITEM = "${PREFIX}LoggedInAccountItem"
    }
}
