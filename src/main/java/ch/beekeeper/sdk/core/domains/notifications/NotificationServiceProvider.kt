/*
 * Turns NotificationService calls into RxJava types through BaseServiceProvider.call. The list
 * fetch stays a Single holding the page. Both opened reports drop their Unit result with
 * ignoreElement, so callers get a Completable that only signals completion or error.
 */
package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class NotificationServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<NotificationService>(apiManager, client, NotificationService::class.java) {

    /**
     * Offset and limit are passed through unchanged, and the caller decides which page to ask for.
     */
    fun fetchNotifications(offset: Int, limit: Int): Single<List<NotificationRealmModel>> =
        call(service.getNotifications(offset, limit))

    fun markNotificationOpened(notificationId: Int): Completable =
        call(service.markNotificationOpened(notificationId)).ignoreElement()

    fun markAllNotificationsOpened(): Completable = call(service.markAllNotificationsOpened()).ignoreElement()
}
