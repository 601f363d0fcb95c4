/*
 * Backs an account screen: it loads the stored accounts and the current user, shows a fixed row of
 * icon buttons, and handles switching accounts, confirming logout and opening related screens.
 * Every change to the screen goes through updatePartialViewState as a PartialAccountViewState
 * piece, which AccountViewStateReducer folds into the state that initNewViewState starts. An
 * account switch runs as a job bound to a blocking loading indicator, whose changes come back as
 * BlockingLoading pieces. Dialogs are shown by setting a Dialog piece, and any dialog event or
 * cancel clears it by setting Dialog(null).
 */
package ch.beekeeper.sdk.ui.domains.account

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import ch.beekeeper.sdk.core.analytics.domains.AccountViewAnalytics
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity
import ch.beekeeper.sdk.ui.authentication.dialog.LogoutDialogConfig
import ch.beekeeper.sdk.ui.authentication.dialog.SessionExpiredDialogConfig
import ch.beekeeper.sdk.ui.authentication.dialog.SwitchAccountFailureDialogConfig
import ch.beekeeper.sdk.ui.authentication.exceptions.UnregisterDeviceException
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount
import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewState
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewStateReducer
import ch.beekeeper.sdk.ui.domains.account.viewstate.PartialAccountViewState
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

