package ch.beekeeper.sdk.core.authentication

/**
 * Why the signed-in account was left. After a switch to another account the app confirms which
 * account is now signed in.
 */
sealed class AccountExitReason(val showLoginConfirmationAfterSwitch: Boolean) {
    object AccountSwitch : AccountExitReason(showLoginConfirmationAfterSwitch = true)
    object AdditionalAccountLogin : AccountExitReason(showLoginConfirmationAfterSwitch = true)
    object Logout : AccountExitReason(showLoginConfirmationAfterSwitch = true)
    object NoLoggedInAccounts : AccountExitReason(showLoginConfirmationAfterSwitch = false)
}
