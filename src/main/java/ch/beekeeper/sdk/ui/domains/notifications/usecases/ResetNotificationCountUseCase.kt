package ch.beekeeper.sdk.ui.domains.notifications.usecases

import ch.beekeeper.sdk.core.domains.status.StatusRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sets the unread notification count, and so the tab's badge, back to zero.
 */
class ResetNotificationCountUseCase @Inject constructor(
    private val statusRepository: StatusRepository
) : CompletableUseCase() {

    override fun buildUseCase(): Completable = statusRepository.resetNotificationCount()
}
