package ch.beekeeper.sdk.ui.fragments

/**
 * A tab fragment told that its tab was selected again while shown.
 */
interface TabReselectedListener {
    fun onTabReselected()
}
