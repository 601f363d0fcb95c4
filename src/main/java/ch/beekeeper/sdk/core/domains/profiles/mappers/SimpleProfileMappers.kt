/*
 * Converts stored simple-profile Realm records into shared-SDK Profile objects, singly or for a
 * whole list in the same order, copying fields across as they are.
 */
package ch.beekeeper.sdk.core.domains.profiles.mappers

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel

fun List<SimpleProfileRealmModel>.toDomainModels() = map { model -> model.toDomainModel() }

fun SimpleProfileRealmModel.toDomainModel() = Profile(
    userId = userId,
    avatarUrl = avatarUrl?.toString(),
    displayName = displayName,
    displayNameExtension = displayNameExtension,
    isSuspended = isSuspended,
    isDeleted = isDeleted
)
