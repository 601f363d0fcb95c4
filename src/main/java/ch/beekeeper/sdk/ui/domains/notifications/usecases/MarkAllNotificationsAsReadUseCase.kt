/*
 * Hands the repository's Completable for marking every notification as read to the
 * CompletableUseCase base through buildUseCase; the use case keeps no state of its own.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class MarkAllNotificationsAsReadUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : CompletableUseCase() {

    override fun buildUseCase(): Completable = notificationRepository.markAllNotificationsAsRead()
}
