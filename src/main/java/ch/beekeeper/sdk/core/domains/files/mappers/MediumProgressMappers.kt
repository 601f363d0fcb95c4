/*
 * Copies a medium's progress, its started and eta values, between the Realm record and the domain
 * model. When writing, it fills a fresh record one property at a time.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumProgressRealmModel
import ch.beekeeper.sdk.core.domains.files.models.MediumProgress

internal fun MediumProgressRealmModel.toDomainModel() = MediumProgress(
    started = started,
    eta = eta
)

internal fun MediumProgress.toDbModel() = MediumProgressRealmModel().also {
    it.started = started
    it.eta = eta
}
