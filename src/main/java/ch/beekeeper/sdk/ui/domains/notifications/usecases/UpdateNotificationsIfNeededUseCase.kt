/*
 * Supplies the notifications-specific update check to UpdateIfNeededNoParamsUseCase, passing the
 * connectivity service on to that base class.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.usecases.UpdateIfNeededNoParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

class UpdateNotificationsIfNeededUseCase @Inject constructor(

    private val notificationRepository: NotificationRepository,
    network: ConnectivityService

) : UpdateIfNeededNoParamsUseCase(network) {

    /**
     * The decision comes straight from the repository's Single; this class keeps no state of its
     * own.
     */
    override fun shouldUpdate(): Single<Boolean> = notificationRepository.shouldUpdateNotifications()

}
