package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the notifications page by page. The server sends them all at once, so one successful
 * fetch reaches the end. Returns null, starting nothing, while a fetch runs or once the end is
 * reached.
 */
class FetchNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {

    private var isLoading = false
    private var isEndReached = false

    @Synchronized
    operator fun invoke(): Completable? {
        if (isLoading || isEndReached) return null
        isLoading = true
        return notificationRepository.fetchNotifications()
            .doOnComplete { isEndReached = true }
            .doFinally { isLoading = false }
    }

    /**
     * Starts again from the first page.
     */
    @Synchronized
    fun reset() {
        isEndReached = false
    }

    @Synchronized
    fun resetEndReached() {
        isEndReached = false
    }
}
