package ch.beekeeper.sdk.ui.fragments

/**
 * Marks a tab fragment that is hidden, not removed, when another tab is selected.
 */
interface TabKeepAlive
