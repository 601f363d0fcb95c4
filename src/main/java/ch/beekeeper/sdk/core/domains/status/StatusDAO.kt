/*
 * Status storage, with the notification count reset as a Completable.
 */
package ch.beekeeper.sdk.core.domains.status

import io.reactivex.Completable

interface StatusDAO {
    fun resetNotificationCount(): Completable
}
