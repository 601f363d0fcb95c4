package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository.Companion.PAGE_SIZE
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the notifications page by page: the first page, then each time the page after those
 * stored. A page shorter than a full one is the last. Returns null, starting nothing, while a fetch
 * runs or once the end is reached.
 */
class FetchNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {

    private var isLoading = false
    private var isEndReached = false
    private var isFirstPage = true

    @Synchronized
    operator fun invoke(): Completable? {
        if (isLoading || isEndReached) return null
        isLoading = true
        val offset = if (isFirstPage) Single.just(0) else notificationRepository.getObservableNotifications().firstOrError().map { it.size }
        return offset
            .flatMap { notificationRepository.fetchNotifications(it, PAGE_SIZE) }
            .doOnSuccess { count -> onPageFetched(count) }
            .ignoreElement()
            .doFinally { onFetchEnded() }
    }

    @Synchronized
    private fun onPageFetched(count: Int) {
        isFirstPage = false
        if (count < PAGE_SIZE) isEndReached = true
    }

    @Synchronized
    private fun onFetchEnded() {
        isLoading = false
    }

    /**
     * Starts again from the first page.
     */
    @Synchronized
    fun reset() {
        isEndReached = false
        isFirstPage = true
    }

    @Synchronized
    fun resetEndReached() {
        isEndReached = false
    }
}
