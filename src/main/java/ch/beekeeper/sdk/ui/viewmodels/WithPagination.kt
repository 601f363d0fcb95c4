package ch.beekeeper.sdk.ui.viewmodels

/**
 * A list that loads its next page as the user scrolls.
 */
interface WithPagination {

    fun onScrolledCloseToBottom()

    fun onOverScrolledBottom()
}
