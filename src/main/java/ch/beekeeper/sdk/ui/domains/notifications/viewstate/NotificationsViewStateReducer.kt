/*
 * Copies the screen state with only the field that matches the partial's type replaced, so the
 * other three fields keep their values.
 */
package ch.beekeeper.sdk.ui.domains.notifications.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

object NotificationsViewStateReducer : ViewStateReducer<NotificationsViewState, PartialNotificationsViewState> {

    /**
     * The when is exhaustive over the sealed interface, so a new partial type needs a branch here.
     */
    override fun reduce(state: NotificationsViewState, partialState: PartialNotificationsViewState) =
        when (partialState) {
            is PartialNotificationsViewState.Notifications -> state.copy(notifications = partialState)
            is PartialNotificationsViewState.DataLoading -> state.copy(dataLoading = partialState)
            is PartialNotificationsViewState.ActionLoading -> state.copy(actionLoading = partialState)
            is PartialNotificationsViewState.Dialog -> state.copy(dialog = partialState)
        }
}
