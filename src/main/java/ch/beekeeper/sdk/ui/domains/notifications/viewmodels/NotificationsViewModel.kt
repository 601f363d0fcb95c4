/*
 * Drives a paged notifications screen. A repository stream of stored notifications is turned into
 * view state, and use cases fetch pages, refresh data, mark everything read and clear push
 * notifications. State reaches the view only through updatePartialViewState, as separate pieces
 * for the list, data loading, action loading and the dialog, which the reducer merges. initialize
 * must run before any click handler, because it sets the cached notifications stream that id
 * lookups read. onStart refreshes and loads the first page, and the scroll callbacks load further
 * pages.
 */
package ch.beekeeper.sdk.ui.domains.notifications.viewmodels

import android.app.Application

import ch.beekeeper.sdk.core.analytics.domains.NotificationsAnalytics
import ch.beekeeper.sdk.core.data.ObservableWithValue
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.extensions.appendInAppParameterIf
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.toObservableWithValue
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.NotificationsViewState
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.NotificationsViewStateReducer
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.ActionLoading
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.DataLoading
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.Dialog
import ch.beekeeper.sdk.ui.domains.notifications.viewstate.PartialNotificationsViewState.Notifications
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import ch.beekeeper.sdk.ui.viewmodels.WithPagination

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    application: Application,
    private val notificationRepository: NotificationRepository,
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
    private val updateNotificationsIfNeededUseCase: UpdateNotificationsIfNeededUseCase,
    private val markAllNotificationsAsReadUseCase: MarkAllNotificationsAsReadUseCase,
    private val clearPushNotificationsUseCase: ClearPushNotificationsUseCase,
    private val resetNotificationCountUseCase: ResetNotificationCountUseCase,
    private val notificationsAnalytics: NotificationsAnalytics
) : BaseActivityViewModel<NotificationsViewState, PartialNotificationsViewState>(application),
    WithPagination, WithDialog {

    override val viewStateReducer = NotificationsViewStateReducer
    /**
     * Cached latest list used for id lookups. Reading it before initialize throws, since it is
     * lateinit; its value stays null until the repository first emits.
     */
    private lateinit var notifications: ObservableWithValue<List<NotificationRealmModel>>
    /**
     * Kept separate so loading a page and the mark-all action each drive their own flag in the
     * view state.
     */
    private val dataLoadingIndicator = LoadingIndicator()
    private val actionLoadingIndicator = LoadingIndicator()

    /**
     * Starting state: an empty list, nothing loading and no dialog shown.
     */
    override fun initNewViewState() = NotificationsViewState(
        Notifications(emptyList()),
        DataLoading(false),
        ActionLoading(false),
        Dialog(null)
    )

    fun initialize() {
        // Drops subscriptions owned by destroyer from an earlier call, so calling initialize again
        // does not stack duplicate observers.
        destroyer.destroy()
        initDataObserver()
    }

    private fun initDataObserver() {
        notifications = notificationRepository
            .getObservableNotifications()
            .toObservableWithValue()
            .apply {
                // Every emission replaces the whole list in view state, so the view never patches
                // items one by one.
                subscribe { onNotificationsChanged(it) }.ownedBy(destroyer)
            }
        dataLoadingIndicator.onChanged.subscribe {
            updatePartialViewState(DataLoading(it))
        }.ownedBy(destroyer)
        actionLoadingIndicator.onChanged.subscribe {
            updatePartialViewState(ActionLoading(it))
        }.ownedBy(destroyer)
    }

    private fun onNotificationsChanged(notifications: List<NotificationRealmModel>) {
        updatePartialViewState(Notifications(notifications.toNotifications()))
    }

    /**
     * The safe calls mean that a null result from the use case skips the load entirely and never
     * toggles the data loading indicator.
     */
    private fun fetchMoreNotitifications() {
        fetchNotificationsUseCase()
            ?.bindLoadingIndicator(dataLoadingIndicator)
            ?.subscribe({}, {
                // Failures only report an error; the list already shown stays as it was.
                handleError(it, R.string.error_failed_to_load_notifications)
            })
            ?.ownedBy(destroyer)
    }

    private fun getNotificationById(id: Int): NotificationRealmModel? {
        // Linear search. It returns null for an unknown id or when no list has been emitted yet.
        return notifications.value?.find { it.id == id }
    }

    fun onAvatarClicked(notificationId: Int) {
        // Taps on unknown notifications or ones without a profile are ignored.
        val notification = getNotificationById(notificationId) ?: return
        val profileId = notification.profile ?: return
        val profileUrl = UrlRepository.profileUrl(profileId)
        openLink(profileUrl)
    }

    fun onNotificationClicked(notificationId: Int) {
        val notification = getNotificationById(notificationId) ?: return
        // A null url ends here with no action. Otherwise the link opens only after
        // markNotificationOpened completes, so if marking fails, the error is handled and nothing
        // opens.
        getNotificationById(notificationId)?.url
            ?.appendInAppParameterIf(notification.isInApp)
            ?.let { url ->
                notificationRepository.markNotificationOpened(notificationId)
                    .subscribe({
                        openLink(url)
                    }, ::handleError)
                    .ownedBy(destroyer)
            }
    }

    fun onMarkAllAsReadButtonClicked() {
        // Only asks for confirmation here; the work starts in onDialogEvent.
        updatePartialViewState(
            Dialog(
                AlertDialogConfig(
                    message = StringResLocalizable(R.string.warning_confirm_mark_all_read),
                    positiveButton = StringResLocalizable(R.string.btn_yes),
                    negativeButton = StringResLocalizable(R.string.btn_no)
                )
            )
        )
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Any dialog event closes the dialog first. Only the positive button of an alert goes on
        // to mark everything read.
        dismissDialog()
        if (event is AlertDialogButtonClicked && event.button == AlertDialogButtonClicked.Button.POSITIVE) {
            onMarkAllAsReadDialogConfirmed()
        }
    }

    override fun onDialogCancelled(dialogId: String?) = dismissDialog()

    private fun dismissDialog() = updatePartialViewState(Dialog(null))

    private fun onMarkAllAsReadDialogConfirmed() {
        // Tracked before the request, so it is counted even if marking fails.
        notificationsAnalytics.trackNotificationsMarkedAsRead()
        markAllNotificationsAsReadUseCase()
            .bindLoadingIndicator(actionLoadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showSnackbar(R.string.message_notifications_marked_as_read)
            }, ::handleError)
            .ownedBy(destroyer)
    }

    fun onNotificationSettingsButtonClicked() {
        openLink(UrlRepository.notificationSettingsUrl())
    }

    fun onStart() {
        // Clears the end-reached flag, so pages can load again after the screen restarts.
        fetchNotificationsUseCase.resetEndReached()
        updateNotificationsIfNeededUseCase()
            .subscribe({
                // Resets paging after the update completes, so the fetch that follows asks for the
                // first page again.
                fetchNotificationsUseCase.reset()
                fetchMoreNotitifications()
            }, ::handleError)
            .ownedBy(destroyer)
        // Runs alongside the update rather than after it.
        clearNotifications()
    }

    private fun clearNotifications() {
        // Both clears run merged in one subscription. Errors are only logged and never shown to
        // the user.
        clearPushNotificationsUseCase()
            .mergeWith(resetNotificationCountUseCase())
            .subscribe({}, {
                logException(it)
            }).ownedBy(destroyer)
    }

    /**
     * Loads the next page. Whether anything is fetched is up to the use case, for example once the
     * end has been reached.
     */
    override fun onScrolledCloseToBottom() {
        fetchMoreNotitifications()
    }

    override fun onOverScrolledBottom() {
        // An overscroll clears the end-reached flag, so one more fetch is tried past what was
        // earlier taken as the end.
        fetchNotificationsUseCase.resetEndReached()
        fetchMoreNotitifications()
    }
}
