package ch.beekeeper.sdk.ui.domains.notifications.viewstate

import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.ActionLoading
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.DataLoading
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.Dialog
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.Notifications

/**
 * While a page loads, an empty list shows the progress bar and a filled one the footer spinner;
 * the empty marker shows only when nothing is loading.
 */
data class NotificationsViewState(
    val notifications: Notifications,
    val dataLoading: DataLoading,
    val actionLoading: ActionLoading,
    val dialog: Dialog,
) {
    val progressBarVisible: Boolean get() = dataLoading.data && notifications.data.isEmpty()
    val footerLoadingSpinnerVisible: Boolean get() = dataLoading.data && notifications.data.isNotEmpty()
    val emptyStateVisible: Boolean get() = !dataLoading.data && notifications.data.isEmpty()
    val loadingSpinnerVisible: Boolean get() = actionLoading.data
}
