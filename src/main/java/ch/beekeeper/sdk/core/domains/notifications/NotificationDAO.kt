/*
 * Storage contract for notifications: observe the stored list, check whether it needs refreshing,
 * write a page that replaces everything by default, and mark one notification opened by its id.
 */
package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationDAO {
    fun getObservableNotifications(): Observable<List<NotificationRealmModel>>

    fun shouldUpdateNotifications(): Single<Boolean>

    fun storeNotifications(notifications: List<NotificationRealmModel>, replace: Boolean = true): Completable

    fun markNotificationOpened(notificationId: Int): Completable
}
