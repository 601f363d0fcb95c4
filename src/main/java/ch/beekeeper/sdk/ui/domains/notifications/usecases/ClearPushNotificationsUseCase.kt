/*
 * Builds a Completable that removes every push notification in the STREAMS category, with the work
 * running on the computation scheduler.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCategory
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClearPushNotificationsUseCase @Inject constructor(

        private val pushNotificationHandler: PushNotificationHandler

) : CompletableUseCase() {

    /**
     * fromAction defers the removal until subscription, and it runs again on each subscription;
     * anything the handler throws reaches the subscriber as onError.
     */
    override fun buildUseCase(): Completable = Completable.fromAction {
        pushNotificationHandler.removeNotifications(PushNotificationCategory.STREAMS)
    }.subscribeOn(Schedulers.computation())

}
