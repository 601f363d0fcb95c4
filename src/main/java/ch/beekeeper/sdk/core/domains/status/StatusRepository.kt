/*
 * Repository that hands the notification count reset straight to StatusDAO and returns its
 * Completable unchanged.
 */
package ch.beekeeper.sdk.core.domains.status

import io.reactivex.Completable
import javax.inject.Inject

class StatusRepository @Inject constructor(
    private val statusDAO: StatusDAO,
) {

    fun resetNotificationCount(): Completable = statusDAO.resetNotificationCount()
}
