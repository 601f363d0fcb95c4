package ch.beekeeper.sdk.ui.authentication.exceptions

/**
 * No account of the app in the account manager matches the one asked for.
 */
class AccountNotFoundException : Exception("No matching account found in the account manager")
