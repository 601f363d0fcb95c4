/*
 * Each type wraps the value of one NotificationsViewState field, so the reducer can replace the
 * list, either loading flag or the dialog alone while the rest of the state stays as it was.
 */
package ch.beekeeper.sdk.ui.domains.notifications.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.domains.notifications.models.Notification

sealed interface PartialNotificationsViewState {
    data class Notifications(val data: List<Notification>) : PartialNotificationsViewState
    data class DataLoading(val data: Boolean) : PartialNotificationsViewState
    data class ActionLoading(val data: Boolean) : PartialNotificationsViewState
    data class Dialog(val data: AlertDialogConfig?) : PartialNotificationsViewState
}
