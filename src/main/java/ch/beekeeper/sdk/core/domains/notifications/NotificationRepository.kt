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
     * Fetches a page of the notifications and gives how many came: the first page (offset 0)
     * replaces the stored ones, a later page is added to them.
     */
    fun fetchNotifications(offset: Int = 0, limit: Int = PAGE_SIZE): Single<Int> =
        notificationService.fetchNotifications(offset, limit)
            .flatMap { page -> notificationDAO.storeNotifications(page, replace = offset == 0).toSingleDefault(page.size) }

    /**
     * The server is told first; the stored notification is marked once it has answered.
     */
    fun markNotificationOpened(notificationId: Int): Completable =
        notificationService.markNotificationOpened(notificationId)
            .andThen(notificationDAO.markNotificationOpened(notificationId))

    fun markAllNotificationsAsRead(): Completable =
        notificationService.markAllNotificationsOpened()
            .andThen(fetchNotifications().ignoreElement())

    companion object {
        const val PAGE_SIZE = 20
    }
}