internal class AccountViewModel @Inject constructor(
    application: Application,
    private val loadAllAccountsUseCase: LoadAllAccountsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val userPreferences: UserPreferences,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val connectivityService: ConnectivityService,
    private val accountViewAnalytics: AccountViewAnalytics,
    private val userSessionAnalytics: UserSessionAnalytics,
    private val userSession: UserSession
) : BaseActivityViewModel<AccountViewState, PartialAccountViewState>(application), WithDialog {

    override val viewStateReducer: ViewStateReducer<AccountViewState, PartialAccountViewState> = AccountViewStateReducer

    /**
     * Its onChanged values are mirrored into the view state from init, and switchAccount binds the
     * switch coroutine to it, so the blocking loader follows that job.
     */
    private val blockingLoadingIndicator = LoadingIndicator()

    init {
        // The user header and the account list arrive together in one update, only after both
        // loads finish; until then the state holds just the initial buttons.
        viewModelScope.launch {
            val accounts = loadAllAccountsUseCase()
            val user = getCurrentUserUseCase().await()
            // accountName comes from the first stored account, not from
            // userSession.currentAccountName; first() needs at least one stored account, and on an
            // empty list it throws before any state update.
            val account = Account(
                displayName = user.displayName,
                tenantName = userPreferences.tenantConfig.general.name,
                accountName = accounts.first().accountName,
                avatarUrl = user.avatar
            )
            updatePartialViewState(
                PartialAccountViewState.User(account),
                PartialAccountViewState.Accounts(LoggedInAccounts(accounts.toLoggedInAccounts(currentAccountName = userSession.currentAccountName)))
            )
        }

        // The subscription is handed to destroyer through ownedBy, so it is tied to that lifetime
        // rather than kept open by hand.
        blockingLoadingIndicator.onChanged.subscribe {
            updatePartialViewState(PartialAccountViewState.BlockingLoading(it))
        }.ownedBy(destroyer)
    }

    /**
     * Launches its own coroutine and returns the Job without waiting. onStart and deleteAccount
     * both call it, so the list follows storage, and the entry whose name equals
     * currentAccountName is marked as current.
     */
    private fun refreshAccounts() = viewModelScope.launch {
        val savedAccounts = loadAllAccountsUseCase()
        updatePartialViewState(PartialAccountViewState.Accounts(LoggedInAccounts(savedAccounts.toLoggedInAccounts(currentAccountName = userSession.currentAccountName))))
    }

    /**
     * Only the buttons are set here, in the order CompanyId, Settings, Logout; the user and the
     * accounts are filled in later by init.
     */
    override fun initNewViewState() = AccountViewState(
        items = PartialAccountViewState.Items(
            data = AccountIconButtons(
                data = listOf(
                    AccountIconButton.CompanyId,
                    AccountIconButton.Settings,
                    AccountIconButton.Logout
                )
            )
        )
    )

    fun onStart() {
        refreshAccounts()
    }

    /**
     * Each branch records its analytics event before acting; any other button value does nothing.
     */
    fun onAccountIconButtonClicked(item: AccountIconButton) {
        if (item == AccountIconButton.CompanyId) {
            accountViewAnalytics.trackAccountViewMyCompanyIdClicked()
            val intent = QrOnboardingActivity.IntentBuilder(userId = userPreferences.userId).build(context)
            sendIntent(intent)
        } else if (item == AccountIconButton.Logout) {
            accountViewAnalytics.trackAccountViewLogOutClicked()
            showLogoutDialog()
        } else if (item == AccountIconButton.Settings) {
            accountViewAnalytics.trackAccountViewSettingsClicked()

            openSettings()
        }
    }

    private fun showLogoutDialog() {
        // Either credential field may be null, and orEmpty turns it into an empty string so the
        // dialog config always gets non-null text.
        val userDisplayName = userSession.userCredentials.userDisplayName.orEmpty()
        val tenantName = userSession.userCredentials.tenantName.orEmpty()
        updatePartialViewState(PartialAccountViewState.Dialog(LogoutDialogConfig.create(userDisplayName, tenantName)))
    }

    /**
     * Opens the current user's profile by emitting a link event for userPreferences.userId rather
     * than starting a screen directly.
     */
    fun onActiveAccountClicked() {

        accountViewAnalytics.trackAccountViewProfileClicked()

        emitEvent(
            BaseActivityEvent.HandleLink(
                UrlRepository.profileUrl(userPreferences.userId)
            )
        )
    }

    fun onLoggedInAccountClicked(targetAccount: LoggedInAccount) {
        // A tap on the account that is already selected is ignored, so it never triggers a switch.
        if(targetAccount.isSelected) {
            return
        }
        // The offline check comes before switchAccount, so with no connection the loader never
        // starts and only a snackbar is shown.
        if (!connectivityService.isConnected) {
            showSnackbar(R.string.error_message_switch_account_offline)
            return
        }
        switchAccount(
            targetAccount.accountName,
            targetAccount.userName,
            targetAccount.tenantName
        )
    }


    /**
     * Only a failed Result is handled here; on success this method does nothing more.
     */
    private fun switchAccount(targetAccountName: AccountName, targetUserName: String, targetTenantName: String) {
        blockingLoadingIndicator.bindJob(viewModelScope) {
            switchAccountUseCase(
                SwitchAccountUseCase.Params(
                    accountExitReason = AccountExitReason.AccountSwitch,
                    switchAccountName = targetAccountName
                )
            ).onFailure { error ->
                handleSwitchAccountError(error, targetAccountName, targetUserName, targetTenantName)
            }
        }
    }

    /**
     * Error handling has three cases. An authentication error deletes the target account and shows
     * a session-expired dialog naming its user and tenant. An UnregisterDeviceException keeps the
     * account and shows a generic snackbar. Any other error deletes the account and shows a
     * generic failure dialog.
     */
    private suspend fun handleSwitchAccountError(error: Throwable, targetAccountName: AccountName, targetUserName: String, targetTenantName: String) {
        when {
            error is BeekeeperServiceException && error.isAuthenticationError() -> {
                logError(AuthTag, "Authentication error while switching account, message: ${error.message}")
                deleteAccount(targetAccountName)
                updatePartialViewState(PartialAccountViewState.Dialog(SessionExpiredDialogConfig.create(targetUserName, targetTenantName)))
            }
            error is UnregisterDeviceException -> {
                logError(AuthTag, "Failed to unregister device while switching account, message: ${error.message}")
                showSnackbar(R.string.error_message_switch_account_generic)
            }
            else -> {
                logError(AuthTag, "Error during switching account, message: ${error.message}")
                deleteAccount(targetAccountName)
                updatePartialViewState(PartialAccountViewState.Dialog(SwitchAccountFailureDialogConfig.create()))
            }
        }
    }

    /**
     * The delete use case is awaited first, and only then is the reload launched. The reload runs
     * in its own coroutine, so this method returns before the list is refreshed.
     */
    private suspend fun deleteAccount(name: AccountName) {
        deleteAccountUseCase(
            DeleteAccountUseCase.Params(
                accountName = name
            )
        )

        refreshAccounts()
    }

    fun onAddNewAccountClicked(activity: Activity) {
        accountViewAnalytics.trackAccountViewAddAnotherAccountClicked()
        // isNewUser = false sends the login flow down its add-another-account path, leaving the
        // accounts already stored in place.
        ActivityStackUtil.goToLogin(activity = activity, isNewUser = false)
    }

    private fun openSettings() {
        openLink(UrlRepository.settingsUrl())
    }

    private fun logout() {
        emitEvent(BaseActivityEvent.Logout)
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // The dialog is cleared before routing, for every event type. Only button clicks from
        // "logout_dialog" are acted on; clicks from other dialog ids just close the dialog.
        dismissDialog()
        when (event) {
            is AlertDialogButtonClicked -> {
                when (event.dialogId) {
                    "logout_dialog" -> onLogoutDialogButtonClicked(event.button)
                }
            }
            else -> Unit
        }
    }

    private fun onLogoutDialogButtonClicked(button: AlertDialogButtonClicked.Button) {
        // Only the positive button confirms logout and emits the Logout event; every other button
        // is recorded as an aborted prompt.
        if (button == AlertDialogButtonClicked.Button.POSITIVE) {
            userSessionAnalytics.trackLogOutPromptConfirmed()
            logout()
        } else {
            userSessionAnalytics.trackLogOutPromptAborted()
        }
    }

    override fun onDialogCancelled(dialogId: String?) {
        // Cancelling the logout dialog is tracked the same way as pressing its non-positive
        // button. A null or unknown id is only dismissed.
        when (dialogId) {
            "logout_dialog" -> {
                userSessionAnalytics.trackLogOutPromptAborted()
            }
        }
        dismissDialog()
    }

    private fun dismissDialog() {
        updatePartialViewState(PartialAccountViewState.Dialog(null))
    }
}
