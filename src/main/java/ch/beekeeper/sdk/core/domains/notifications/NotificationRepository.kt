package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val notificationDAO: NotificationDAO,
    private val notificationService: NotificationServiceProvider,
) {

    fun getObservableNotifications(): Observable<List<NotificationRealmModel>> =
        notificationDAO.getObservableNotifications()

    fun shouldUpdateNotifications(): Single<Boolean> = notificationDAO.shouldUpdateNotifications()

    /**
     * The fetched notifications replace the stored ones.
     */
    fun fetchNotifications(): Completable =
        notificationService.fetchNotifications()
            .flatMapCompletable(notificationDAO::storeNotifications)

    /**
     * The server is told first; the stored notification is marked once it has answered.
     */
    fun markNotificationOpened(notificationId: Int): Completable =
        notificationService.markNotificationOpened(notificationId)
            .andThen(notificationDAO.markNotificationOpened(notificationId))

    fun markAllNotificationsAsRead(): Completable =
        notificationService.markAllNotificationsOpened()
            .andThen(fetchNotifications())
}
